/*
 * Holds thirty one-argument callbacks, and the id given at construction picks the single branch
 * that invoke runs. Most branches fit an InsetsParams to the window insets, setting a top or
 * bottom offset to the system inset, usually with fixed extra space. Others refresh a Refreshable,
 * test an entry or item, mark a semantics scope, split a hotspot parameter string, or build a
 * lazy-list item key. Branches that produce no value return UnitValue.INSTANCE. An id that does
 * not match the argument type fails with ClassCastException.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.zenlera.designsystem.container.SwipeRefreshMotionLayout;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.home.main.presentation.HomeActivity;
import com.zenlera.smarthome.feature.intercomactivation.activation.presentation.IntercomActivationActivity;
import com.zenlera.smarthome.feature.managementcompany.presentation.ManagementCompanyRequestInfoActivity;
import com.zenlera.smarthome.feature.managementcompany.presentation.ManagementCompanyRequestsActivity;
import com.zenlera.smarthome.feature.managespace.presentation.ManageSpaceActivity;
import com.zenlera.smarthome.feature.tariffpro.presentation.subscription.ManageSubscriptionActivity;

public final class LambdaDispatcher implements SingleArgFunction {
    /**
     * Fixed per instance. Any value above 28, or below 0, reaches the last branch.
     */
    public final int id;

    public LambdaDispatcher(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                InsetsParams insetsParams = (InsetsParams) obj;
                DelegatedProperty[] properties = HomeActivity.delegatedProperties;
                Checks.checkParameter(insetsParams, "$this$onApplyInsets");
                // This branch assumes the insets target is a SwipeRefreshMotionLayout; other views
                // fail the cast.
                MotionLayout motionLayout = (SwipeRefreshMotionLayout) insetsParams.view;
                // The expanded set places the toolbar 10dp plus the top inset from the top. For
                // example, 10dp at density 2 is 20px, and adding a 24px inset gives 44px. The
                // collapsed set places the fragment container exactly the top inset down, with no
                // extra space.
                ConstraintSetData expandedSet = motionLayout.getConstraintSet(R.id.expanded);
                int margin = DimensUtils.dpToPx(10);
                int insetTop = insetsParams.insetTop;
                // 3 is the top anchor side
                expandedSet.setMargin(R.id.toolBar, 3, margin + insetTop);
                motionLayout.getConstraintSet(R.id.collapsed).setMargin(R.id.fragmentContainer, 3, insetTop);
                return UnitValue.INSTANCE;
            case 1:
                Measurable2 measurable2 = (Measurable2) obj;
                Checks.checkParameter(measurable2, "it");
                // Returns the same object typed as MeasurableBase; it throws if the object does
                // not extend it.
                return (MeasurableBase) measurable2;
            case 2:
                Entry entry = (Entry) obj;
                Checks.checkParameter(entry, "it");
                // Predicate that accepts an entry only when its house id is positive, so 0 and
                // negative ids are rejected.
                return entry.house.id > 0L ? Boolean.TRUE : Boolean.FALSE;
            case 3:
                InsetsParams insetsParams2 = (InsetsParams) obj;
                // The bottom offset is the result of checkedDp for 20 plus the bottom inset. Cases
                // 4, 7 and 12 follow the same rule, and case 19 uses 10 instead.
                insetsParams2.offsetBottom = OutlineHelpers.checkedDp(insetsParams2, "$this$onApplyInsets", 20) + insetsParams2.insetBottom;
                return UnitValue.INSTANCE;
            case 4:
                InsetsParams insetsParams3 = (InsetsParams) obj;
                insetsParams3.offsetBottom = OutlineHelpers.checkedDp(insetsParams3, "$this$onApplyInsets", 20) + insetsParams3.insetBottom;
                return UnitValue.INSTANCE;
            case 5:
                Refreshable refreshable = (Refreshable) obj;
                DelegatedProperty[] properties2 = SmsCodeFragment.delegatedProperties;
                Checks.checkParameter(refreshable, "it");
                // Cases 5, 15 and 22 do the same refresh after a null check; case 23 skips the
                // check.
                refreshable.refresh();
                return UnitValue.INSTANCE;
            case 6:
                InsetsParams insetsParams4 = (InsetsParams) obj;
                DelegatedProperty[] properties3 = IntercomActivationActivity.delegatedProperties;
                // The top offset is the result of checkedDp for 20 plus the top inset. Cases 11,
                // 13, 16 and 18 repeat this.
                insetsParams4.offsetTop = OutlineHelpers.checkedDp(insetsParams4, "$this$onApplyInsets", 20) + insetsParams4.insetTop;
                return UnitValue.INSTANCE;
            case 7:
                InsetsParams insetsParams5 = (InsetsParams) obj;
                DelegatedProperty[] properties4 = IntercomActivationActivity.delegatedProperties;
                insetsParams5.offsetBottom = OutlineHelpers.checkedDp(insetsParams5, "$this$onApplyInsets", 20) + insetsParams5.insetBottom;
                return UnitValue.INSTANCE;
            case 8:
                // Only rejects a null string; no other work is done.
                Checks.checkParameter((String) obj, "it");
                return UnitValue.INSTANCE;
            case 9:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                Checks.checkParameter(semanticsScope, "$this$semantics");
                DelegatedProperty[] accessibilityProperties = AccessibilityProperties.delegatedProperties;
                // Stores UnitValue under MARKER_FLAG in the semantics scope; the value itself
                // carries no data.
                semanticsScope.set(SemanticsKeys.MARKER_FLAG, UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 10:
                Checks.checkParameter((Item) obj, "it");
                // Accepts every non-null Item.
                return Boolean.TRUE;
            case 11:
                InsetsParams insetsParams6 = (InsetsParams) obj;
                DelegatedProperty[] properties5 = ManageSpaceActivity.delegatedProperties;
                insetsParams6.offsetTop = OutlineHelpers.checkedDp(insetsParams6, "$this$onApplyInsets", 20) + insetsParams6.insetTop;
                return UnitValue.INSTANCE;
            case 12:
                InsetsParams insetsParams7 = (InsetsParams) obj;
                DelegatedProperty[] properties6 = ManageSpaceActivity.delegatedProperties;
                insetsParams7.offsetBottom = OutlineHelpers.checkedDp(insetsParams7, "$this$onApplyInsets", 20) + insetsParams7.insetBottom;
                return UnitValue.INSTANCE;
            case 13:
                InsetsParams insetsParams8 = (InsetsParams) obj;
                DelegatedProperty[] properties7 = ManageSubscriptionActivity.delegatedProperties;
                insetsParams8.offsetTop = OutlineHelpers.checkedDp(insetsParams8, "$this$onApplyInsets", 20) + insetsParams8.insetTop;
                return UnitValue.INSTANCE;
            case 14:
                InsetsParams insetsParams9 = (InsetsParams) obj;
                DelegatedProperty[] properties8 = ManageSubscriptionActivity.delegatedProperties;
                Checks.checkParameter(insetsParams9, "$this$onApplyInsets");
                // Cases 14 and 17 add no extra space: the bottom offset equals the raw inset.
                insetsParams9.offsetBottom = insetsParams9.insetBottom;
                return UnitValue.INSTANCE;
            case 15:
                Refreshable refreshable2 = (Refreshable) obj;
                DelegatedProperty[] properties9 = ManageSubscriptionActivity.delegatedProperties;
                Checks.checkParameter(refreshable2, "it");
                refreshable2.refresh();
                return UnitValue.INSTANCE;
            case 16:
                InsetsParams insetsParams10 = (InsetsParams) obj;
                DelegatedProperty[] properties10 = ManagementCompanyRequestInfoActivity.delegatedProperties;
                insetsParams10.offsetTop = OutlineHelpers.checkedDp(insetsParams10, "$this$onApplyInsets", 20) + insetsParams10.insetTop;
                return UnitValue.INSTANCE;
            case 17:
                InsetsParams insetsParams11 = (InsetsParams) obj;
                DelegatedProperty[] properties11 = ManagementCompanyRequestInfoActivity.delegatedProperties;
                Checks.checkParameter(insetsParams11, "$this$onApplyInsets");
                insetsParams11.offsetBottom = insetsParams11.insetBottom;
                return UnitValue.INSTANCE;
            case 18:
                InsetsParams insetsParams12 = (InsetsParams) obj;
                DelegatedProperty[] properties12 = ManagementCompanyRequestsActivity.delegatedProperties;
                insetsParams12.offsetTop = OutlineHelpers.checkedDp(insetsParams12, "$this$onApplyInsets", 20) + insetsParams12.insetTop;
                return UnitValue.INSTANCE;
            case 19:
                InsetsParams insetsParams13 = (InsetsParams) obj;
                DelegatedProperty[] properties13 = ManagementCompanyRequestsActivity.delegatedProperties;
                // This screen uses 10 rather than 20 above the bottom inset.
                insetsParams13.offsetBottom = OutlineHelpers.checkedDp(insetsParams13, "$this$onApplyInsets", 10) + insetsParams13.insetBottom;
                return UnitValue.INSTANCE;
            case 20:
                // The list always has three elements: the part before the first "." inside the
                // text before "=", the part after that ".", and the part after "=". For "a.b=c"
                // the result is ["a", "b", "c"].
                String[] parts = new String[3];
                String str = (String) obj;
                Checks.checkParameter(str, "parameterOfHotspot");
                String beforeEquals = StringExtensions.substringBefore(str, "=");
                parts[0] = StringExtensions.substringBefore(beforeEquals, ".");
                parts[1] = StringExtensions.substringAfter(beforeEquals, ".", beforeEquals);
                parts[2] = StringExtensions.substringAfter(str, "=", str);
                return CollectionUtils.listOf(parts);
            case 21:
                SemanticsScope semanticsScope2 = (SemanticsScope) obj;
                Checks.checkParameter(semanticsScope2, "$this$semantics");
                // Sets semantics role code 0 on the scope.
                AccessibilityProperties.setRole(semanticsScope2, 0);
                return UnitValue.INSTANCE;
            case 22:
                Refreshable refreshable3 = (Refreshable) obj;
                Checks.checkParameter(refreshable3, "it");
                refreshable3.refresh();
                return UnitValue.INSTANCE;
            case 23:
                ((Refreshable) obj).refresh();
                return UnitValue.INSTANCE;
            case 24:
                Checks.checkParameter((ItemScope) obj, "$this$item");
                // Cases 24 to 28 and the default branch are identical: each returns a new
                // LazyItemKey built from LazyKeys.create(2).
                return new LazyItemKey(LazyKeys.create(2));
            case 25:
                Checks.checkParameter((ItemScope) obj, "$this$item");
                return new LazyItemKey(LazyKeys.create(2));
            case 26:
                Checks.checkParameter((ItemScope) obj, "$this$item");
                return new LazyItemKey(LazyKeys.create(2));
            case 27:
                Checks.checkParameter((ItemScope) obj, "$this$item");
                return new LazyItemKey(LazyKeys.create(2));
            case 28:
                Checks.checkParameter((ItemScope) obj, "$this$item");
                return new LazyItemKey(LazyKeys.create(2));
            default:
                Checks.checkParameter((ItemScope) obj, "$this$item");
                return new LazyItemKey(LazyKeys.create(2));
        }
    }
}
