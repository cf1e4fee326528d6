/*
 * Composable item body for a lazy list that shows an ItemDialog. The dialog's content function is
 * built once from the six captured values and rebuilt only when the per-value checks report a
 * change or nothing is stored yet. When the changed-bit test and composer.A() both allow it, the
 * item skips and calls composer.P() instead.
 */
package unnamed;

public final class ItemContent implements Function3 {
    /**
     * Values captured for the dialog content. Each one takes part in deciding whether the stored
     * content function is rebuilt.
     */
    public final ItemParams params;
    public final Function0 onAction;
    public final Function1 content;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;

    public ItemContent(ItemParams params, Function0 onAction, Function1 content, Function0 onDismiss, Function0 onConfirm, Function0 onCancel) {
        this.params = params;
        this.onAction = onAction;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    /**
     * The first argument is the item scope, the second the composer and the third the changed bits
     * as a Number.
     */
    @Override
    public final Object invoke(Object item, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) item;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();

        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The body runs unless the changed bits masked with 17 equal 16 and composer.A() returns
        // true.
        if ((i & 17) != 16 || !composer.A()) {
            composer.V(-302611161);
            // The results of the six per-value checks are ORed together, so a change in any one of
            // them forces a rebuild.
            boolean changedInstance = composer.i(this.params);
            changedInstance |= composer.g(this.onAction);
            changedInstance |= composer.g(this.content);
            changedInstance |= composer.g(this.onDismiss);
            changedInstance |= composer.g(this.onConfirm);
            changedInstance |= composer.g(this.onCancel);
            Object rememberedValue = composer.K();
            // A new ItemContentAction is built and handed to f0 when a check reported a change or
            // K() returned the empty marker. Otherwise the stored function is reused.
            if (changedInstance || rememberedValue == ComposerEmpty.INSTANCE) {
                Function0 dismiss = this.onDismiss;
				Function0 confirm = this.onConfirm;
                ItemParams itemParams = this.params;
				Function0 action = this.onAction;
				Function0 cancel = this.onCancel;
				Function1 contentFn = this.content;
                rememberedValue = new ItemContentAction(itemParams, action, dismiss, confirm, cancel, contentFn, 0);
                composer.f0(rememberedValue);
            }
            Function1 contentLambda = (Function1) rememberedValue;
			composer.r(false);
            // The stored or freshly built function becomes the dialog's content.
            ItemDialog.show(null, null, contentLambda, composer, 0, 3);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
