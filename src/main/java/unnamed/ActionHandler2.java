/*
 * Packs 29 one-argument callbacks plus a fallback into a single Function1, with the callback
 * chosen by the id fixed at construction. invoke casts its argument to the type the chosen branch
 * expects. It returns a Boolean, Unit.INSTANCE, a list, a string or another value. The branches
 * are string-length validators, no-ops and dialog dismissers, snackbar configurers, inset handlers
 * that write padding or constraint margins, mappers from City, Street and House payloads to
 * SelectionItem lists, and small converters. invoke keeps no state between calls apart from id.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.auth.auth.domain.registration.house.House;
import com.zenlera.smarthome.feature.auth.auth.domain.registration.regions.City;
import com.zenlera.smarthome.feature.auth.auth.domain.registration.street.Street;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class ActionHandler2 implements Function1 {
    /**
     * Picks the branch in invoke and never changes after construction; any value outside 0 to 28
     * takes the default branch.
     */
    public final int id;

    public ActionHandler2(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type for the chosen id fails with ClassCastException at the cast,
        // before any null check runs.
        switch (this.id) {
            case 0:
                String str = (String) obj;
                NullChecks.checkNotNull(str, "it");
                // True only for exactly 4 characters, e.g. "1234" gives true and "123" gives
                // false; case 3 repeats this test.
                return Boolean.valueOf(str.length() == 4);
            case 1:
                // Cases 1 and 4 only null-check the string and return Unit, so the text itself is
                // ignored.
                NullChecks.checkNotNull((String) obj, "it");
                return Unit.INSTANCE;
            case 2:
                ActionResult actionResult = (ActionResult) obj;
                NullChecks.checkNotNull(actionResult, "it");
                // True for a CompletedResult, FailedResult or FinishedResult, and false for any
                // other ActionResult.
                return Boolean.valueOf(actionResult instanceof CompletedResult || (actionResult instanceof FailedResult) || (actionResult instanceof FinishedResult));
            case 3:
                String str2 = (String) obj;
                NullChecks.checkNotNull(str2, "it");
                return Boolean.valueOf(str2.length() == 4);
            case 4:
                NullChecks.checkNotNull((String) obj, "it");
                return Unit.INSTANCE;
            case 5:
                BaseDialog dialog = (BaseDialog) obj;
                NullChecks.checkNotNull(dialog, "dialog");
                // Cases 5 and 6 behave the same: they dismiss the dialog and return Unit.
                dialog.dismiss();
                return Unit.INSTANCE;
            case 6:
                BaseDialog dialog2 = (BaseDialog) obj;
                NullChecks.checkNotNull(dialog2, "dialog");
                dialog2.dismiss();
                return Unit.INSTANCE;
            case 7:
                SnackbarBuilder snackbarBuilder = (SnackbarBuilder) obj;
                NullChecks.checkNotNull(snackbarBuilder, "$this$showSnackbar");
                // Cases 7 and 8 differ only in messageRes; both set a POSITIVE style, the checked
                // icon and a TOP position on the builder they are given.
                snackbarBuilder.style = DialogButton.POSITIVE;
                snackbarBuilder.messageRes = R.string.snackbar_auto_pay_success;
                snackbarBuilder.iconRes = R.drawable.ic_checked_framed;
                snackbarBuilder.position = SnackbarPosition.TOP;
                return Unit.INSTANCE;
            case 8:
                SnackbarBuilder snackbarBuilder2 = (SnackbarBuilder) obj;
                NullChecks.checkNotNull(snackbarBuilder2, "$this$showSnackbar");
                snackbarBuilder2.style = DialogButton.POSITIVE;
                snackbarBuilder2.messageRes = R.string.snackbar_auto_pay_remove;
                snackbarBuilder2.iconRes = R.drawable.ic_checked_framed;
                snackbarBuilder2.position = SnackbarPosition.TOP;
                return Unit.INSTANCE;
            case 9:
                InsetsParams insetsParams = (InsetsParams) obj;
                // Bottom padding becomes the Dimens.dpToPxChecked result for 20 plus the bottom
                // inset. Case 12 does the same, and cases 10 and 11 apply it to the top. These
                // four branches make no separate checkNotNull call.
                insetsParams.paddingBottom = Dimens.dpToPxChecked(insetsParams, "$this$onApplyInsets", 20) + insetsParams.insetBottom;
                return Unit.INSTANCE;
            case 10:
                InsetsParams insetsParams2 = (InsetsParams) obj;
                insetsParams2.paddingTop = Dimens.dpToPxChecked(insetsParams2, "$this$onApplyInsets", 20) + insetsParams2.insetTop;
                return Unit.INSTANCE;
            case 11:
                InsetsParams insetsParams3 = (InsetsParams) obj;
                insetsParams3.paddingTop = Dimens.dpToPxChecked(insetsParams3, "$this$onApplyInsets", 20) + insetsParams3.insetTop;
                return Unit.INSTANCE;
            case 12:
                InsetsParams insetsParams4 = (InsetsParams) obj;
                insetsParams4.paddingBottom = Dimens.dpToPxChecked(insetsParams4, "$this$onApplyInsets", 20) + insetsParams4.insetBottom;
                return Unit.INSTANCE;
            case 13:
                NullChecks.checkNotNull((ActionResult) obj, "it");
                // Any non-null ActionResult yields true, unlike case 2, which accepts only three
                // result types.
                return Boolean.TRUE;
            case 14:
                String str3 = (String) obj;
                NullChecks.checkNotNull(str3, "it");
                // True only for strings of exactly 11 characters, e.g. an 11-digit string passes
                // and a 10-digit one does not.
                return Boolean.valueOf(str3.length() > 0 && str3.length() == 11);
            case 15:
                // Cases 15, 16 and 28 ignore the argument, make no cast and return Unit.
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                RegionAction regionAction = (RegionAction) obj;
                NullChecks.checkNotNull(regionAction, "regionAction");
                Iterable cities = (Iterable) regionAction.payload;
                // The list is presized from the payload through
                // IterableHelpers.collectionSizeOrDefault. Each City becomes a SelectionItem of
                // id, name and operator id, in iteration order, and an empty payload gives an
                // empty list.
                ArrayList arrayList = new ArrayList(IterableHelpers.collectionSizeOrDefault(cities));
                for (City city : (Iterable<City>) cities) {
                    arrayList.add(new SelectionItem(city.getId(), city.getName(), city.getOperatorId()));
                }
                return arrayList;
            case 18:
                Measurement measurement = (Measurement) obj;
                NullChecks.checkNotNull(measurement, "cityActions");
                Iterable streets = (Iterable) measurement.payload;
                ArrayList arrayList2 = new ArrayList(IterableHelpers.collectionSizeOrDefault(streets));
                for (Street street : (Iterable<Street>) streets) {
                    // Streets map to two-argument SelectionItems without an operator id; case 19
                    // does the same for houses.
                    arrayList2.add(new SelectionItem(street.getId(), street.getName()));
                }
                return arrayList2;
            case 19:
                HouseAction houseAction = (HouseAction) obj;
                NullChecks.checkNotNull(houseAction, "houseActions");
                Iterable houses = (Iterable) houseAction.payload;
                ArrayList arrayList3 = new ArrayList(IterableHelpers.collectionSizeOrDefault(houses));
                for (House house : (Iterable<House>) houses) {
                    arrayList3.add(new SelectionItem(house.getId(), house.getName()));
                }
                return arrayList3;
            case 20:
                String str4 = (String) obj;
                NullChecks.checkNotNull(str4, "it");
                return StringHelpers.replace(str4, "\"", "");
            case 21:
                OptionalValue optional = (OptionalValue) obj;
                NullChecks.checkNotNull(optional, "it");
                Object value = optional.value;
                // A present value is cast to ImageOptions; a null value throws
                // NoSuchElementException rather than returning null.
                if (value != null) {
                    return (ImageOptions) value;
                }
                throw new NoSuchElementException("No value present");
            case 22:
                InsetsParams insetsParams5 = (InsetsParams) obj;
                NullChecks.checkNotNull(insetsParams5, "$this$onApplyInsets");
                // The same four margins are written into the sets for both R.id.expanded and
                // R.id.collapsed: the top inset on backButton, and the bottom inset on
                // jumpToSectionLayout, offerLayout and contentScroll. The view must be a
                // MotionLayout or the cast throws.
                LayoutConstraintSet expanded = ((MotionLayout) insetsParams5.view).u(R.id.expanded);
                expanded.setMargin(R.id.backButton, 3, insetsParams5.insetTop);
                expanded.setMargin(R.id.jumpToSectionLayout, 4, insetsParams5.insetBottom);
                expanded.setMargin(R.id.offerLayout, 4, insetsParams5.insetBottom);
                expanded.setMargin(R.id.contentScroll, 4, insetsParams5.insetBottom);
                LayoutConstraintSet collapsed = ((MotionLayout) insetsParams5.view).u(R.id.collapsed);
                collapsed.setMargin(R.id.backButton, 3, insetsParams5.insetTop);
                collapsed.setMargin(R.id.jumpToSectionLayout, 4, insetsParams5.insetBottom);
                collapsed.setMargin(R.id.offerLayout, 4, insetsParams5.insetBottom);
                collapsed.setMargin(R.id.contentScroll, 4, insetsParams5.insetBottom);
                return Unit.INSTANCE;
            case 23:
                InsetsParams insetsParams6 = (InsetsParams) obj;
                NullChecks.checkNotNull(insetsParams6, "$this$onApplyInsets");
                // Cases 23 to 25 copy the raw insets into padding with no extra offset: case 23
                // sets the top, case 24 the bottom, and case 25 both.
                insetsParams6.paddingTop = insetsParams6.insetTop;
                return Unit.INSTANCE;
            case 24:
                InsetsParams insetsParams7 = (InsetsParams) obj;
                NullChecks.checkNotNull(insetsParams7, "$this$onApplyInsets");
                insetsParams7.paddingBottom = insetsParams7.insetBottom;
                return Unit.INSTANCE;
            case 25:
                InsetsParams insetsParams8 = (InsetsParams) obj;
                NullChecks.checkNotNull(insetsParams8, "$this$onApplyInsets");
                insetsParams8.paddingTop = insetsParams8.insetTop;
                insetsParams8.paddingBottom = insetsParams8.insetBottom;
                return Unit.INSTANCE;
            case 26:
                View view = (SettingsItemView) obj;
                NullChecks.checkNotNull(view, "it");
                // True when getVisibility returns 0, which is View.VISIBLE; INVISIBLE or GONE give
                // false.
                return Boolean.valueOf(view.getVisibility() == 0);
            case 27:
                Boolean bool = (Boolean) obj;
                NullChecks.checkNotNull(bool, "it");
                // true maps to ControlState.ENABLE and false to ControlState.HIDE.
                return bool.booleanValue() ? ControlState.ENABLE : ControlState.HIDE;
            case 28:
                return Unit.INSTANCE;
            default:
                // Any other id, e.g. 29 or -1, casts the argument to Unit and returns false.
                NullChecks.checkNotNull((Unit) obj, "it");
                return Boolean.FALSE;
        }
    }
}
