/*
 * Supplies thirty fixed composable content blocks for settings screens, each a shared instance
 * whose id picks one branch of invoke. invoke takes the composer as its first argument and an int
 * flag set as its second. Depending on the id, it draws a chevron or themed icon, a
 * string-resource text, a row with a badge and chevron, or a Wi-Fi security section built from
 * sample networks. Every branch returns the value of WH2.a.
 */
package unnamed;

import com.zenlera.smarthome.R;

import java.util.List;

public final class SettingsScreenContent implements oI0 {
    public static final SettingsScreenContent chevronRight = new SettingsScreenContent(0);
    public static final SettingsScreenContent notificationIcon = new SettingsScreenContent(1);
    public static final SettingsScreenContent notificationsTitle = new SettingsScreenContent(2);
    public static final SettingsScreenContent chevronRightSpaced = new SettingsScreenContent(3);
    public static final SettingsScreenContent deviceInfoTitle = new SettingsScreenContent(4);
    public static final SettingsScreenContent deviceTypeTitle = new SettingsScreenContent(5);
    public static final SettingsScreenContent updateSoftwareTitle = new SettingsScreenContent(6);
    public static final SettingsScreenContent smartCameraTitle = new SettingsScreenContent(7);
    public static final SettingsScreenContent deviceStatusTitle = new SettingsScreenContent(8);
    public static final SettingsScreenContent deviceSoftwareVersionTitle = new SettingsScreenContent(9);
    public static final SettingsScreenContent chevronRightBottom = new SettingsScreenContent(10);
    public static final SettingsScreenContent cameraModelTitle = new SettingsScreenContent(11);
    public static final SettingsScreenContent serialNumberTitle = new SettingsScreenContent(12);
    public static final SettingsScreenContent macAddressTitle = new SettingsScreenContent(13);
    public static final SettingsScreenContent deviceEditorSection = new SettingsScreenContent(14);
    public static final SettingsScreenContent deviceNameTitle = new SettingsScreenContent(15);
    public static final SettingsScreenContent deviceNameToolbarTitle = new SettingsScreenContent(16);
    public static final SettingsScreenContent cameraEventIcon = new SettingsScreenContent(17);
    public static final SettingsScreenContent recordTitle = new SettingsScreenContent(18);
    public static final SettingsScreenContent chevronRightEnd = new SettingsScreenContent(19);
    public static final SettingsScreenContent wifiSecuritySection = new SettingsScreenContent(20);
    public static final SettingsScreenContent dndTitle = new SettingsScreenContent(21);
    public static final SettingsScreenContent dndNotificationsTitle = new SettingsScreenContent(22);
    public static final SettingsScreenContent appNameTitle = new SettingsScreenContent(23);
    public static final SettingsScreenContent privateCameraSubtitleIcon = new SettingsScreenContent(24);
    public static final SettingsScreenContent activatePrivateCameraToolbarTitle = new SettingsScreenContent(25);
    public static final SettingsScreenContent inviteInfoToolbarTitle = new SettingsScreenContent(26);
    public static final SettingsScreenContent emptySpacer = new SettingsScreenContent(27);
    public static final SettingsScreenContent motionSensorTitle = new SettingsScreenContent(28);
    public static final SettingsScreenContent sensitivityMotionSensorTitle = new SettingsScreenContent(29);
    /**
     * Selects the branch in invoke. Ids 0 to 28 have their own case, and 29 or any other value
     * falls to the default sensitivity text.
     */
    public final int id;

