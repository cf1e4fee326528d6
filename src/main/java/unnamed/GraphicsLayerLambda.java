/*
 * Two callbacks over a shared LayerHolder, selected by id. Id 0 reacts to a layer event by marking
 * the holder invalidated and running its onInvalidate callback. Any other id draws the holder's
 * content through its LayerDrawer, scaled by the holder's scaleX and scaleY.
 */
package unnamed;

public final class GraphicsLayerLambda extends AbstractLambda implements SingleArgFunction {
    public final int id;
    public final LayerHolder holder;

    public GraphicsLayerLambda(LayerHolder layerHolder, int id) {
        super(1);
        this.id = id;
        this.holder = layerHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                LayerEvent layerEvent = (LayerEvent) obj;
                LayerHolder layerHolder = this.holder;
                // The flag is set before the callback runs, so the callback already sees the
                // holder as invalidated.
                layerHolder.invalidated = true;
                layerHolder.onInvalidate.invoke();
                return UnitValue.INSTANCE;
            default:
                DrawingScope drawScope = (DrawingScope) obj;
                LayerHolder layerHolder2 = this.holder;
                LayerDrawer layerDrawer = layerHolder2.drawer;
                float scaleX = layerHolder2.scaleX;
                float scaleY = layerHolder2.scaleY;
                SessionCache sessionCache = drawScope.getDrawSession();
                // The size is read before scaling, so the restore in the finally block can use the
                // size from before the transform.
                long size = sessionCache.getSize();
                // Saving the canvas first lets the scale applied next be undone after drawing,
                // even if draw throws.
                sessionCache.getCanvas().save();
                try {
                    ((GraphicsCanvas) sessionCache.transform).scale(scaleX, scaleY, 0L);
                    layerDrawer.draw(drawScope);
                    return UnitValue.INSTANCE;
                } finally {
                    ColorMath.restore(sessionCache, size);
                }
        }
    }
}
