/*
 * Groups several actions of the download-archive dialog into one invokable object, with kind
 * choosing which one invoke runs against the stored DownloadArchiveDialogFragment. Kind 0 returns
 * a Params built from the dialog's arguments. The other kinds act on the dialog or its view model
 * and return WH2.a: cancel with a result, start the download after any needed permission check, or
 * pass a new job for the view model to bX0.T.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.videoplayer.databinding.DialogFragmentDownloadArchiveBinding;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DownloadArchiveTask implements ZH0 {
    /**
     * Selects the branch in invoke: 0 builds params, 1 cancels, 2 downloads, 3 runs
     * ArchiveActionJob, and any other value runs ArchiveFollowUpJob.
     */
    public final int kind;
    public final DownloadArchiveDialogFragment viewModel;

    public DownloadArchiveTask(DownloadArchiveDialogFragment viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        ViewBinding viewBinding;
        DownloadArchiveViewModel model;
        int i = this.kind;
        WH2 unit = WH2.a;
        DownloadArchiveDialogFragment dialog = this.viewModel;
        switch (i) {
            case 0:
                // Wraps the value held by dialog.args in a one-element mutable list; the 2 is
                // passed to Params unchanged.
                Object[] values = {(DownloadArchiveArgs) dialog.args.getValue()};
                return new Params(ArrayUtils.toMutableList(values), 2);
            case 1:
                dialog.setResult(DownloadArchiveResult.CANCEL);
                return unit;
            case 2:
                // The button shows a loading state with no icon during the check, and both are
                // restored if the permission is still missing.
                viewBinding = dialog.binding;
                bX0.z(viewBinding);
                ((DialogFragmentDownloadArchiveBinding) viewBinding).downloadButton.setLoading(true);
                viewBinding = dialog.binding;
                bX0.z(viewBinding);
                ((DialogFragmentDownloadArchiveBinding) viewBinding).downloadButton.setIcon(null);
                // Below API 29 the storage permission has to be granted before downloading
                if (Build.VERSION.SDK_INT < 29) {
                    // With the permission granted the download starts at once. Without it, the
                    // button returns to its normal state and the permission request is launched
                    // instead of downloading.
                    if (CallTransitionHelper.hasPermission(dialog.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        dialog.getViewModel().startDownload();
                    } else {
                        viewBinding = dialog.binding;
                        bX0.z(viewBinding);
                        ((DialogFragmentDownloadArchiveBinding) viewBinding).downloadButton.setLoading(false);
                        viewBinding = dialog.binding;
                        bX0.z(viewBinding);
                        MaterialButton materialButton = ((DialogFragmentDownloadArchiveBinding) viewBinding).downloadButton;
                        Context context = dialog.getContext();
                        // If the fragment has no context, the icon stays cleared.
                        materialButton.setIcon(context != null ? ResourceLoader.getDrawable(context, R.drawable.ic_download_square) : null);
                        dialog.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                } else {
                    // From API 29 the download starts without any permission check.
                    dialog.getViewModel().startDownload();
                }
                return unit;
            case 3:
                // Kind 3 and the default branch differ only in the job created for the model.
                model = dialog.getViewModel();
                bX0.T(CoroutineScopeHelper.scopeOf(model), null, null, new ArchiveActionJob(model, null), 3);
                return unit;
            default:
                model = dialog.getViewModel();
                bX0.T(CoroutineScopeHelper.scopeOf(model), null, null, new ArchiveFollowUpJob(model, null), 3);
                return unit;
        }
    }
}
