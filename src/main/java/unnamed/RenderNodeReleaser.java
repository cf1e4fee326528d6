/*
 * Stateless singleton that frees a RenderNode's display list through destroyDisplayListData.
 */
package unnamed;

import android.view.RenderNode;

public final class RenderNodeReleaser {
    public static final RenderNodeReleaser INSTANCE = new RenderNodeReleaser();

    public final void release(RenderNode renderNode) {
        renderNode.destroyDisplayListData();
    }
}
