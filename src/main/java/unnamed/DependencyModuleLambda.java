/*
 * Runs one of twenty-nine configuration blocks, chosen by the index given to the constructor,
 * against the object passed to invoke. Index 23, index 27, index 28 and every index without its
 * own case cast that object to ApiBuilderHolder and set some of its fields. Indices 0 to 22 and 24
 * to 26 cast it to Ek1 and pass it a series of qv definitions through Ec0.v, Ec0.i, Ec0.t and
 * module.b, handing a returned binding to module.c when the module flag is set. Several of these
 * cases then give one definition extra class keys in module.d. Every branch returns WH2.a, and the
 * instance keeps no state between calls.
 */
package unnamed;

import com.zenlera.smarthome.core.network.exception.ApiErrorInterceptor;
import com.zenlera.smarthome.core.network.exception.ConnectionErrorListener;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Implements dI0 through a single invoke(Object) method whose branch is fixed when the object is
 * built, so each configuration needs its own instance. Holders set up by index 27 and by index 28
 * come from two separate DependencyModuleLambda objects. The class is final and its only field is
 * final, so one instance can be reused for any number of calls. Each call repeats the same work on
 * whatever argument it receives.
 */
public final class DependencyModuleLambda implements dI0 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 each have their own case. Any other
     * value, such as 29 or -1, falls to the default branch, which writes the same three
     * ApiBuilderHolder fields as case 28. Being final, it cannot change after construction, so one
     * object always runs the same branch.
     */
    public final int caseIndex;

    /**
     * Stores the index without checking its range, because out-of-range values have a meaning
     * here: they select the default branch instead of failing. Nothing else is set up, so
     * construction cannot fail, and all the work waits until invoke is called.
     */
    public DependencyModuleLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * The expected type of param depends on caseIndex: ApiBuilderHolder for 23, 27, 28 and the
     * default, and Ek1 for every other case. Passing the wrong type makes the cast at the top of
     * the branch throw ClassCastException before anything is changed. A null param passes the
     * cast; in the ApiBuilderHolder branches the first field assignment then throws
     * NullPointerException. The return value does not reveal which branch ran.
     */
    @Override
    public final Object invoke(Object param) {
        // WH2.a is read once, before the switch, and returned by each branch. The result is
        // therefore the same for every index and every argument, and the useful outcome of a call
        // is only what it does to param.
        WH2 unit = WH2.a;
        // The cases are written from 28 down to 0, with default first. Java matches a case by its
        // value, not by its position, so reordering them changes nothing. Every case body ends in
        // return, so no case falls through into the next.
        switch (this.caseIndex) {
            default: {
                // Reached for any caseIndex outside 0 to 28. For example, new
                // DependencyModuleLambda(40).invoke(h) leaves h with auth false, wrapBody true and
                // authErrorHandler true. Any other field of h keeps the value it already had,
                // since only these three are written.
                ApiBuilderHolder $this$create = (ApiBuilderHolder) param;
                $this$create.auth = false;
                $this$create.wrapBody = true;
                $this$create.authErrorHandler = true;
                return unit;
            }
            case 28: {
                // Writes exactly the same three values as the default branch. If one of the two is
                // edited without the other, index 28 and out-of-range indices stop producing the
                // same holder state.
                ApiBuilderHolder $this$create = (ApiBuilderHolder) param;
                $this$create.auth = false;
                $this$create.wrapBody = true;
                $this$create.authErrorHandler = true;
                return unit;
            }
            case 27: {
                // Like case 28 this sets auth to false, but it leaves wrapBody and
                // authErrorHandler untouched. Instead it supplies a fresh ci0 as clientSetup, a
                // base URL and secure set to false. A new ci0 is built on every call, so two
                // holders configured by the same instance each get their own object.
                ApiBuilderHolder $this$create = (ApiBuilderHolder) param;
                $this$create.auth = false;
                $this$create.clientSetup = new ci0();
                // The base URL is a string literal written in the code, so pointing this
                // configuration somewhere else means editing this assignment. It is set together
                // with secure false, which follows it in the same branch.
                $this$create.baseUrl = "http://192.168.0.108/cgi-bin/";
                $this$create.secure = false;
                return unit;
            }
            case 26: {
                // Registers twenty-six definitions, every one through Ec0.v with v31.Singleton,
                // the same rootScope and a null third qv argument. Two of the class keys,
                // ApiErrorInterceptor and ConnectionErrorListener, come from the imports at the
                // top. All the others are referenced by simple name, as in every other case.
                Ek1 module = (Ek1) param;
                // singleton, reflection and rootScope are copied once from the static fields
                // v31.Singleton, FW1.a and Kq1.e into locals. The locals are reused for each
                // definition below, and each case that registers definitions declares and reads
                // its own copies.
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                // Each definition is a qv built from five arguments: rootScope, the key that
                // reflection.b returns for a class literal, null, a freshly constructed object
                // such as new eg0(12), and the kind. Ec0.v receives the qv together with the
                // module and returns the binding tested below. Every definition in this file
                // passes qv five arguments, though the first argument, the key source and the
                // third argument vary in places.
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(bl1.class), null, new eg0(12), singleton), module);
                // The module flag is read once into createdAtStart and reused by every later check
                // in this case. If one of the Ec0.v calls changed module.a, the checks that follow
                // would still see the value read here.
                boolean createdAtStart = module.a;
                // The returned binding is added to module.c only when the flag is true. When the
                // flag is false, the binding has still gone through Ec0.v, but nothing in this
                // method keeps it.
                if (createdAtStart) {
                    module.c.add(binding);
                }
                // The local binding is reassigned for every definition, and no earlier value is
                // read again. Each registration and its flag check can therefore be added, removed
                // or moved as a unit. The order in which bindings reach module.c follows the order
                // written here.
                binding = Ec0.v(new qv(rootScope, reflection.b(RB1.class), null, new Yf0(1), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Iq0.class), null, new bg0(8), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Zf.class), null, new bg0(22), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Zy1.class), null, new cg0(6), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(KG1.class), null, new cg0(18), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(MG1.class), null, new dg0(0), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(gg.class), null, new dg0(11), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(mn.class), null, new dg0(22), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(KP0.class), null, new eg0(1), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Jq1.class), null, new gg0(29), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(bX1.class), null, new ig0(19), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(cD2.class), null, new kg0(24), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Hu.class), null, new mg0(24), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Mm.class), null, new ng0(24), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(HC1.class), null, new og0(23), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(kX2.class), null, new pg0(11), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(jn.class), null, new Vf0(19), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(z12.class), null, new Wf0(25), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(ub1.class), null, new Xf0(14), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Vq1.class), null, new Yf0(17), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(FJ2.class), null, new Zf0(3), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(eq1.class), null, new Zf0(18), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                // ApiErrorInterceptor and ConnectionErrorListener are keyed by classes imported
                // from another package. Renaming or moving either class means changing the imports
                // at the top of the file as well as these two registrations.
                binding = Ec0.v(new qv(rootScope, reflection.b(ApiErrorInterceptor.class), null, new ag0(2), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(ConnectionErrorListener.class), null, new ag0(16), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                // w90 is the last of the twenty-six. With module.a true, this case makes
                // twenty-six add calls on module.c, one per Ec0.v call, in the order written.
                binding = Ec0.v(new qv(rootScope, reflection.b(w90.class), null, new ag0(29), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                return unit;
            }
            case 25: {
                // The largest case. Its first seventeen definitions, qm through B70, follow the
                // Ec0.v pattern with reflection.b, rootScope and the cached createdAtStart. From
                // zX0 the key comes from FW1.a and the flag from module.a(), and from BL0 Ec0.i
                // and AY1.h() also replace Ec0.v and rootScope. The case ends with a run of
                // factory definitions passed to module.b.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(qm.class), null, new bg0(18), singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(tX1.class), null, new Xf0(25), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(JC1.class), null, new cg0(22), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Vm.class), null, new gg0(6), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(M12.class), null, new ig0(15), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(uL0.class), null, new kg0(22), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(sm.class), null, new mg0(22), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Dm.class), null, new ng0(23), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(QR.class), null, new og0(21), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Zm.class), null, new og0(22), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Xi2.class), null, new eg0(22), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(p20.class), null, new hg0(3), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(tL0.class), null, new ig0(20), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Ub1.class), null, new kg0(25), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Sb1.class), null, new mg0(26), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(i00.class), null, new ng0(26), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(B70.class), null, new pg0(6), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                // From here the flag is not taken from the cached createdAtStart. module.a() is
                // called for each definition and module.c(binding) is used instead of adding to
                // the module.c field, so each check sees the module's value at that moment. This
                // entry builds its key with FW1.a(...) instead of reflection.b(...), but it still
                // uses Ec0.v and rootScope.
                binding = Ec0.v(new qv(rootScope, FW1.a(zX0.class), null, new Vf0(14), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                // From BL0 onward each definition goes through Ec0.i and takes its first qv
                // argument from AY1.h() instead of the rootScope local. AY1.h() is called afresh
                // for every definition. The singleton kind, the null third argument and the
                // per-entry module.a() test stay the same.
                binding = Ec0.i(new qv(AY1.h(), FW1.a(BL0.class), null, new Wf0(1), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(pL0.class), null, new Xf0(9), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(Tb1.class), null, new Yf0(11), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(h00.class), null, new Yf0(27), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(oc2.class), null, new Zf0(12), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(E12.class), null, new Zf0(26), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(G12.class), null, new ag0(10), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(WU1.class), null, new ag0(21), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(U02.class), null, new bg0(1), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(RI1.class), null, new bg0(17), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(B12.class), null, new bg0(28), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(K12.class), null, new cg0(10), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(PR.class), null, new dg0(3), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(sX1.class), null, new dg0(14), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(rU.class), null, new dg0(25), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(GB1.class), null, new eg0(3), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(QA1.class), null, new eg0(8), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(ma.class), null, new eg0(13), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(Bb1.class), null, new eg0(21), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(iF1.class), null, new fg0(3), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(Im.class), null, new fg0(15), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(uX0.class), null, new fg0(26), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(Lm.class), null, new gg0(15), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(jc1.class), null, new gg0(19), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(L12.class), null, new gg0(23), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(tU.class), null, new gg0(26), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(kX1.class), null, new hg0(0), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(zX1.class), null, new hg0(6), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(lX1.class), null, new hg0(17), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(h6.class), null, new hg0(28), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(FX0.class), null, new ig0(8), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(xb1.class), null, new ig0(14), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(yb1.class), null, new ig0(17), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(wb1.class), null, new ig0(18), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                // both definitions below share one instance
                uv sharedState = new uv();
                // The uv is created once per call of this case and before either definition, so
                // the two jg0 objects, told apart by the ints 0 and 1, hold one reference. Each
                // invoke with index 25 builds a new uv, so separate calls do not share it.
                binding = Ec0.i(new qv(AY1.h(), FW1.a(WE1.class), null, new jg0(sharedState, 0), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                // This entry must reuse the sharedState local. Constructing a second uv here would
                // give WE1 and VE1 separate objects.
                binding = Ec0.i(new qv(AY1.h(), FW1.a(VE1.class), null, new jg0(sharedState, 1), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(Fm.class), null, new ig0(21), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(NJ0.class), null, new kg0(2), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(A12.class), null, new kg0(13), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(H12.class), null, new kg0(18), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(zC2.class), null, new kg0(20), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(qa.class), null, new kg0(21), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(Ef2.class), null, new kg0(23), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                // both definitions below share one instance
                jQ1 sharedSource = new jQ1();
                // The same arrangement as the uv pair: one jQ1 is built for this call and handed
                // to both lg0 objects, told apart by 0 and 1. F8 and G8 are then registered one
                // after the other.
                binding = Ec0.i(new qv(AY1.h(), FW1.a(F8.class), null, new lg0(sharedSource, 0), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(G8.class), null, new lg0(sharedSource, 1), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(FT.class), null, new kg0(26), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(ET.class), null, new mg0(7), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(hq2.class), null, new mg0(15), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(gq2.class), null, new mg0(17), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(HO0.class), null, new mg0(19), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(IO0.class), null, new mg0(20), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                // The factory kind first appears here, partway through the case. The eS entry is
                // wrapped in a one-argument cx0 and passed straight to module.b, and it gets no
                // module.c step, unlike the singleton entries around it.
                v31 factory = v31.Factory;
                module.b(new cx0(new qv(AY1.h(), FW1.a(eS.class), null, new mg0(21), factory)));
                // The singleton pattern with Ec0.i and module.a() resumes after eS. The factory
                // local declared just above is reused by the run of module.b calls at the end of
                // the case.
                binding = Ec0.i(new qv(AY1.h(), FW1.a(MC1.class), null, new mg0(23), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(fS.class), null, new mg0(25), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(oL0.class), null, new mg0(27), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(q9.class), null, new ng0(8), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(qL0.class), null, new ng0(15), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(KJ0.class), null, new ng0(17), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(LJ0.class), null, new ng0(19), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                binding = Ec0.i(new qv(AY1.h(), FW1.a(pm.class), null, new ng0(20), singleton), module);
                if (module.a()) {
                    module.c(binding);
                }
                // Ten factory definitions close the case, sF1 through c00. Each is wrapped in a
                // one-argument cx0 and passed to module.b, and none is passed to module.c whatever
                // the flag says. Outside this case, cx0 is always built with a second argument, 0.
                module.b(new cx0(new qv(AY1.h(), FW1.a(sF1.class), null, new ng0(21), factory)));
                module.b(new cx0(new qv(AY1.h(), FW1.a(bc1.class), null, new ng0(22), factory)));
                module.b(new cx0(new qv(AY1.h(), FW1.a(in.class), null, new ng0(25), factory)));
                module.b(new cx0(new qv(AY1.h(), FW1.a(bV1.class), null, new ng0(27), factory)));
                module.b(new cx0(new qv(AY1.h(), FW1.a(HU0.class), null, new og0(8), factory)));
                module.b(new cx0(new qv(AY1.h(), FW1.a(TS.class), null, new og0(14), factory)));
                module.b(new cx0(new qv(AY1.h(), FW1.a(aM0.class), null, new og0(16), factory)));
                module.b(new cx0(new qv(AY1.h(), FW1.a(Q8.class), null, new og0(18), factory)));
                module.b(new cx0(new qv(AY1.h(), FW1.a(l82.class), null, new og0(19), factory)));
                module.b(new cx0(new qv(AY1.h(), FW1.a(c00.class), null, new og0(20), factory)));
                return unit;
            }
            case 24: {
                // Registers two singletons, nq2 and l62, each subject to the cached flag, and then
                // one factory, ZC1, through Ec0.t with the module. The value returned by Ec0.t is
                // not kept, and no module.c step follows it.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(nq2.class), null, new bg0(13), singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(l62.class), null, new fg0(23), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                v31 factory = v31.Factory;
                Ec0.t(new qv(rootScope, reflection.b(ZC1.class), null, new ig0(6), factory), module);
                return unit;
            }
            case 23: {
                // Touches only timeout, setting it to TimeoutDefaults.DEFAULT_TIMEOUT. auth,
                // wrapBody, baseUrl and every other field keep whatever the holder already had, so
                // this branch layers its one change on top of any earlier configuration of the
                // same holder.
                ApiBuilderHolder $this$create = (ApiBuilderHolder) param;
                $this$create.timeout = TimeoutDefaults.DEFAULT_TIMEOUT;
                return unit;
            }
            case 22: {
                // Twelve singleton definitions, zM1 through ei, and nothing else. There are no
                // factory entries and no extra type keys, so with the flag true module.c receives
                // twelve add calls.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(zM1.class), null, new Wf0(0), singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(IM1.class), null, new hg0(14), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(YU0.class), null, new kg0(0), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Gm.class), null, new mg0(5), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Aa1.class), null, new ng0(6), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Oc2.class), null, new og0(6), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(C5.class), null, new pg0(2), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(j41.class), null, new Vf0(10), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(y92.class), null, new Wf0(11), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(KG.class), null, new Xf0(5), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(bJ2.class), null, new eg0(6), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(ei.class), null, new eg0(29), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                return unit;
            }
            case 21: {
                // Starts with the vs2 singleton, then registers Sh as a factory through module.b
                // with a two-argument cx0, then registers the remaining seven singletons. It
                // finishes with Kz through Ec0.t. The factory local is declared just before Sh
                // because that is its first use.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(vs2.class), null, new Xf0(12), singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(binding);
                }
                v31 factory = v31.Factory;
                // This factory entry sits between two singletons but goes only to module.b. When
                // the flag is true, module.c receives the vs2 binding and then the Or binding,
                // with nothing added between them.
                module.b(new cx0(new qv(rootScope, reflection.b(Sh.class), null, new bg0(21), factory), 0));
                binding = Ec0.v(new qv(rootScope, reflection.b(Or.class), null, new eg0(24), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(fk0.class), null, new hg0(8), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(x4.class), null, new ig0(23), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(vt2.class), null, new kg0(27), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(hj0.class), null, new mg0(28), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(hz.class), null, new ng0(28), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(px2.class), null, new pg0(7), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                Ec0.t(new qv(rootScope, reflection.b(Kz.class), null, new Vf0(15), factory), module);
                return unit;
            }
            case 20: {
                // Four singletons, lA1, mA1, nA1 and hA1 in that order, followed by sA1 as a
                // factory through Ec0.t.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(lA1.class), null, new Xf0(11), singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(mA1.class), null, new bg0(20), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(nA1.class), null, new eg0(23), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(hA1.class), null, new hg0(7), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                v31 factory = v31.Factory;
                Ec0.t(new qv(rootScope, reflection.b(sA1.class), null, new ig0(22), factory), module);
                return unit;
            }
            case 19: {
                // With only one singleton, module.a is tested directly instead of being cached in
                // a local. The behaviour matches the cached form, because nothing later in this
                // case reads the flag. The w41 factory then goes through Ec0.t.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(t41.class), null, new Xf0(10), singleton), module);
                if (module.a) {
                    module.c.add(binding);
                }
                v31 factory = v31.Factory;
                Ec0.t(new qv(rootScope, reflection.b(w41.class), null, new bg0(19), factory), module);
                return unit;
            }
            case 18: {
                // Registers twenty-seven singletons interleaved with fifteen factories passed to
                // module.b, and finishes with i10 through Ec0.t. With the flag true, module.c gets
                // twenty-seven add calls, one per singleton. None of the sixteen factory entries
                // is passed to module.c here.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(nF.class), null, new Wf0(24), singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(wR1.class), null, new Xf0(8), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(UR.class), null, new cg0(9), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Z7.class), null, new fg0(25), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(UE.class), null, new gg0(25), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(V7.class), null, new gg0(28), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(f8.class), null, new hg0(2), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(xR1.class), null, new hg0(5), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(us2.class), null, new hg0(16), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(EI1.class), null, new hg0(27), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(pF.class), null, new bg0(16), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                v31 factory = v31.Factory;
                // PJ0 is a factory placed in the middle of the singleton run. Like every factory
                // in this case, it reaches only module.b and never module.c.
                module.b(new cx0(new qv(rootScope, reflection.b(PJ0.class), null, new eg0(17), factory), 0));
                binding = Ec0.v(new qv(rootScope, reflection.b(Zp1.class), null, new ig0(16), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(mS0.class), null, new kg0(19), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(iz1.class), null, new mg0(18), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(lT0.class), null, new ng0(18), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(fG.class), null, new og0(17), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(yR1.class), null, new pg0(5), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                module.b(new cx0(new qv(rootScope, reflection.b(l8.class), null, new Vf0(13), factory), 0));
                binding = Ec0.v(new qv(rootScope, reflection.b(AA1.class), null, new Wf0(23), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Q82.class), null, new Xf0(24), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(w10.class), null, new Yf0(10), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(o00.class), null, new Yf0(26), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(V6.class), null, new Zf0(11), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(K52.class), null, new Zf0(25), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Y7.class), null, new ag0(9), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(O00.class), null, new ag0(20), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(RY1.class), null, new bg0(0), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(NR.class), null, new bg0(15), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                // Thirteen factory entries in a row, z00 through s8, each a two-argument cx0 with
                // 0 passed to module.b. The last factory of the case, i10, uses Ec0.t instead,
                // which is also how cases 21, 20, 19 and 16 end.
                module.b(new cx0(new qv(rootScope, reflection.b(z00.class), null, new bg0(27), factory), 0));
                module.b(new cx0(new qv(rootScope, reflection.b(jM1.class), null, new cg0(21), factory), 0));
                module.b(new cx0(new qv(rootScope, reflection.b(t00.class), null, new dg0(2), factory), 0));
                module.b(new cx0(new qv(rootScope, reflection.b(cs0.class), null, new dg0(13), factory), 0));
                module.b(new cx0(new qv(rootScope, reflection.b(sT0.class), null, new dg0(24), factory), 0));
                module.b(new cx0(new qv(rootScope, reflection.b(E8.class), null, new eg0(2), factory), 0));
                module.b(new cx0(new qv(rootScope, reflection.b(X82.class), null, new eg0(7), factory), 0));
                module.b(new cx0(new qv(rootScope, reflection.b(pA0.class), null, new eg0(16), factory), 0));
                module.b(new cx0(new qv(rootScope, reflection.b(iU0.class), null, new eg0(20), factory), 0));
                module.b(new cx0(new qv(rootScope, reflection.b(GF.class), null, new fg0(2), factory), 0));
                module.b(new cx0(new qv(rootScope, reflection.b(aS.class), null, new fg0(14), factory), 0));
                module.b(new cx0(new qv(rootScope, reflection.b(wU1.class), null, new gg0(14), factory), 0));
                module.b(new cx0(new qv(rootScope, reflection.b(s8.class), null, new gg0(18), factory), 0));
                Ec0.t(new qv(rootScope, reflection.b(i10.class), null, new gg0(22), factory), module);
                return unit;
            }
            case 17: {
                // Four singletons, rQ2, sQ2, XE and vj2, and no factory, so this case never
                // declares a factory local.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(rQ2.class), null, new Wf0(17), singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(sQ2.class), null, new eg0(0), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(XE.class), null, new gg0(13), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(vj2.class), null, new ig0(12), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                return unit;
            }
            case 16: {
                // Four singletons followed by JN2 as a factory through Ec0.t. The shape matches
                // case 20 and differs only in the classes and the constructed objects.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(uN2.class), null, new Wf0(16), singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(KN2.class), null, new dg0(29), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(wN2.class), null, new gg0(12), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(MN2.class), null, new ig0(11), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                v31 factory = v31.Factory;
                Ec0.t(new qv(rootScope, reflection.b(JN2.class), null, new kg0(16), factory), module);
                return unit;
            }
            case 15: {
                // Fourteen singletons interleaved with three module.b factories, I4, l4 and S3,
                // ending with M3 through Ec0.t.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(M4.class), null, new Wf0(22), singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(K4.class), null, new Vf0(12), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(v4.class), null, new Wf0(21), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(IQ1.class), null, new Xf0(7), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(e4.class), null, new Xf0(23), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                v31 factory = v31.Factory;
                // I4 and l4 are consecutive factory entries, and the factory local is declared
                // just before them. A factory entry added higher up in this case would need that
                // declaration moved above it to compile.
                module.b(new cx0(new qv(rootScope, reflection.b(I4.class), null, new Yf0(9), factory), 0));
                module.b(new cx0(new qv(rootScope, reflection.b(l4.class), null, new Yf0(25), factory), 0));
                binding = Ec0.v(new qv(rootScope, reflection.b(a3.class), null, new Zf0(10), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(T7.class), null, new Zf0(24), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(sc0.class), null, new ag0(8), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(FO2.class), null, new bg0(14), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                module.b(new cx0(new qv(rootScope, reflection.b(S3.class), null, new gg0(4), factory), 0));
                binding = Ec0.v(new qv(rootScope, reflection.b(t4.class), null, new ig0(13), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(As2.class), null, new kg0(17), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(C3.class), null, new mg0(16), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(J3.class), null, new ng0(16), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(PQ1.class), null, new og0(15), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                Ec0.t(new qv(rootScope, reflection.b(M3.class), null, new pg0(4), factory), module);
                return unit;
            }
            case 14: {
                // The order is reversed from most cases. The factory local is declared first
                // because the kJ2 factory is registered before the WI2 singleton, and the
                // singleton local is declared only once it is needed.
                Ek1 module = (Ek1) param;
                v31 factory = v31.Factory;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                module.b(new cx0(new qv(rootScope, reflection.b(kJ2.class), null, new Wf0(15), factory), 0));
                v31 singleton = v31.Singleton;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(WI2.class), null, new dg0(28), singleton), module);
                if (module.a) {
                    module.c.add(binding);
                }
                return unit;
            }
            case 13: {
                // Two singletons, Xx2 and cy2, each added to module.c only when the cached flag is
                // true.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(Xx2.class), null, new Wf0(14), singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(cy2.class), null, new dg0(23), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                return unit;
            }
            case 12: {
                // Twenty singletons, br2 through Bt2, with no factory entries and no extra keys.
                // With the flag true, module.c receives twenty add calls in the order written.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(br2.class), null, new Wf0(13), singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(i2.class), null, new Xf0(4), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(kJ0.class), null, new Xf0(21), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Se0.class), null, new Yf0(7), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(nI1.class), null, new Yf0(23), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(qA0.class), null, new Zf0(8), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Eh2.class), null, new Zf0(22), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Y42.class), null, new ag0(6), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Mq.class), null, new ag0(19), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(L62.class), null, new bg0(7), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Yj0.class), null, new dg0(21), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Jq0.class), null, new gg0(11), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Nq0.class), null, new ig0(10), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Py0.class), null, new kg0(15), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(bO1.class), null, new mg0(13), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(iV2.class), null, new ng0(13), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Ah2.class), null, new og0(12), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Kt2.class), null, new pg0(1), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Vt2.class), null, new Vf0(9), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Bt2.class), null, new Wf0(12), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                return unit;
            }
            case 11: {
                // Three plain singletons, and then TQ1. TQ1's result is kept as a ZU0 so that its
                // definition can be reached afterwards through mappedObjectsBeanHolder.a and given
                // extra class keys.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(Ne0.class), null, new Vf0(29), singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(ar2.class), null, new dg0(20), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Le0.class), null, new gg0(10), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                // The result is held as ZU0 rather than pg2 because the code below reads its field
                // a. It is added to module.c under the cached flag before the keys are widened, so
                // module.c already holds the same object that is later mapped in module.d.
                ZU0 mappedObjectsBeanHolder = Ec0.v(new qv(rootScope, reflection.b(TQ1.class), null, new ig0(9), singleton), module);
                if (createdAtStart) {
                    module.c.add(mappedObjectsBeanHolder);
                }
                // expose the same instance under additional types
                a11[] secondaryTypes = {reflection.b(TQ1.class), reflection.b(TQ1.class), reflection.b(TQ1.class)};
                // The extra-key array holds reflection.b(TQ1.class) three times, the same class as
                // the primary key, so the loop computes each key from the same class. definition
                // is the qv reached through the holder, not a copy, so the change to its f field
                // below is seen by anything else that holds this qv.
                qv definition = mappedObjectsBeanHolder.a;
                // definition.f must already hold a Collection, or this cast throws
                // ClassCastException. A null f passes the cast but fails on size() when the new
                // list is sized.
                Collection currentTypes = (Collection) definition.f;
                // The new list is sized for the existing entries plus the extra ones, that is,
                // current size plus 3. For example, one existing type gives an initial capacity of
                // 4. Filling a new list rather than adding to the old collection leaves that
                // collection as it was.
                ArrayList types = new ArrayList(currentTypes.size() + secondaryTypes.length);
                types.addAll(currentTypes);
                pV.E0(types, secondaryTypes);
                // The widened list replaces f on the qv, so the definition now holds the old types
                // first, followed by whatever pV.E0 placed into types.
                definition.f = types;
                // One module.d entry per array element. The key is computed by l63.O from the
                // element, definition.c and definition.a, and every value is the same holder
                // object, so all the extra keys lead to that one holder.
                for (a11 type : secondaryTypes) {
                    String mapping = l63.O(type, definition.c, definition.a);
                    module.d.put(mapping, mappedObjectsBeanHolder);
                }
                return unit;
            }
            case 10: {
                // Eight singletons, ZA1 through YA1, with AnalyticsTracker among them. There are
                // no factory entries and no extra keys.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(ZA1.class), null, new Vf0(28), singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(iz2.class), null, new dg0(19), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(TA1.class), null, new gg0(9), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(nz2.class), null, new ig0(7), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(bB1.class), null, new kg0(14), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(fB1.class), null, new mg0(12), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(AnalyticsTracker.class), null, new ng0(12), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(YA1.class), null, new og0(11), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                return unit;
            }
            case 9: {
                // Four singletons, nu0, Au0, Du0 and Mt0, and nothing else.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(nu0.class), null, new Vf0(27), singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Au0.class), null, new dg0(18), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Du0.class), null, new gg0(5), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Mt0.class), null, new ig0(5), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                return unit;
            }
            case 8: {
                // Four singletons, then e2 as a factory through Ec0.t; the same shape as cases 16
                // and 20.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(Zj0.class), null, new Vf0(26), singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(sk0.class), null, new dg0(12), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Wj0.class), null, new gg0(3), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(ek0.class), null, new ig0(4), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                v31 factory = v31.Factory;
                Ec0.t(new qv(rootScope, reflection.b(e2.class), null, new kg0(12), factory), module);
                return unit;
            }
            case 7: {
                // Registers singletons only. Two of them, PB and Fh2, receive extra class keys,
                // six and three respectively. Two others, QQ1 and pC, are built with an oq2 as the
                // third qv argument instead of null.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                ZU0 sharedBinding = Ec0.v(new qv(rootScope, reflection.b(PB.class), null, new Vf0(25), singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(sharedBinding);
                }
                // expose the same instance under additional types
                a11[] secondaryTypes = {reflection.b(nB.class), reflection.b(pB.class), reflection.b(LA.class), reflection.b(EJ2.class), reflection.b(LW0.class),
                        reflection.b(qC.class)};
                // PB's definition is widened with six extra types, nB through qC, so the list
                // capacity is current size plus 6; one existing entry gives 7. The loop then maps
                // each of the six computed keys in module.d to sharedBinding.
                qv definition = sharedBinding.a;
                Collection currentTypes = (Collection) definition.f;
                ArrayList types = new ArrayList(currentTypes.size() + secondaryTypes.length);
                types.addAll(currentTypes);
                pV.E0(types, secondaryTypes);
                definition.f = types;
                for (a11 type : secondaryTypes) {
                    String mapping = l63.O(type, definition.c, definition.a);
                    module.d.put(mapping, sharedBinding);
                }
                // Plain singletons resume here using the pg2 local binding. sharedBinding stays a
                // separate ZU0 local because its field a was needed above.
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(BB.class), null, new Vf0(8), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(BC.class), null, new Wf0(10), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                // A second widened definition. It uses separate locals with the suffix 2 so that
                // none of the first group's variables is reused.
                ZU0 sharedBinding2 = Ec0.v(new qv(rootScope, reflection.b(Fh2.class), null, new Xf0(3), singleton), module);
                if (createdAtStart) {
                    module.c.add(sharedBinding2);
                }
                // expose the same instance under additional types
                a11[] secondaryTypes2 = {reflection.b(Fh2.class), reflection.b(Dh2.class), reflection.b(jl.class)};
                // The extra-type array for Fh2 begins with Fh2 itself, the same class as the
                // primary key, followed by Dh2 and jl. The list capacity is current size plus 3,
                // and three module.d puts follow, each pointing to sharedBinding2.
                qv definition2 = sharedBinding2.a;
                Collection currentTypes2 = (Collection) definition2.f;
                ArrayList types2 = new ArrayList(currentTypes2.size() + secondaryTypes2.length);
                types2.addAll(currentTypes2);
                pV.E0(types2, secondaryTypes2);
                definition2.f = types2;
                for (a11 type : secondaryTypes2) {
                    String mapping = l63.O(type, definition2.c, definition2.a);
                    module.d.put(mapping, sharedBinding2);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(uh2.class), null, new Xf0(20), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(AC.class), null, new Yf0(6), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(na.class), null, new Yf0(22), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(db1.class), null, new Zf0(7), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Ih.class), null, new Zf0(21), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(DC.class), null, new ag0(5), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(V40.class), null, new dg0(10), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(UB.class), null, new gg0(2), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                // A new oq2 is built from the string CallPushHandler and passed as the third qv
                // argument, where most definitions pass null. It is created on every call of this
                // case and has the same type as Kq1.e, which fills the first argument.
                oq2 callPushHandler = new oq2("CallPushHandler");
                binding = Ec0.v(new qv(rootScope, reflection.b(QQ1.class), callPushHandler, new ig0(3), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(tB.class), null, new kg0(10), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(jq0.class), null, new mg0(11), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(qB.class), null, new ng0(11), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(v22.class), null, new og0(10), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                // The same arrangement as CallPushHandler, this time with the string
                // call_ringtone_side_effect for pC, the last entry of the case. The two strings
                // are the only difference between the two oq2 values built here.
                oq2 ringtoneSideEffect = new oq2("call_ringtone_side_effect");
                binding = Ec0.v(new qv(rootScope, reflection.b(pC.class), ringtoneSideEffect, new pg0(0), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                return unit;
            }
            case 6: {
                // A single definition, XJ2, is registered and then given three extra class keys:
                // aK2, YJ2 and ZJ2. The flag is tested directly because it is read only once.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                ZU0 sharedBinding = Ec0.v(new qv(rootScope, reflection.b(XJ2.class), null, new Vf0(24), singleton), module);
                if (module.a) {
                    module.c.add(sharedBinding);
                }
                // expose the same instance under additional types
                a11[] secondaryTypes = {reflection.b(aK2.class), reflection.b(YJ2.class), reflection.b(ZJ2.class)};
                // Widening follows the same steps as in case 7. The capacity is current size plus
                // 3, so 1 plus 3 gives 4, and there is then one module.d put per extra type, each
                // with the same sharedBinding.
                qv definition = sharedBinding.a;
                Collection currentTypes = (Collection) definition.f;
                ArrayList types = new ArrayList(currentTypes.size() + secondaryTypes.length);
                types.addAll(currentTypes);
                pV.E0(types, secondaryTypes);
                definition.f = types;
                for (a11 type : secondaryTypes) {
                    String mapping = l63.O(type, definition.c, definition.a);
                    module.d.put(mapping, sharedBinding);
                }
                return unit;
            }
            case 5: {
                // The smallest widened case: La is registered and given two extra keys, Ka and Ba.
                // The list capacity is current size plus 2, and the loop runs twice.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                ZU0 sharedBinding = Ec0.v(new qv(rootScope, reflection.b(La.class), null, new Vf0(23), singleton), module);
                if (module.a) {
                    module.c.add(sharedBinding);
                }
                // expose the same instance under additional types
                a11[] secondaryTypes = {reflection.b(Ka.class), reflection.b(Ba.class)};
                qv definition = sharedBinding.a;
                Collection currentTypes = (Collection) definition.f;
                ArrayList types = new ArrayList(currentTypes.size() + secondaryTypes.length);
                types.addAll(currentTypes);
                pV.E0(types, secondaryTypes);
                definition.f = types;
                for (a11 type : secondaryTypes) {
                    String mapping = l63.O(type, definition.c, definition.a);
                    module.d.put(mapping, sharedBinding);
                }
                return unit;
            }
            case 4: {
                // One singleton, o9, with the flag read directly, then zn1 as a factory through
                // Ec0.t.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(o9.class), null, new Vf0(22), singleton), module);
                if (module.a) {
                    module.c.add(binding);
                }
                v31 factory = v31.Factory;
                Ec0.t(new qv(rootScope, reflection.b(zn1.class), null, new dg0(9), factory), module);
                return unit;
            }
            case 3: {
                // Begins with the VU2 factory, so the factory local is declared first, as in case
                // 14. Next comes the eV2 singleton under the flag, and then FB1 as a second
                // factory through Ec0.t, reusing the same factory local.
                Ek1 module = (Ek1) param;
                v31 factory = v31.Factory;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                module.b(new cx0(new qv(rootScope, reflection.b(VU2.class), null, new Vf0(21), factory), 0));
                v31 singleton = v31.Singleton;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(eV2.class), null, new dg0(8), singleton), module);
                if (module.a) {
                    module.c.add(binding);
                }
                Ec0.t(new qv(rootScope, reflection.b(FB1.class), null, new gg0(1), factory), module);
                return unit;
            }
            case 2: {
                // Thirty-one singletons and ten factories, and every factory goes through module.b
                // with a two-argument cx0. Unlike most cases with factories, it ends on a
                // singleton, tE, and never calls Ec0.t.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(Qu0.class), null, new Vf0(20), singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(binding);
                }
                v31 factory = v31.Factory;
                // Four factories in a row, dG, gv0, SJ0 and uP2, placed right after the first
                // singleton. They are passed only to module.b, so none of them reaches module.c.
                module.b(new cx0(new qv(rootScope, reflection.b(dG.class), null, new Xf0(2), factory), 0));
                module.b(new cx0(new qv(rootScope, reflection.b(gv0.class), null, new cg0(8), factory), 0));
                module.b(new cx0(new qv(rootScope, reflection.b(SJ0.class), null, new fg0(29), factory), 0));
                module.b(new cx0(new qv(rootScope, reflection.b(uP2.class), null, new gg0(17), factory), 0));
                binding = Ec0.v(new qv(rootScope, reflection.b(aG.class), null, new gg0(21), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(cG.class), null, new gg0(24), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(zs2.class), null, new gg0(27), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(cL1.class), null, new hg0(1), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                module.b(new cx0(new qv(rootScope, reflection.b(je2.class), null, new hg0(4), factory), 0));
                binding = Ec0.v(new qv(rootScope, reflection.b(WJ.class), null, new dg0(7), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(LP2.class), null, new gg0(0), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                module.b(new cx0(new qv(rootScope, reflection.b(EJ.class), null, new ig0(2), factory), 0));
                binding = Ec0.v(new qv(rootScope, reflection.b(Wy0.class), null, new kg0(9), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(AE.class), null, new mg0(10), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(XQ1.class), null, new ng0(10), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(iR1.class), null, new og0(9), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(nR1.class), null, new og0(29), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                module.b(new cx0(new qv(rootScope, reflection.b(qR1.class), null, new Vf0(7), factory), 0));
                binding = Ec0.v(new qv(rootScope, reflection.b(d32.class), null, new Wf0(9), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(f32.class), null, new Xf0(19), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(mG.class), null, new Yf0(5), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                module.b(new cx0(new qv(rootScope, reflection.b(t32.class), null, new Yf0(21), factory), 0));
                module.b(new cx0(new qv(rootScope, reflection.b(Ji.class), null, new Zf0(6), factory), 0));
                binding = Ec0.v(new qv(rootScope, reflection.b(XJ.class), null, new Zf0(20), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(AA.class), null, new ag0(4), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Dz0.class), null, new ag0(18), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Il0.class), null, new bg0(6), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Jl0.class), null, new bg0(12), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(mN1.class), null, new bg0(26), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(XG.class), null, new cg0(20), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Y70.class), null, new dg0(6), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                module.b(new cx0(new qv(rootScope, reflection.b(pl0.class), null, new dg0(17), factory), 0));
                binding = Ec0.v(new qv(rootScope, reflection.b(OP0.class), null, new dg0(27), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(zz0.class), null, new eg0(5), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(AX2.class), null, new eg0(10), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(O42.class), null, new eg0(15), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(ox2.class), null, new eg0(19), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Di.class), null, new fg0(1), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(wE.class), null, new fg0(13), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(tE.class), null, new gg0(8), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                return unit;
            }
            case 1: {
                // Seven singletons, iM2 through Zt2, then two factories: FM2 through module.b and
                // finally KL2 through Ec0.t.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(iM2.class), null, new ag0(28), singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(zL2.class), null, new dg0(1), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(vD1.class), null, new fg0(28), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(LK2.class), null, new ig0(1), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(gM2.class), null, new kg0(8), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(bK.class), null, new mg0(9), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(Zt2.class), null, new ng0(9), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                v31 factory = v31.Factory;
                module.b(new cx0(new qv(rootScope, reflection.b(FM2.class), null, new og0(7), factory), 0));
                Ec0.t(new qv(rootScope, reflection.b(KL2.class), null, new og0(28), factory), module);
                return unit;
            }
            case 0: {
                // Four singletons, Rx2, PL2, p60 and nx2, then three factories: hQ2 and mw2
                // through module.b and oe1 through Ec0.t. The case then returns WH2.a like every
                // other branch.
                Ek1 module = (Ek1) param;
                v31 singleton = v31.Singleton;
                MW1 reflection = FW1.a;
                oq2 rootScope = Kq1.e;
                pg2 binding = Ec0.v(new qv(rootScope, reflection.b(Rx2.class), null, new ag0(27), singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(PL2.class), null, new cg0(29), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(p60.class), null, new fg0(24), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                binding = Ec0.v(new qv(rootScope, reflection.b(nx2.class), null, new ig0(0), singleton), module);
                if (createdAtStart) {
                    module.c.add(binding);
                }
                v31 factory = v31.Factory;
                module.b(new cx0(new qv(rootScope, reflection.b(hQ2.class), null, new kg0(7), factory), 0));
                module.b(new cx0(new qv(rootScope, reflection.b(mw2.class), null, new mg0(8), factory), 0));
                Ec0.t(new qv(rootScope, reflection.b(oe1.class), null, new ng0(7), factory), module);
                return unit;
            }
        }
    }
}
