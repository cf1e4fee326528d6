/*
 * Compose content for the emergency notification screen, selected by variant. Any non-zero variant
 * applies the app theme and passes a variant 0 instance of this class as the themed content.
 * Variant 0 reads the activity's view model state and renders it through StateContent with an
 * action handler and a close handler bound to the activity. Both variants return the unit value.
 */
package unnamed;

import com.zenlera.smarthome.feature.emergencynotification.presentation.EmergencyNotificationActivity;

public final class EmergencyNotificationLambda implements TwoArgFunction {
    public final int variant;
    public final EmergencyNotificationActivity activity;

    public EmergencyNotificationLambda(EmergencyNotificationActivity emergencyNotificationActivity, int i) {
        this.variant = i;
        this.activity = emergencyNotificationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object other) {
        int i = this.variant;
        EmergencyNotificationActivity emergencyNotificationActivity = this.activity;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Number) other).intValue();
                // When the low two bits of the change flags equal 2 and the composer allows
                // skipping, the body is skipped and the previous output is kept.
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Resolves the lazily created view model and reads the current value of its
                    // state through collectAsState.
                    EmergencyNotificationState state = (EmergencyNotificationState) CoreUtils.collectAsState(((EmergencyNotificationViewModel) emergencyNotificationActivity.viewModelLazy.getValue()).state, composer).getValue();
                    // The action handler is remembered inside a replace group. It is rebuilt only
                    // when the activity instance changed or nothing is stored yet, so
                    // recompositions reuse the same callback object.
                    composer.startReplaceGroup(-572448182);
                    boolean changed = composer.changedInstance(emergencyNotificationActivity);
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    if (changed || remembered == empty) {
                        remembered = new DispatchingLambda(23, emergencyNotificationActivity);
                        composer.updateRememberedValue(remembered);
                    }
                    SingleArgFunction onAction = (SingleArgFunction) remembered;
                    composer.endGroup(false);
                    composer.startReplaceGroup(-572446140);
                    boolean changed2 = composer.changedInstance(emergencyNotificationActivity);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        // The close handler is a reference to the activity's finishAndRemoveTask
                        // and is remembered under the same rule as the action handler.
                        ReceiverActionInvoker invoker = new ReceiverActionInvoker(0, emergencyNotificationActivity, EmergencyNotificationActivity.class, "finishAndRemoveTask", "finishAndRemoveTask()V", 0, 21);
                        composer.updateRememberedValue(invoker);
                        remembered2 = invoker;
                    }
                    ReferenceFunction onClose = (ReferenceFunction) remembered2;
                    composer.endGroup(false);
                    UiUtils.StateContent(state, onAction, (ArgumentProvider) onClose, composer, 0);
                    break;
                }
            default:
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Number) other).intValue();
                if ((intValue2 & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // The variant 0 instance is passed through LambdaFactory.rememberLambda under
                    // a fixed key before being handed to AppTheme.
                    ThemeProviderKt.AppTheme(false, LambdaFactory.rememberLambda(-1506678374, new EmergencyNotificationLambda(emergencyNotificationActivity, 0), composer2), composer2, 48);
                    break;
                }
        }
        return unit;
    }
}
