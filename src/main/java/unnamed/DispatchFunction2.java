/*
 * One two-argument callback class whose behaviour is picked by kind, with target holding the
 * object the chosen branch acts on. Each branch casts both arguments and the target to the types
 * that branch expects, so a kind must be paired with a matching target and argument types or a
 * ClassCastException follows. Kinds 0 and 1 return a mapped value. The other kinds do a side
 * effect and return Unit: they show or hide a toolbar divider, forward a selection, or launch a
 * coroutine in a view model's scope.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.documents.databinding.ActivityDocumentsBinding;
import com.zenlera.smarthome.feature.documents.presentation.DocumentsActivity;
import com.zenlera.smarthome.feature.managementcompany.databinding.ActivityManagementCompanyRequestsBinding;
import com.zenlera.smarthome.feature.managementcompany.presentation.ManagementCompanyRequestsActivity;
import com.zenlera.smarthome.feature.selloffer.presentation.selloffer.SellOfferActivity;

import java.time.LocalDate;

import java.io.Serializable;

public final class DispatchFunction2 implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 8 have their own case, and any other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its required type depends on kind.
     */
    public final Object target;

    public DispatchFunction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                AuthErrorData authErrorData = (AuthErrorData) p0;
                boolean booleanValue = ((Boolean) p1).booleanValue();
                KotlinHelpers.checkNotNullParameter(authErrorData, "authErrorData");
                // When the flag is true, the incoming error is replaced by one built from the
                // login topic title and the empty-fields text and tagged EMPTY; otherwise it
                // passes through unchanged.
                if (booleanValue) {
                    return new AuthErrorData(((LoginErrorMapper) target).resources.getString(R.string.fragment_login_alert_text_topic), ((LoginErrorMapper) target).resources.getString(R.string.auth_errors_empty), AuthErrorKind.EMPTY);
                } else {
                    return authErrorData;
                }
            case 1:
                SubjectInfo info = (SubjectInfo) p0;
                String subjectPrefix = (String) p1;
                KotlinHelpers.checkNotNullParameter(info, "info");
                KotlinHelpers.checkNotNullParameter(subjectPrefix, "subjectPrefix");
                ((SubjectMapper) target).getClass();
                // The display text joins prefix and title with one space, e.g. prefix "Room" and
                // title "Kitchen" give "Room Kitchen".
                return new SubjectItem(info.id, info.title, subjectPrefix + " " + info.title);
            case 2:
                Boolean bool = (Boolean) p0;
                Throwable th = (Throwable) p1;
                Store store = (Store) target;
                // The save result goes to a notifier coroutine launched in the store's view-model
                // scope, so invoke returns Unit without waiting for it.
                KotlinHelpers.launch(ViewModelHelpers.getViewModelScope(store), null, null, new SaveResultNotifier(store, null, bool), 3);
                return unit;
            case 3:
                Boolean signed = (Boolean) p0;
                Throwable error = (Throwable) p1;
                ImageSigningViewModel imageSigningViewModel = (ImageSigningViewModel) target;
                // Both the signing result and the error go to the notifier coroutine, which is
                // launched in the view model's scope.
                KotlinHelpers.launch(ViewModelHelpers.getViewModelScope(imageSigningViewModel), null, null, new SigningResultNotifier(signed, imageSigningViewModel, error, null), 3);
                return unit;
            case 4:
                int intValue = ((Integer) p0).intValue();
                int otherValue = ((Integer) p1).intValue();
                KProperty[] properties = DocumentsActivity.propertyRefs;
                // Hidden (INVISIBLE) only while both offsets are at the start
                ((ActivityDocumentsBinding) target).toolbarDivider.setVisibility(intValue <= 0 && otherValue == 0 ? 4 : 0);
                return unit;
            case 5:
                Integer position = (Integer) p0;
                position.intValue();
                String modelNumber = (String) p1;
                KotlinHelpers.checkNotNullParameter(modelNumber, "modelNumber");
                ((ModelPicker) target).onModelSelected.invoke(position, modelNumber);
                return unit;
            case 6:
                String requestKey = (String) p0;
                Bundle bundle = (Bundle) p1;
                KotlinHelpers.checkNotNullParameter(requestKey, "<unused var>");
                KotlinHelpers.checkNotNullParameter(bundle, "bundle");
                DateRangeScreen screen = (DateRangeScreen) target;
                screen.getSharedViewModel().getClass();
                String status = null;
                // API 33 and above use the typed reader, and older versions fall back to
                // getSerializable. A value that isn't a String becomes null, so a missing or
                // mistyped status fails the SUCCESS check below.
                Serializable statusValue = Build.VERSION.SDK_INT >= 33 ? BundleSerializables.getStatus(bundle) : bundle.getSerializable("status");
                if (!(statusValue instanceof String)) {
                    statusValue = null;
                }
                String statusString = (String) statusValue;
                if (statusString != null) {
                    status = statusString;
                }
                if (KotlinHelpers.areEqual(status, "SUCCESS")) {
                    Serializable startValue = Build.VERSION.SDK_INT >= 33 ? BundleSerializables.getStartDate(bundle) : bundle.getSerializable("start_date");
                    LocalDate startDate = startValue instanceof LocalDate ? (LocalDate) startValue : null;
                    Serializable endValue = Build.VERSION.SDK_INT >= 33 ? BundleSerializables.getEndDate(bundle) : bundle.getSerializable("end_date");
                    LocalDate endDate = endValue instanceof LocalDate ? (LocalDate) endValue : null;
                    // Both dates must be present as LocalDate values; if either is missing or of
                    // another type, nothing is fetched.
                    if (startDate != null && endDate != null) {
                        DateRangeViewModel dateRangeViewModel = screen.getViewModel();
                        dateRangeViewModel.getClass();
                        KotlinHelpers.launch(ViewModelHelpers.getViewModelScope(dateRangeViewModel), null, null, new DateRangeFetchCoroutine(dateRangeViewModel, startDate, endDate, null), 3);
                    }
                }
                return unit;
            case 7:
                String serialNumber = (String) p0;
                String extra = (String) p1;
                KotlinHelpers.checkNotNullParameter(serialNumber, "serialNumber");
                SerialNumberViewModel serialNumberViewModel = ((SerialNumberScreen) target).getViewModel();
                serialNumberViewModel.getClass();
                // The serial number must be non-null while extra may be null; both are handed to
                // the submit coroutine.
                KotlinHelpers.launch(ViewModelHelpers.getViewModelScope(serialNumberViewModel), null, null, new SerialNumberSubmitCoroutine(serialNumberViewModel, serialNumber, extra, null), 3);
                return unit;
            case 8:
                int firstValue = ((Integer) p0).intValue();
                int secondValue = ((Integer) p1).intValue();
                KProperty[] bindingProperties = ManagementCompanyRequestsActivity.bindingPropertyRefs;
                ((ActivityManagementCompanyRequestsBinding) target).toolbarDivider.setVisibility(firstValue <= 0 && secondValue == 0 ? 4 : 0);
                return unit;
            default:
                int index = ((Integer) p0).intValue();
                String selectedModel = (String) p1;
                KProperty[] offerProperties = SellOfferActivity.bindingProperties;
                // Reached for kind 9 or any unmatched kind; the model name and index go to the
                // view model's selection coroutine.
                KotlinHelpers.checkNotNullParameter(selectedModel, "modelNumber");
                SellOfferViewModel viewModel = ((SellOfferActivity) target).getViewModel();
                viewModel.getClass();
                KotlinHelpers.launch(ViewModelHelpers.getViewModelScope(viewModel), null, null, new SelectModelCoroutine(viewModel, selectedModel, index, null), 3);
                return unit;
        }
    }
}
