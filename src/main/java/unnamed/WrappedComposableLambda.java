/*
 * Function2 holding the arguments of one of two composable calls, so the call can be replayed with
 * a Composer. The constructor used fixes type. The seven-argument constructor with functions sets
 * type 0, and invoke forwards to ServiceStatusUi.show. The constructor with strings sets type 1,
 * and invoke forwards to ResultKt.showResult. The generic fields hold different kinds of values
 * depending on the variant, and invoke casts them back to match.
 */
package unnamed;

public final class WrappedComposableLambda implements Function2 {
    public final Modifier2 scope;
    public final Function2 content;
    public final boolean enabled;
    /**
     * For type 0 this holds the first Function2, and for type 1 it holds a String.
     */
    public final Object first;
    public final Object second;
    /**
     * Holds an ArgumentProvider for type 0 and the third String for type 1.
     */
    public final Object third;
    /**
     * Chosen only by the constructor, never changed afterwards; it selects the branch in invoke.
     */
    public final int type;
    public final int changedFlags;

    public WrappedComposableLambda(Modifier2 modifier2, Function2 function2, Function2 firstFunction, Function2 secondFunction, boolean z, ArgumentProvider argumentProvider, int i) {
        this.type = 0;
        this.scope = modifier2;
        this.content = function2;
        this.first = firstFunction;
        this.second = secondFunction;
        this.enabled = z;
        this.third = argumentProvider;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches set the low bit of the stored mask before passing it through
                // ChangedFlags.update.
                int updatedFlags = ChangedFlags.update(this.changedFlags | 1);
                Modifier2 modifier2 = this.scope;
                // These casts hold only because the type 0 constructor stored exactly these kinds
                // in these fields.
                Function2 function2 = (Function2) this.content;
                Function2 firstFunction = (Function2) this.first;
                Function2 secondFunction = (Function2) this.second;
                boolean z = this.enabled;
                ArgumentProvider argumentProvider = (ArgumentProvider) this.third;
                ServiceStatusUi.show(modifier2, function2, firstFunction, secondFunction, z, argumentProvider, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = ChangedFlags.update(this.changedFlags | 1);
                Modifier2 modifier2 = this.scope;
                boolean z = this.enabled;
                String str = (String) this.first;
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                // For type 1, content carries the ServiceStatusData from the string constructor
                // rather than a function.
                ServiceStatusData serviceStatusData = (ServiceStatusData) this.content;
                ResultKt.showResult(modifier2, z, str, secondText, thirdText, serviceStatusData, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public WrappedComposableLambda(Modifier2 modifier2, boolean z, String str, String secondText, String thirdText, ServiceStatusData serviceStatusData, int i) {
        this.type = 1;
        this.scope = modifier2;
        this.enabled = z;
        this.first = str;
        this.second = secondText;
        this.third = thirdText;
        this.content = serviceStatusData;
        this.changedFlags = i;
    }
}
