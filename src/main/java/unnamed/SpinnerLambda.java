/*
 * Holds the arguments of one StringUtils.c call and replays that call with a composer when it is
 * invoked as a two-argument function.
 */
package unnamed;

public final class SpinnerLambda extends LambdaBase implements Function2 {

    public final Modifier2 modifier;
    public final Painter painter;
    public final Shape shape;
    public final Color color;
    public final float alpha;
    public final AnimationSpec animationSpec;
    public final int changed;

    /**
     * The painter arrives as an AsyncImagePainter, which lets invoke cast it back.
     */
    public SpinnerLambda(Modifier2 modifier2, AsyncImagePainter asyncImagePainter, Shape shape, Color color, float f, AnimationSpec animationSpec, int i) {
        super(2);
        this.modifier = modifier2;
        this.painter = asyncImagePainter;
        this.shape = shape;
        this.color = color;
        this.alpha = f;
        this.animationSpec = animationSpec;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is ignored, and bit 1 is forced on in changed before the value is
        // passed through ComposerUtils.A.
        int updatedChanged = ComposerUtils.A(this.changed | 1);
        Color color = this.color;
        AsyncImagePainter asyncImagePainter = (AsyncImagePainter) this.painter;
        StringUtils.c(this.modifier, asyncImagePainter, this.shape, color, this.alpha, this.animationSpec, composer, updatedChanged);
        return Unit.a;
    }
}
