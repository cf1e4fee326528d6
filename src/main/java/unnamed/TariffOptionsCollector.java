/*
 * Applies values emitted to it to a TariffOptionsActivity, with kind fixing how emit casts the
 * incoming object and which views or activity calls it drives. Each branch acts on the activity's
 * binding right away and returns UnitValue.INSTANCE. A kind 0 collector ends the screen, while the
 * other kinds only update its views.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.tariffsettings.presentation.TariffOptionsActivity;

public final class TariffOptionsCollector implements ValueCollector {
    /**
     * 0 result, 1 error, 2 screen loading, 3 apply-button loading, 4 agreement state, any other
     * value agreement checkbox; an object of another type fails the branch's cast with
     * ClassCastException.
     */
    public final int kind;
    public final TariffOptionsActivity activity;

    public TariffOptionsCollector(TariffOptionsActivity tariffOptionsActivity, int i) {
        kind = i;
        activity = tariffOptionsActivity;
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        int i = this.kind;
        TariffOptionsActivity tariffOptionsActivity = this.activity;
        switch (i) {
            case 0: {
                TariffOptionsResult result = (TariffOptionsResult) obj;
                // -1 is Activity.RESULT_OK; the result goes back under the data key before the
                // screen finishes.
                tariffOptionsActivity.setResult(-1, new Intent().putExtra("data", result));
                tariffOptionsActivity.finish();
                return UnitValue.INSTANCE;
            }
            case 1: {
                UiError error = (UiError) obj;
                KProperty[] kPropertyArr = TariffOptionsActivity.delegatedProperties;
                ConstraintLayout root = tariffOptionsActivity.getBinding24().getRoot();
                tariffOptionsActivity.pendingSelections.getClass();
                // The error, formatted against the activity, is shown in a MessageBar anchored to
                // the binding's root layout.
                MessageBar.make(root, UiErrorFormatter.format(tariffOptionsActivity, error)).show();
                return UnitValue.INSTANCE;
            }
            case 2: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] kPropertyArr = TariffOptionsActivity.delegatedProperties;
                View cardsContainer = tariffOptionsActivity.getBinding24().cardsContainer;
                NullChecks.checkNotNullExpressionValue(cardsContainer, "cardsContainer");
                // Loading swaps two views: true hides cardsContainer (8 is View.GONE) and shows
                // the progress view (0 is View.VISIBLE), and false does the reverse.
                cardsContainer.setVisibility(booleanValue ? 8 : 0);
                View progressRoot = tariffOptionsActivity.getBinding24().progressView.getRoot();
                NullChecks.checkNotNullExpressionValue(progressRoot, "getRoot(...)");
                progressRoot.setVisibility(booleanValue ? 0 : 8);
                return UnitValue.INSTANCE;
            }
            case 3: {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                KProperty[] kPropertyArr = TariffOptionsActivity.delegatedProperties;
                // Toggles only the apply button's loading state; its enabled state is set in the
                // default branch.
                tariffOptionsActivity.getBinding24().applyButton.setLoading(booleanValue2);
                return UnitValue.INSTANCE;
            }
            case 4: {
                String str = ((AgreementState) obj).agreementUrl;
                // A null agreementUrl hides the whole agreement block, since there is no link to
                // offer.
                if (str == null) {
                    KProperty[] kPropertyArr = TariffOptionsActivity.delegatedProperties;
                    View agreementContainer = tariffOptionsActivity.getBinding24().agreementContainer;
                    NullChecks.checkNotNullExpressionValue(agreementContainer, "agreementContainer");
                    agreementContainer.setVisibility(8);
                } else {
                    KProperty[] kPropertyArr = TariffOptionsActivity.delegatedProperties;
                    View agreementContainer = tariffOptionsActivity.getBinding24().agreementContainer;
                    NullChecks.checkNotNullExpressionValue(agreementContainer, "agreementContainer");
                    agreementContainer.setVisibility(0);
                    Text agreementText = tariffOptionsActivity.getBinding24().agreementText;
                    NullChecks.checkNotNullExpressionValue(agreementText, "agreementText");
                    // The span text comes from resources and is paired with an ActivityAction
                    // built with code 20 and the URL, then applied to agreementText.
                    String string = tariffOptionsActivity.getString(R.string.public_agreement_text_span);
                    NullChecks.checkNotNullExpressionValue(string, "getString(...)");
                    ActivityAction action = new ActivityAction(tariffOptionsActivity, 20, str);
                    TextSpans.applyLinks(agreementText, new TextLink[]{new TextLink(string, action)});
                }
                return UnitValue.INSTANCE;
            }
            default: {
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                KProperty[] kPropertyArr = TariffOptionsActivity.delegatedProperties;
                // Checkbox and apply button follow the same value: true checks the box and enables
                // apply, and false unchecks it and disables apply.
                tariffOptionsActivity.getBinding24().agreementButton.setChecked(booleanValue3);
                tariffOptionsActivity.getBinding24().applyButton.setEnabled(booleanValue3);
                return UnitValue.INSTANCE;
            }
        }
    }
}
