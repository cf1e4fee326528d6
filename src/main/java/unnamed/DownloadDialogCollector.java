/*
 * Flow collector whose behaviour is chosen by the type given at construction, each type reacting
 * to one kind of emission for a download-archive fragment. Types 0 to 6 make the scheduling call,
 * confirm the dialog, reset the download button and show a snackbar, fill the start or end time
 * label, load a preview image, or open a date picker; any other type opens a time picker. Every
 * branch returns Unit and casts the emitted object to the type it expects, so a collector must be
 * attached only to a flow of matching values.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.videoplayer.databinding.DialogFragmentDownloadArchiveBinding;
import com.google.android.material.button.MaterialButton;

import java.util.Calendar;

public final class DownloadDialogCollector implements FlowCollector {

    /**
     * Fixed selector for the emit branch; every value outside 0 to 6 reaches the time picker
     * branch.
     */
    public final int type;
    public final DownloadArchiveFragment fragment;

    public DownloadDialogCollector(DownloadArchiveFragment downloadArchiveFragment, int i) {
        this.type = i;
        this.fragment = downloadArchiveFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.a;
        DownloadArchiveFragment downloadArchiveFragment = this.fragment;
        switch (this.type) {
            case 0:
                // Passes the params' fields to Scheduler.v together with the literal PLAYER and
                // the current wall-clock time in milliseconds.
                DownloadParams downloadParams = (DownloadParams) obj;
                Context context = downloadArchiveFragment.T();
                String str = downloadParams.a;
                String name = downloadParams.d.name();
                long currentTimeMillis = System.currentTimeMillis();
                Scheduler.v(context, str, downloadParams.b, downloadParams.c, name, "PLAYER", currentTimeMillis, downloadParams.e);
                return unit;
            case 1:
                Unit unit2 = (Unit) obj;
                // The Unit value itself is not used; any emission calls q0 with the positive
                // dialog button.
                downloadArchiveFragment.q0(DialogButton.POSITIVE);
                return unit;
            case 2:
                ArchiveState archiveState = (ArchiveState) obj;
                // Loading is turned off before the icon is restored, and the icon is set to null
                // when the fragment's o() yields null.
                DownloadArchiveFragment.o0(downloadArchiveFragment).downloadButton.setLoading(false);
                ViewBinding viewBinding = downloadArchiveFragment.binding;
                Intrinsics.z(viewBinding);
                MaterialButton downloadButton = ((DialogFragmentDownloadArchiveBinding) viewBinding).downloadButton;
                Context iconContext = downloadArchiveFragment.o();
                downloadButton.setIcon(iconContext != null ? DrawableUtils.b(iconContext, R.drawable.ic_download_square) : null);
                CallTransitionHelper.e0(downloadArchiveFragment, new SnackbarLambda(downloadArchiveFragment, 8, archiveState));
                return unit;
            case 3:
                DownloadArchiveFragment.o0(downloadArchiveFragment).startTimeText.setText((String) obj);
                return unit;
            case 4:
                DownloadArchiveFragment.o0(downloadArchiveFragment).endTimeText.setText((String) obj);
                return unit;
            case 5:
                String str2 = (String) obj;
                AppCompatImageView appCompatImageView = DownloadArchiveFragment.o0(downloadArchiveFragment).videoImage;
                Intrinsics.B(appCompatImageView, "videoImage");
                ImageLoader imageLoader = ImageLoaders.G(appCompatImageView.getContext());
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(appCompatImageView.getContext());
                // The emitted string is the image data for videoImage, drawn with a rounded-corner
                // radius of 24 and reported to ImageLoadListener.
                imageRequestBuilder.data = str2;
                imageRequestBuilder.g(appCompatImageView);
                imageRequestBuilder.transformations = AlertDialogHelper.d0(CollectionUtils.w0(new ImageTransformation[]{new RoundedCornersTransformation(24.0f)}));
                imageRequestBuilder.listener = new ImageLoadListener(0, downloadArchiveFragment);
                imageLoader.b(imageRequestBuilder.a());
                return unit;
            case 6:
                PickerState pickerState = (PickerState) obj;
                DatePickerListener datePickerListener = new DatePickerListener(downloadArchiveFragment);
                // The instance returned here is discarded; the dialog date comes from the state's
                // own calendar.
                Calendar.getInstance();
                Calendar calendar3 = pickerState.a;
                Intrinsics.C(calendar3, "calendar");
                Context dialogContext = downloadArchiveFragment.T();
                // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, so 15
                // March gives month 2.
                int i = calendar3.get(1);
                int i2 = calendar3.get(2);
                int i3 = calendar3.get(5);
                DatePickerDialog datePickerDialog = new DatePickerDialog(dialogContext, R.style.DatePicker, datePickerListener, i, i2, i3);
                DatePicker datePicker = datePickerDialog.getDatePicker();
                // The selectable range is bounded by the state's b and c values, which DatePicker
                // reads as epoch milliseconds.
                datePicker.setMinDate(pickerState.b);
                datePicker.setMaxDate(pickerState.c);
                datePickerDialog.show();
                // The labels are set after show() because the dialog creates its buttons during
                // show; -1 and -2 are the positive and negative button ids.
                datePickerDialog.getButton(-1).setText(R.string.picker_dialog_positive_button_text);
                datePickerDialog.getButton(-2).setText(R.string.picker_dialog_negative_button_text);
                return unit;
            default:
                PickerState pickerState2 = (PickerState) obj;
                com.google.android.material.timepicker.d builder = new com.google.android.material.timepicker.d();
                // A single-space title is stored here and later written under the title-text key.
                builder.b = " ";
                builder.e = R.style.TimePicker;
                builder.c();
                Calendar calendar4 = pickerState2.a;
                // Calendar field 12 is MINUTE and 11 is HOUR_OF_DAY, so 14:05 passes 5 to b and 14
                // to a.
                builder.b(calendar4.get(12));
                builder.a(calendar4.get(11));
                builder.c = R.string.picker_dialog_positive_button_text;
                builder.d = R.string.picker_dialog_negative_button_text;
                com.google.android.material.timepicker.e picker = new com.google.android.material.timepicker.e();
                // The picker's argument bundle is built by hand from the builder fields and passed
                // to W before the picker is shown.
                Bundle bundle = new Bundle();
                bundle.putParcelable("TIME_PICKER_TIME_MODEL", builder.a);
                bundle.putInt("TIME_PICKER_TITLE_RES", 0);
                CharSequence titleText = builder.b;
                if (titleText != null) {
                    bundle.putCharSequence("TIME_PICKER_TITLE_TEXT", titleText);
                }
                bundle.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", builder.c);
                bundle.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", builder.d);
                bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", builder.e);
                picker.W(bundle);
                TimePickerListener timePickerListener = new TimePickerListener(pickerState2, downloadArchiveFragment, picker);
                // The listener is added to Q0 before d0 is called with the MaterialTimePicker tag.
                picker.Q0.add(timePickerListener);
                picker.d0(downloadArchiveFragment.q(), "MaterialTimePicker");
                return unit;
        }
    }
}
