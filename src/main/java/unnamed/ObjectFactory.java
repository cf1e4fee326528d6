/*
 * Produces one object per call of invoke, chosen by the kind fixed at construction, so each
 * instance acts as a no-argument supplier of one kind of result. Kinds 0 to 28 map to specific
 * results, and any other value, negative included, falls through to a new ScreenComponent. Some
 * kinds construct a fresh object on every call, others return an object held in a static field or
 * reached through Registry.get(). Kinds 22, 23 and 24 assemble three AppTypography sets that share
 * one layout and differ only in the sp values of their first eleven styles.
 */
package unnamed;

import com.zenlera.smarthome.core.network.exception.ErrorMapper;
import com.zenlera.smarthome.feature.intercomactivation.verification.presentation.call.VerifyIntercomByCallActivity;
import com.zenlera.smarthome.feature.payment.replenishbalance.presentation.PayBrowserActivity;
import com.zenlera.smarthome.feature.payment.replenishbalance.presentation.ReplenishBalanceActivity;
import com.zenlera.smarthome.feature.reportissue.presentation.ReportIssueActivity;
import com.zenlera.smarthome.feature.selloffer.presentation.sellofferconfirmation.SellOfferConfirmationActivity;
import com.zenlera.smarthome.feature.widget.presentation.widget.OpenDoorWidget;

import java.util.LinkedHashMap;

