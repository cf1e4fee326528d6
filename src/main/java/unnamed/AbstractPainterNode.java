/*
 * Draws a touch-feedback effect over a node and then the node's own content. onAttach launches a
 * CollectInteractionsCoroutine in the node's scope. onSizeChanged records the size and computes
 * pressScale. It then replays every interaction held in activeEffects through handleEffect and
 * empties that buffer. onResult draws the inner content, then the effect layer if one is set, then
 * the subclass's drawContent. Subclasses supply drawContent, drawEffect and onEffectStart, and
 * receive the size and scale that onSizeChanged last computed.
 */
package unnamed;

public abstract class AbstractPainterNode extends FragmentBase implements NodeHooks, ArchiveEventListener, LayoutAwareNode {
    /**
     * Set to true by onSizeChanged and never cleared in this class.
     */
    public boolean hasPressed;
    public float pressScale;
    /**
     * Stays 0 until the first onSizeChanged call, so any effect drawn before that gets a zero
     * size.
     */
    public long size;

    public EffectLayer effect;

    public final ItemBuffer activeEffects;

    public final InteractionStream interactionSource;

    public final ColorProvider color;

    public final boolean bounded;

    public final Callback0 rippleAlpha;

    public final float radius;

    public AbstractPainterNode(InteractionStream interactionSource, boolean bounded, float radius, ColorProvider color, Callback0 rippleAlpha) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
        this.rippleAlpha = rippleAlpha;
        this.size = 0L;
        this.activeEffects = new ItemBuffer();
    }

    public abstract void drawContent(DrawCanvasScope scope);

    public abstract void drawEffect(TouchPress ripple, long rippleSize, float rippleScale);

    /**
     * A press is drawn straight away with the current size and scale. A release or a cancel hands
     * its originating press to onEffectStart. Any other interaction type is ignored.
     */
    public final void handleEffect(TouchInteraction interaction) {
        if (interaction instanceof TouchPress) {
            drawEffect((TouchPress) interaction, this.size, this.pressScale);
        } else if (interaction instanceof TouchRelease) {
            onEffectStart(((TouchRelease) interaction).press);
        } else if (interaction instanceof TouchCancel) {
            onEffectStart(((TouchCancel) interaction).press);
        }
    }

    public abstract void onEffectStart(TouchPress press);

    @Override
    public final void onAttach() {
        CoreUtils.launch(getNodeScope(), null, null, new CollectInteractionsCoroutine(this, null), 3);
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onDraw(PlacedNode node) {
    }

    @Override
    public final void onResult(NodeDrawScope scope) {
        scope.drawInner();
        EffectLayer layer = this.effect;
        // The layer is optional: while it is null, only the inner content and drawContent are
        // drawn.
        if (layer != null) {
            layer.draw(scope, this.pressScale, this.color.currentColor());
        }
        drawContent(scope);
    }

    @Override
    public final void onSizeChanged(long newSize) {
        this.hasPressed = true;
        // requireLayoutNode resolves the layout node this node is attached to, and its density
        // converts dp values to pixels.
        Callback density = NodeUtils.requireLayoutNode(this).density;

        this.size = SizeUtils.toSize(newSize);

        // Falls back to a size-based value when no radius is set.
        float radiusValue = this.radius;
        // A NaN radius means none was given, so a default is derived from density, bounded and
        // size. Otherwise a radius of, say, 10f is converted with density.toPixels.
        this.pressScale = Float.isNaN(radiusValue) ? RippleMath.defaultRadius(density, this.bounded, this.size) : density.toPixels(radiusValue);

        // The buffered interactions can only be sized once a size exists, so they are replayed
        // here in buffer order.
        final ItemBuffer buffer = this.activeEffects;
        Object[] items = buffer.items;
        int n = buffer.count;
        for (int i = 0; i < n; i++) {
            handleEffect((TouchInteraction) items[i]);
        }
        Object[] remaining = buffer.items;
        // Nulling the slots drops references to the replayed interactions, and resetting count
        // ensures they are not replayed on the next size change.
        ArrayUtils.fill(0, buffer.count, null, remaining);
        buffer.count = 0;
    }

    @Override
    public final boolean isSticky() {
        return false;
    }
}