    /**
     * The id is not range-checked: any value outside 0 to 28 behaves like 29.
     */
    public SettingsScreenContent(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // modifierCompanion is the starting modifier that every size modifier below wraps. unit is
        // the value returned from each branch, whether or not anything is drawn.
        ModifierCompanion modifierCompanion = ModifierCompanion.a;
        WH2 unit = WH2.a;
        // Each case skips its content when the composer reports nothing changed
        switch (this.id) {
            // Every case casts obj to bZ and masks obj2 with 3. With obj2 = 6, 6 & 3 = 2, so if
            // composer.A() returns true only composer.P() runs and the icon is not emitted. With
            // obj2 = 1 the mask gives 1, so the icon is drawn regardless of composer.A().
            case 0: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    // The right chevron is 20 units square with a 0L tint and trailing arguments
                    // 48 and 12. Cases 3, 10 and 19, and the badge row in case 14, repeat this
                    // exact call, so changing one chevron does not change the others.
                    AppIconKt.Icon(R.drawable.ic_right, androidx.compose.foundation.layout.c.i(modifierCompanion, 20), 0L, composer, 48, 12);
                }
                return unit;
            }
            case 1: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    // Unlike the plain chevrons, the tint comes from iconColor of the ThemeColors
                    // returned by composer.l for the theme local. The icon is 24 units and the
                    // last argument is 4 instead of 12. Case 17 follows the same shape with the
                    // camera event icon.
                    long tint = ((ThemeColors) composer.l(ThemeProviderKt.localThemeColors)).iconColor;
                    AppIconKt.Icon(R.drawable.ic_notification, androidx.compose.foundation.layout.c.i(modifierCompanion, 24), tint, composer, 48, 4);
                }
                return unit;
            }
            case 2: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    // Text cases resolve one string resource through QW1.p with the composer and
                    // leave every other parameter at the same fixed values, ending in 2046. Cases
                    // 4 to 9, 11 to 13, 15, 16, 18, 21 to 23, 25, 26, 28 and the default use this
                    // shape and differ only in the string id.
                    AppTextKt.Text(QW1.p(R.string.notifications, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
            case 3: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppIconKt.Icon(R.drawable.ic_right, androidx.compose.foundation.layout.c.i(modifierCompanion, 20), 0L, composer, 48, 12);
                }
                return unit;
            }
            case 4: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    // Section title for device information; cases 5 to 9 below are the rows that
                    // use the same text shape.
                    AppTextKt.Text(QW1.p(R.string.device_info, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
            case 5: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppTextKt.Text(QW1.p(R.string.device_type, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
            case 6: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppTextKt.Text(QW1.p(R.string.update_software, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
            case 7: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppTextKt.Text(QW1.p(R.string.smart_camera, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
            case 8: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppTextKt.Text(QW1.p(R.string.device_status, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
            case 9: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppTextKt.Text(QW1.p(R.string.device_software_version, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
            case 10: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppIconKt.Icon(R.drawable.ic_right, androidx.compose.foundation.layout.c.i(modifierCompanion, 20), 0L, composer, 48, 12);
                }
                return unit;
            }
            case 11: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppTextKt.Text(QW1.p(R.string.camera_model, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
            case 12: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppTextKt.Text(QW1.p(R.string.serial_number, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
            case 13: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppTextKt.Text(QW1.p(R.string.mac_address, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
            case 14: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    // Emits a layout node holding a badge and a chevron
                    Cv alignment = QM0.l;
                    N32 measurePolicy = M32.a(LayoutDistribution.createLayout(8), alignment, composer, 54);
                    // The hash is read from composer.P before the node starts; this is the value
                    // compared and written further down.
                    int compoundKeyHash = composer.P;
                    LH1 localMap = composer.n();
                    // The modifier passed to the node is Z60.C applied to the composer and the
                    // companion modifier, not the raw companion.
                    Modifier2 materializeModifier = Z60.C(composer, modifierCompanion);
                    ComposeStatics.Node.getClass();
                    NodeConstructor constructor = ComposeKeys.Constructor;
                    // If composer.a is not an oi, p50.E() is called and a null throw follows, so
                    // the node steps below never run with another type there.
                    if (!(composer.a instanceof oi)) {
                        p50.E();
                        throw null;
                    }
                    composer.Z();
                    // After composer.Z(), a true composer.O sends the constructor to composer.m;
                    // otherwise composer.i0() is called instead. Both paths then set the same four
                    // values.
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.i0();
                    }
                    // Values are set in a fixed order: measure policy, the local map under the
                    // density key, the hash, and then the modifier.
                    AutofillUtils.set(composer, ComposeKeys.SetMeasurePolicy, measurePolicy);
                    AutofillUtils.set(composer, ComposeKeys.SetDensity, localMap);
                    CompositeKeyHashSetter setCompositeKeyHash = ComposeKeys.SetCompositeKeyHash;
                    // The hash is written whenever composer.O is true. Otherwise it is written
                    // only when bX0.s, given composer.K() and the hash, returns false.
                    if (composer.O || !bX0.s(composer.K(), compoundKeyHash)) {
                        SharedOutlines.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    AutofillUtils.set(composer, ComposeKeys.SetModifier, materializeModifier);
                    ButtonSize buttonSize = ButtonSize.MEDIUM;
                    ColorToken colorToken = ColorToken.NEGATIVE;
                    // The badge shows the literal text "1" at 24 units with the NEGATIVE color
                    // token and MEDIUM size, passing 27702 and 4 as given. The chevron that
                    // follows matches case 0.
                    AlertDialogHelper.badge("1", androidx.compose.foundation.layout.c.i(modifierCompanion, 24), null, colorToken, buttonSize, composer, 27702, 4);
                    AppIconKt.Icon(R.drawable.ic_right, androidx.compose.foundation.layout.c.i(modifierCompanion, 20), 0L, composer, 48, 12);
                    // composer.r(true) comes after both children, so the badge and chevron are
                    // emitted between composer.Z() and this call.
                    composer.r(true);
                }
                return unit;
            }
            case 15: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppTextKt.Text(QW1.p(R.string.device_name, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
            case 16: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppTextKt.Text(QW1.p(R.string.device_name_title, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
            case 17: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    long tint = ((ThemeColors) composer.l(ThemeProviderKt.localThemeColors)).iconColor;
                    AppIconKt.Icon(R.drawable.ic_camera_event, androidx.compose.foundation.layout.c.i(modifierCompanion, 24), tint, composer, 48, 4);
                }
                return unit;
            }
            case 18: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppTextKt.Text(QW1.p(R.string.record, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
            case 19: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppIconKt.Icon(R.drawable.ic_right, androidx.compose.foundation.layout.c.i(modifierCompanion, 20), 0L, composer, 48, 12);
                }
                return unit;
            }
            case 20: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    // Sample data: four items, all WPA2_AES with true as the last argument,
                    // alternating two literal names with HIGH and LOW signal. Items 0 and 2 are
                    // equal in content, as are 1 and 3.
                    WifiNetworkItem[] networkItems = new WifiNetworkItem[4];
                    SecurityType securityType = SecurityType.WPA2_AES;
                    SignalLevel signalLevel = SignalLevel.HIGH;
                    networkItems[0] = new WifiNetworkItem("sfdJJNJ", securityType, signalLevel, true);
                    SignalLevel signalLevel2 = SignalLevel.LOW;
                    networkItems[1] = new WifiNetworkItem("1231asds", securityType, signalLevel2, true);
                    networkItems[2] = new WifiNetworkItem("sfdJJNJ", securityType, signalLevel, true);
                    networkItems[3] = new WifiNetworkItem("1231asds", securityType, signalLevel2, true);
                    // NetworkKeyFactory.of turns each array into a List. The first list holds the
                    // four items above, and the second holds the two items built with false.
                    List networks = NetworkKeyFactory.of(networkItems);
                    WifiNetworkItem[] networkItems2 = new WifiNetworkItem[2];
                    networkItems2[0] = new WifiNetworkItem("sfdJJNJ", securityType, signalLevel, false);
                    networkItems2[1] = new WifiNetworkItem("1231asds", securityType, signalLevel2, false);
                    List otherNetworks = NetworkKeyFactory.of(networkItems2);
                    // composer.V gets a fixed key before the first slot is read. If composer.K()
                    // returns the VY.a marker, a new Callback(17) is made and passed to
                    // composer.f0. Any other returned object is cast to ZH0 and used as is.
                    composer.V(1101343236);
                    Object rememberedValue = composer.K();
                    E92 empty = VY.a;
                    if (rememberedValue == empty) {
                        rememberedValue = new Callback(17);
                        composer.f0(rememberedValue);
                    }
                    ZH0 action = (ZH0) rememberedValue;
                    // The second slot follows the same check under another key through
                    // ComposerOutlines.startGroupAndGetRemembered, creating
                    // PipelineStepFunction(22) only when the marker comes back.
                    Object rememberedValue2 = ComposerOutlines.startGroupAndGetRemembered(1101344356, composer, false);
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new PipelineStepFunction(22);
                        composer.f0(rememberedValue2);
                    }
                    dI0 handler = (dI0) rememberedValue2;
                    // composer.r(false) runs after both slots are resolved and before the section
                    // is drawn. It is not called on the skip path.
                    composer.r(false);
                    // The section receives false, both sample lists, the two objects from the
                    // slots and the flag 27654.
                    WifiSecurityKt.WifiSecuritySection(false, networks, otherNetworks, action, handler, composer, 27654);
                }
                return unit;
            }
            case 21: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppTextKt.Text(QW1.p(R.string.dnd_title, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
            case 22: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppTextKt.Text(QW1.p(R.string.dnd_notifications_title, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
            case 23: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    // Shows the app name string rather than a settings label.
                    AppTextKt.Text(QW1.p(R.string.app_name, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
            case 24: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    // This chevron takes chevronColor rather than iconColor. It is sized through
                    // c.f with IconSizes.defaultSize rather than c.i with a fixed number, so theme
                    // changes affect it but not the plain chevrons.
                    long tint = ((ThemeColors) composer.l(ThemeProviderKt.localThemeColors)).chevronColor;
                    AppIconKt.Icon(R.drawable.ic_right, androidx.compose.foundation.layout.c.f(modifierCompanion, IconSizes.defaultSize), tint, composer, 48, 4);
                }
                return unit;
            }
            case 25: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppTextKt.Text(QW1.p(R.string.activate_private_camera_screen_toolbar, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
            case 26: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppTextKt.Text(QW1.p(R.string.invite_info_screen_toolbar_title, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
            case 27: {
                bZ composer = (bZ) obj;
                // There is no else branch here, so this block never draws anything; composer.P()
                // is the only call that may run.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                }
                return unit;
            }
            case 28: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppTextKt.Text(QW1.p(R.string.motion_sensor, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
            // Reached for id 29 and for any id without its own case, so an out-of-range instance
            // shows the sensitivity text instead of failing.
            default: {
                bZ composer = (bZ) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    AppTextKt.Text(QW1.p(R.string.sensitivity_motion_sensor, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            }
        }
    }
}