public final class ObjectFactory implements NoArgFunction {
    /**
     * Selects the branch taken by invoke; being final, it makes an instance return the same kind
     * of result on every call.
     */
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final java.lang.Object invoke() {
        // Every case returns directly, so no branch falls through into the next; a new kind needs
        // its own case with its own return placed before default.
        int currentKind = this.kind;
        switch (currentKind) {
            case 0: {
                return new DefaultComponent();
            }
            // Each call yields a new StatusModel whose value starts at Status.Idle, so two callers
            // of this kind never share one model.
            case 1: {
                Object copy = StatusModel.Companion;
                Status value = Status.Idle;
                return new StatusModel(value);
            }
            // Kinds 2 and 3 return different component types, WidgetPrimaryComponent for 2 and
            // WidgetSecondaryComponent for 3, each freshly built per call.
            case 2: {
                LinkedHashMap widgetCache = OpenDoorWidget.cache;
                return new WidgetPrimaryComponent();
            }
            case 3: {
                LinkedHashMap widgetCache = OpenDoorWidget.cache;
                return new WidgetSecondaryComponent();
            }
            // Kinds 4, 7, 9 and 12 and the default branch all return a fresh ScreenComponent, so
            // changing the result for one of these kinds means editing only its own case.
            case 4: {
                PropertyRef[] properties = PayBrowserActivity.delegatedProperties;
                return new ScreenComponent();
            }
            // Kinds 5, 8, 10 and 28 each build a separate ErrorMapper per call; no mapper instance
            // is shared between calls or between factories.
            case 5: {
                return new ErrorMapper();
            }
            // A new AnimatedValue built from 0.0f, Converters.FLOAT, null and 12 is wrapped in a
            // new AnimationModel on each call.
            case 6: {
                Object copy = AnimationModel.Companion;
                AnimatedValue value2 = new AnimatedValue(0.0f, Converters.FLOAT, null, 12);
                return new AnimationModel(value2);
            }
            case 7: {
                PropertyRef[] properties = ReplenishBalanceActivity.delegatedProperties;
                return new ScreenComponent();
            }
            case 8: {
                return new ErrorMapper();
            }
            case 9: {
                PropertyRef[] properties = ReportIssueActivity.delegatedProperties;
                return new ScreenComponent();
            }
            case 10: {
                return new ErrorMapper();
            }
            // Kinds 11, 13, 17, 18, 19 and 21 return the object held in a static field instead of
            // constructing one, so repeated calls hand out the same reference as long as that
            // field is not reassigned.
            case 11: {
                return Defaults.INITIAL;
            }
            case 12: {
                return new ScreenComponent();
            }
            case 13: {
                PropertyRef[] properties = SellOfferConfirmationActivity.delegatedProperties;
                return ConfirmationComponent.INSTANCE;
            }
            // Builds a new state from Boolean.TRUE and StatePolicies.DEFAULT on each call.
            case 14: {
                return StateFactory.createState(Boolean.TRUE, StatePolicies.DEFAULT);
            }
            // Kinds 15 and 20 both go through Registry.get(): kind 20 returns what that call
            // yields, while kind 15 returns its primary field.
            case 15: {
                return Registry.get().primary;
            }
            // Wraps Integer.MIN_VALUE, which is -2147483648, in a new IntValue on each call.
            case 16: {
                return new IntValue(Integer.MIN_VALUE);
            }
            case 17: {
                return DefaultValues.PRIMARY;
            }
            case 18: {
                return DefaultValues.SECONDARY;
            }
            case 19: {
                return DefaultValues.TERTIARY;
            }
            case 20: {
                return Registry.get();
            }
            case 21: {
                return DefaultObject.INSTANCE;
            }
            // Builds eighteen TypographyStyle values and passes them to AppTypography by position,
            // so the argument order in the return statement, not the local names, decides which
            // slot each style fills. Each TextStyleSpec carries two sp values; the four bold
            // styles here use 36/40, 28/32, 24/26 and 20/22.
            case 22: {
                FontFamilySpec fontFamily = FontFamilies.DEFAULT;
                FontWeightSpec fontWeight = FontWeightSpec.BOLD;
                // Only this first style passes TextUnits.sp(0) as the fifth argument; every other
                // style passes a fractional value through TextUnits.fractionalSp.
                TypographyStyle headerLarge = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(36), fontWeight, fontFamily, TextUnits.sp(0), 0, TextUnits.sp(40), 16645977), false);
                TypographyStyle title2 = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(28), fontWeight, fontFamily, TextUnits.fractionalSp(-0.4), 0, TextUnits.sp(32), 16645977), false);
                TypographyStyle title3 = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(24), fontWeight, fontFamily, TextUnits.fractionalSp(-0.4), 0, TextUnits.sp(26), 16645977), false);
                TypographyStyle callout = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(20), fontWeight, fontFamily, TextUnits.fractionalSp(-0.4), 0, TextUnits.sp(22), 16645977), false);
                // fontWeight is reassigned between groups, and each TextStyleSpec takes the value
                // current when it is built. Moving a line across a reassignment therefore changes
                // that style's weight: four bold, then three medium, four regular and seven
                // medium.
                fontWeight = FontWeightSpec.MEDIUM;
                TypographyStyle body = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(16), fontWeight, fontFamily, TextUnits.fractionalSp(-0.4), 0, TextUnits.sp(20), 16645977), false);
                TypographyStyle headline = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(14), fontWeight, fontFamily, TextUnits.fractionalSp(-0.4), 0, TextUnits.sp(16), 16645977), false);
                TypographyStyle subtitle = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(12), fontWeight, fontFamily, TextUnits.fractionalSp(-0.4), 0, TextUnits.sp(16), 16645977), false);
                fontWeight = FontWeightSpec.REGULAR;
                TypographyStyle starBadge = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(16), fontWeight, fontFamily, TextUnits.fractionalSp(-0.2), 0, TextUnits.sp(20), 16645977), false);
                TypographyStyle badgeMedium = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(14), fontWeight, fontFamily, TextUnits.fractionalSp(-0.2), 0, TextUnits.sp(18), 16645977), false);
                TypographyStyle badgeSmall = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(12), fontWeight, fontFamily, TextUnits.fractionalSp(-0.2), 0, TextUnits.sp(15), 16645977), false);
                // badgeTiny alone in the regular group passes a positive 0.2 as the fifth
                // argument, where its three neighbours pass -0.2.
                TypographyStyle badgeTiny = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(10), fontWeight, fontFamily, TextUnits.fractionalSp(0.2), 0, TextUnits.sp(13), 16645977), false);
                fontWeight = FontWeightSpec.MEDIUM;
                // The seven medium styles from here through footnote are identical in kinds 22, 23
                // and 24, so a change meant for all three sets must be made in each case.
                TypographyStyle subheadMedium = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(16), fontWeight, fontFamily, TextUnits.fractionalSp(-0.04), 0, TextUnits.sp(16), 16645977), false);
                TypographyStyle subheadSmall = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(14), fontWeight, fontFamily, TextUnits.fractionalSp(-0.04), 0, TextUnits.sp(14), 16645977), false);
                TypographyStyle subheadTiny = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(12), fontWeight, fontFamily, TextUnits.fractionalSp(-0.04), 0, TextUnits.sp(12), 16645977), false);
                // The last TypographyStyle argument is true only for the three button styles;
                // every other style in the set passes false.
                TypographyStyle buttonLarge = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(12), fontWeight, fontFamily, TextUnits.fractionalSp(0.5), 0, TextUnits.sp(16), 16645977), true);
                TypographyStyle buttonMedium = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(10), fontWeight, fontFamily, TextUnits.fractionalSp(0.5), 0, TextUnits.sp(12), 16645977), true);
                TypographyStyle buttonSmall = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(8), fontWeight, fontFamily, TextUnits.fractionalSp(0.5), 0, TextUnits.sp(8), 16645977), true);
                TypographyStyle footnote = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(10), fontWeight, fontFamily, TextUnits.fractionalSp(0.5), 0, TextUnits.sp(12), 16645977), false);
                return new AppTypography(headerLarge, title2, title3, callout, body, headline, subtitle, starBadge, badgeMedium, badgeSmall, badgeTiny, subheadMedium, subheadSmall, subheadTiny, buttonLarge, buttonMedium, buttonSmall, footnote);
            }
            // Same layout as kind 22 with smaller values in the first eleven styles; for example,
            // the first style drops from 36/40 to 28/32 sp and badgeTiny from 10/13 to 8/10 sp.
            case 23: {
                FontFamilySpec fontFamily = FontFamilies.DEFAULT;
                FontWeightSpec fontWeight = FontWeightSpec.BOLD;
                TypographyStyle headerLarge3 = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(28), fontWeight, fontFamily, TextUnits.sp(0), 0, TextUnits.sp(32), 16645977), false);
                TypographyStyle title4 = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(22), fontWeight, fontFamily, TextUnits.fractionalSp(-0.4), 0, TextUnits.sp(26), 16645977), false);
                TypographyStyle title3 = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(20), fontWeight, fontFamily, TextUnits.fractionalSp(-0.4), 0, TextUnits.sp(22), 16645977), false);
                TypographyStyle callout = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(18), fontWeight, fontFamily, TextUnits.fractionalSp(-0.4), 0, TextUnits.sp(22), 16645977), false);
                // The medium group shrinks here as well, to 14/18, 12/14 and 10/12 sp against
                // 16/20, 14/16 and 12/16 in kind 22.
                fontWeight = FontWeightSpec.MEDIUM;
                TypographyStyle body = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(14), fontWeight, fontFamily, TextUnits.fractionalSp(-0.4), 0, TextUnits.sp(18), 16645977), false);
                TypographyStyle headline = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(12), fontWeight, fontFamily, TextUnits.fractionalSp(-0.4), 0, TextUnits.sp(14), 16645977), false);
                TypographyStyle subtitle = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(10), fontWeight, fontFamily, TextUnits.fractionalSp(-0.4), 0, TextUnits.sp(12), 16645977), false);
                fontWeight = FontWeightSpec.REGULAR;
                TypographyStyle starBadge = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(14), fontWeight, fontFamily, TextUnits.fractionalSp(-0.2), 0, TextUnits.sp(18), 16645977), false);
                TypographyStyle badgeMedium = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(12), fontWeight, fontFamily, TextUnits.fractionalSp(-0.2), 0, TextUnits.sp(16), 16645977), false);
                TypographyStyle badgeSmall = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(10), fontWeight, fontFamily, TextUnits.fractionalSp(-0.2), 0, TextUnits.sp(14), 16645977), false);
                TypographyStyle badgeTiny = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(8), fontWeight, fontFamily, TextUnits.fractionalSp(0.2), 0, TextUnits.sp(10), 16645977), false);
                fontWeight = FontWeightSpec.MEDIUM;
                TypographyStyle subheadMedium = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(16), fontWeight, fontFamily, TextUnits.fractionalSp(-0.04), 0, TextUnits.sp(16), 16645977), false);
                TypographyStyle subheadSmall = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(14), fontWeight, fontFamily, TextUnits.fractionalSp(-0.04), 0, TextUnits.sp(14), 16645977), false);
                TypographyStyle subheadTiny = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(12), fontWeight, fontFamily, TextUnits.fractionalSp(-0.04), 0, TextUnits.sp(12), 16645977), false);
                TypographyStyle buttonLarge = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(12), fontWeight, fontFamily, TextUnits.fractionalSp(0.5), 0, TextUnits.sp(16), 16645977), true);
                TypographyStyle buttonMedium = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(10), fontWeight, fontFamily, TextUnits.fractionalSp(0.5), 0, TextUnits.sp(12), 16645977), true);
                TypographyStyle buttonSmall = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(8), fontWeight, fontFamily, TextUnits.fractionalSp(0.5), 0, TextUnits.sp(8), 16645977), true);
                TypographyStyle footnote = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(10), fontWeight, fontFamily, TextUnits.fractionalSp(0.5), 0, TextUnits.sp(12), 16645977), false);
                AppTypography typography = new AppTypography(headerLarge3, title4, title3, callout, body, headline, subtitle, starBadge, badgeMedium, badgeSmall, badgeTiny, subheadMedium, subheadSmall, subheadTiny, buttonLarge, buttonMedium, buttonSmall, footnote);
                return typography;
            }
            // Same layout again with larger values in the first eleven styles: the first style
            // grows to 40/44 sp and badgeTiny to 12/14 sp.
            case 24: {
                FontFamilySpec fontFamily = FontFamilies.DEFAULT;
                FontWeightSpec fontWeight = FontWeightSpec.BOLD;
                TypographyStyle headerLarge5 = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(40), fontWeight, fontFamily, TextUnits.sp(0), 0, TextUnits.sp(44), 16645977), false);
                TypographyStyle title2 = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(32), fontWeight, fontFamily, TextUnits.fractionalSp(-0.4), 0, TextUnits.sp(36), 16645977), false);
                TypographyStyle title5 = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(26), fontWeight, fontFamily, TextUnits.fractionalSp(-0.4), 0, TextUnits.sp(30), 16645977), false);
                // headlineSmall, bodyLarge2 and calloutSmall occupy the argument positions that
                // callout, headline and subtitle take in kind 22, so they fill those slots
                // whatever their names.
                TypographyStyle headlineSmall = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(22), fontWeight, fontFamily, TextUnits.fractionalSp(-0.4), 0, TextUnits.sp(26), 16645977), false);
                fontWeight = FontWeightSpec.MEDIUM;
                TypographyStyle body = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(18), fontWeight, fontFamily, TextUnits.fractionalSp(-0.4), 0, TextUnits.sp(22), 16645977), false);
                TypographyStyle bodyLarge2 = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(16), fontWeight, fontFamily, TextUnits.fractionalSp(-0.4), 0, TextUnits.sp(20), 16645977), false);
                TypographyStyle calloutSmall = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(14), fontWeight, fontFamily, TextUnits.fractionalSp(-0.4), 0, TextUnits.sp(17), 16645977), false);
                fontWeight = FontWeightSpec.REGULAR;
                // The regular group runs 18/22, 16/20, 14/18 and 12/14 sp here, two sp above kind
                // 22 in each size.
                TypographyStyle starBadge = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(18), fontWeight, fontFamily, TextUnits.fractionalSp(-0.2), 0, TextUnits.sp(22), 16645977), false);
                TypographyStyle badgeMedium = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(16), fontWeight, fontFamily, TextUnits.fractionalSp(-0.2), 0, TextUnits.sp(20), 16645977), false);
                TypographyStyle badgeSmall = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(14), fontWeight, fontFamily, TextUnits.fractionalSp(-0.2), 0, TextUnits.sp(18), 16645977), false);
                TypographyStyle badgeTiny = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(12), fontWeight, fontFamily, TextUnits.fractionalSp(0.2), 0, TextUnits.sp(14), 16645977), false);
                fontWeight = FontWeightSpec.MEDIUM;
                TypographyStyle subheadMedium = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(16), fontWeight, fontFamily, TextUnits.fractionalSp(-0.04), 0, TextUnits.sp(16), 16645977), false);
                TypographyStyle subheadSmall = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(14), fontWeight, fontFamily, TextUnits.fractionalSp(-0.04), 0, TextUnits.sp(14), 16645977), false);
                TypographyStyle subheadTiny = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(12), fontWeight, fontFamily, TextUnits.fractionalSp(-0.04), 0, TextUnits.sp(12), 16645977), false);
                TypographyStyle buttonLarge = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(12), fontWeight, fontFamily, TextUnits.fractionalSp(0.5), 0, TextUnits.sp(16), 16645977), true);
                TypographyStyle buttonMedium = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(10), fontWeight, fontFamily, TextUnits.fractionalSp(0.5), 0, TextUnits.sp(12), 16645977), true);
                TypographyStyle buttonSmall = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(8), fontWeight, fontFamily, TextUnits.fractionalSp(0.5), 0, TextUnits.sp(8), 16645977), true);
                TypographyStyle footnote = new TypographyStyle(new TextStyleSpec(0L, TextUnits.sp(10), fontWeight, fontFamily, TextUnits.fractionalSp(0.5), 0, TextUnits.sp(12), 16645977), false);
                AppTypography typography = new AppTypography(headerLarge5, title2, title5, headlineSmall, body, bodyLarge2, calloutSmall, starBadge, badgeMedium, badgeSmall, badgeTiny, subheadMedium, subheadSmall, subheadTiny, buttonLarge, buttonMedium, buttonSmall, footnote);
                return typography;
            }
            // Kinds 25 and 26 each return a new component of their own type on every call.
            case 25: {
                return new AuxiliaryComponent();
            }
            case 26: {
                return new BasicComponent();
            }
            // Kind 27 returns a new IntercomVerificationComponent on every call.
            case 27: {
                PropertyRef[] properties = VerifyIntercomByCallActivity.delegatedProperties;
                return new IntercomVerificationComponent();
            }
            case 28: {
                return new ErrorMapper();
            }
            // Any kind not listed, such as 29 or -1, lands here and gets a new ScreenComponent
            // rather than an exception.
            default: {
                return new ScreenComponent();
            }
        }
    }
}
