/*
 * Runs one of four image viewer actions, picked by the action code given at construction. Code 0
 * runs the dismiss callback, 1 swaps the original image for the preview, 2 hands over to close
 * handling, and any other code dismisses the viewer. Every code returns the unit result except 2,
 * which returns what handleClose returns.
 */
package unnamed;

import android.view.View;

public final class ViewerCallback extends FunctionBase implements Invokable {
    public final int action;
    public final ImageViewerView viewer;

    public ViewerCallback(ImageViewerView imageViewer, int i) {
        super(0);
        this.action = i;
        this.viewer = imageViewer;
    }

    @Override
    public final Object invoke() {
        VoidResult unit = VoidResult.INSTANCE;
        final int i = this.action;
        final ImageViewerView imageViewer = this.viewer;
        switch (i) {
            case 0:
                Invokable onDismiss = imageViewer.getOnDismiss$imageviewer_release();
                // With no callback set nothing happens, but unit is still returned.
                if (onDismiss != null) {
                    VoidResult result = (VoidResult) onDismiss.invoke();
                }
                return unit;
            case 1:
                View toolbar = imageViewer.toolbar;
                // The toolbar becomes fully opaque, the original image GONE (8) and the preview
                // VISIBLE (0).
                toolbar.setAlpha(1.0F);
                View originalImage = imageViewer.originalImage;
                KotlinHelpers.checkNotNull(originalImage, "$this$makeGone");
                originalImage.setVisibility(8);
                View preview = imageViewer.preview;
                KotlinHelpers.checkNotNull(preview, "$this$makeVisible");
                preview.setVisibility(0);
                return unit;
            case 2:
                return ImageViewerView.handleClose(imageViewer);
            default:
                imageViewer.dismiss();
                return unit;
        }
    }
}
