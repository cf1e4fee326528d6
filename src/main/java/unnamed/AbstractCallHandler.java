/*
 * Base scope handler that builds a MethodSignature from the pieces passed in, reports no receiver,
 * and finds no members by name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCallHandler extends MemberScopeBase {
    /**
     * method is only null-checked and is not used further; EmptyItems.INSTANCE always fills the
     * signature's last slot.
     */
    @Override
    public final MethodSignature resolveSignature(MethodModel method, ArrayList arrayList, Continuation2 continuation2, List list) {
        ParamChecks.checkNotNullParam(method, "method");
        return new MethodSignature(continuation2, list, arrayList, EmptyItems.INSTANCE);
    }

    @Override
    public final ReceiverInfo getReceiver() {
        return null;
    }

    /**
     * Adds nothing to arrayList and only rejects a null name.
     */
    @Override
    public void collectByName(MemberName name, ArrayList arrayList) {
        ParamChecks.checkNotNullParam(name, "name");
    }

    public AbstractCallHandler(ScopeContext context, MemberScopeBase parent) {
        super(context, parent);
    }
}
