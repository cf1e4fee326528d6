/*
 * Captures every argument of a CallTransitionHelper.compose call so that the composition runtime
 * can call it again with a fresh Composer. The fields are set once in the constructor. invoke
 * passes them back unchanged, together with recomputed flag masks.
 */
package unnamed;

public final class RecomposeUpdateLambda implements Function2 {
    public final DialogState state;
    public final ArgumentProvider title;
    public final ArgumentProvider subtitle;
    public final ArgumentProvider icon;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final ArgumentProvider leading;
    public final ArgumentProvider trailing;
    public final ArgumentProvider bottom;
    public final ArgumentProvider top;
    public final Function1 onDismiss;
    public final Function1 onConfirm;
    public final ArgumentProvider shape;
    /**
     * Changed mask from the original call; invoke sets its low bit and passes it through
     * ChangedFlags.update.
     */
    public final int changedFlags;
    /**
     * Default-argument mask, passed through ChangedFlags.update without modification.
     */
    public final int defaultFlags;

    public RecomposeUpdateLambda(DialogState dialogState, ArgumentProvider titleProvider, ArgumentProvider subtitleProvider, ArgumentProvider iconProvider, Function1 clickAction, Function1 longClickAction, ArgumentProvider leadingProvider, ArgumentProvider trailingProvider, ArgumentProvider bottomProvider, ArgumentProvider topProvider, Function1 dismissAction, Function1 confirmAction, ArgumentProvider shapeProvider, int changedFlags, int defaultFlags) {
        this.state = dialogState;
        this.title = titleProvider;
        this.subtitle = subtitleProvider;
        this.icon = iconProvider;
        this.onClick = clickAction;
        this.onLongClick = longClickAction;
        this.leading = leadingProvider;
        this.trailing = trailingProvider;
        this.bottom = bottomProvider;
        this.top = topProvider;
        this.onDismiss = dismissAction;
        this.onConfirm = confirmAction;
        this.shape = shapeProvider;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The arguments keep the same order as the constructor, followed by the composer and the
        // two masks.
        CallTransitionHelper.compose(this.state, this.title, this.subtitle, this.icon, this.onClick, this.onLongClick, this.leading, this.trailing, this.bottom, this.top, this.onDismiss, this.onConfirm, this.shape, composer, ChangedFlags.update(this.changedFlags | 1), ChangedFlags.update(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
