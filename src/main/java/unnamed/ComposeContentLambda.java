/*
 * Implements a two-argument oI0 callback whose only field, index, selects one of thirty UI blocks:
 * resource icons, themed text, toolbar buttons, images or nothing at all. Each public constant is
 * a shared instance built with a fixed index from 0 to 29, so callers pass a constant instead of
 * writing their own lambda. invoke receives a bZ and a Number flag word, starts every branch from
 * the same flag check, then emits through AppText, AppIcon, ToolbarButtons or S63, and returns
 * WH2.a in every branch. Texts are looked up with QW1.p against the same bZ, except three
 * hard-coded literals.
 */
package unnamed;

import com.zenlera.smarthome.R;

// Composable content blocks; the index picks the block that invoke renders.
public final class ComposeContentLambda implements oI0 {
    /**
     * Each constant's index must match a case label in invoke; index 29 has no label of its own
     * and is served by the default branch.
     */
    public static final ComposeContentLambda cameraOffIcon = new ComposeContentLambda(0);
    public static final ComposeContentLambda noCameraDialogTitle = new ComposeContentLambda(1);
    public static final ComposeContentLambda noCameraDialogMessage = new ComposeContentLambda(2);
    public static final ComposeContentLambda notificationsTitle = new ComposeContentLambda(3);
    public static final ComposeContentLambda pushNotificationsTitle = new ComposeContentLambda(4);
    public static final ComposeContentLambda movementDetectionTitle = new ComposeContentLambda(5);
    public static final ComposeContentLambda deviceUnavailableTitle = new ComposeContentLambda(6);
    public static final ComposeContentLambda eventLogTitle = new ComposeContentLambda(7);
    /**
     * Renders exactly the same text resource as index 5; the two constants differ only by
     * identity.
     */
    public static final ComposeContentLambda movementDetectionLabel = new ComposeContentLambda(8);
    /**
     * Renders exactly the same text resource as index 6.
     */
    public static final ComposeContentLambda deviceUnavailableLabel = new ComposeContentLambda(9);
    public static final ComposeContentLambda paymentCardsIcon = new ComposeContentLambda(10);
    public static final ComposeContentLambda paymentDialogTitle = new ComposeContentLambda(11);
    public static final ComposeContentLambda paymentDialogDescription = new ComposeContentLambda(12);
    public static final ComposeContentLambda selectCameraModelTitle = new ComposeContentLambda(13);
    public static final ComposeContentLambda unsuitableAgreementDescription = new ComposeContentLambda(14);
    public static final ComposeContentLambda refreshButton = new ComposeContentLambda(15);
    public static final ComposeContentLambda archiveProBannerTitle = new ComposeContentLambda(16);
    public static final ComposeContentLambda archiveProBannerMessage = new ComposeContentLambda(17);
    public static final ComposeContentLambda imageContent = new ComposeContentLambda(18);
    public static final ComposeContentLambda iconContent = new ComposeContentLambda(19);
    public static final ComposeContentLambda proRequiredTitle = new ComposeContentLambda(20);
    public static final ComposeContentLambda proRequiredMessage = new ComposeContentLambda(21);
    public static final ComposeContentLambda defaultImage = new ComposeContentLambda(22);
    /**
     * Draws nothing: its branch can at most call P on the composer.
     */
    public static final ComposeContentLambda emptyContent = new ComposeContentLambda(23);
    public static final ComposeContentLambda backArrow = new ComposeContentLambda(24);
    public static final ComposeContentLambda selectButtonText = new ComposeContentLambda(25);
    /**
     * Hard-coded placeholder literal, not a resource; index 29 shows the same literal with
     * different arguments.
     */
    public static final ComposeContentLambda placeholderHeading = new ComposeContentLambda(26);
    /**
     * Same arrow-left icon button as index 24.
     */
    public static final ComposeContentLambda backArrowButton = new ComposeContentLambda(27);
    public static final ComposeContentLambda closeButton = new ComposeContentLambda(28);
    public static final ComposeContentLambda placeholderText = new ComposeContentLambda(29);
    /**
     * Fixed at construction and switched on at every invoke call; every value outside 0 to 28
     * lands in the default branch.
     */
    public final int index;

    /**
     * obj must be a bZ and obj2 a Number, or the casts throw ClassCastException; a null obj2
     * throws NullPointerException at intValue.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns WH2.a, so the returned value never depends on index.
        switch (this.index) {
            case 0:
                bZ composer = (bZ) obj;
                int intValue = ((Number) obj2).intValue();
                // The low two bits of the flag word choose the path: only when they equal 2 and
                // A() returns true is P called instead of drawing. For example, flags 2 give 2 & 3
                // = 2 and defer to A(), while flags 3 or 0 draw without consulting A() because ||
                // short-circuits.
                if ((intValue & 3) != 2 || !composer.A()) {
                    // Drawable ic_video_slash with a modifier built by c.f from vk1.a and ca.a_4;
                    // index 10 reuses this same modifier construction.
                    AppIcon.ResourceIcon(R.drawable.ic_video_slash, androidx.compose.foundation.layout.c.f(vk1.a, ca.a_4), 0L, composer, 0, 12);
                } else {
                    // Reached only when both parts of the guard fail; no UI is emitted on this
                    // path.
                    composer.P();
                }
                return WH2.a;

            case 1:
                bZ composer2 = (bZ) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.A()) {
                    // Plain resource text with every optional argument null or zero, the same call
                    // shape used by indices 1 to 9, 11 to 13, 16 and 17.
                    AppText.Text(QW1.p(R.string.no_camera_dialog_title, composer2), null, null, 0L, null, 0, 0, false, 0, 0, null, composer2, 0, 0, 2046);
                } else {
                    composer2.P();
                }
                return WH2.a;

            case 2:
                bZ composer3 = (bZ) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.A()) {
                    AppText.Text(QW1.p(R.string.no_camera_dialog_message, composer3), null, null, 0L, null, 0, 0, false, 0, 0, null, composer3, 0, 0, 2046);
                } else {
                    composer3.P();
                }
                return WH2.a;

            case 3:
                bZ composer4 = (bZ) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composer4.A()) {
                    AppText.Text(QW1.p(R.string.notifications, composer4), null, null, 0L, null, 0, 0, false, 0, 0, null, composer4, 0, 0, 2046);
                } else {
                    composer4.P();
                }
                return WH2.a;

            case 4:
                bZ composer5 = (bZ) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !composer5.A()) {
                    AppText.Text(QW1.p(R.string.push_notifications, composer5), null, null, 0L, null, 0, 0, false, 0, 0, null, composer5, 0, 0, 2046);
                } else {
                    composer5.P();
                }
                return WH2.a;

            case 5:
                bZ composer6 = (bZ) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2 || !composer6.A()) {
                    AppText.Text(QW1.p(R.string.movement_detection, composer6), null, null, 0L, null, 0, 0, false, 0, 0, null, composer6, 0, 0, 2046);
                } else {
                    composer6.P();
                }
                return WH2.a;

            case 6:
                bZ composer7 = (bZ) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2 || !composer7.A()) {
                    AppText.Text(QW1.p(R.string.device_unavailable, composer7), null, null, 0L, null, 0, 0, false, 0, 0, null, composer7, 0, 0, 2046);
                } else {
                    composer7.P();
                }
                return WH2.a;

            case 7:
                bZ composer8 = (bZ) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) != 2 || !composer8.A()) {
                    AppText.Text(QW1.p(R.string.event_log, composer8), null, null, 0L, null, 0, 0, false, 0, 0, null, composer8, 0, 0, 2046);
                } else {
                    composer8.P();
                }
                return WH2.a;

            case 8:
                bZ composer9 = (bZ) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) != 2 || !composer9.A()) {
                    AppText.Text(QW1.p(R.string.movement_detection, composer9), null, null, 0L, null, 0, 0, false, 0, 0, null, composer9, 0, 0, 2046);
                } else {
                    composer9.P();
                }
                return WH2.a;

            case 9:
                bZ composer10 = (bZ) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) != 2 || !composer10.A()) {
                    AppText.Text(QW1.p(R.string.device_unavailable, composer10), null, null, 0L, null, 0, 0, false, 0, 0, null, composer10, 0, 0, 2046);
                } else {
                    composer10.P();
                }
                return WH2.a;

            case 10:
                bZ composer11 = (bZ) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) != 2 || !composer11.A()) {
                    // Same icon helper and modifier as index 0, but with ic_payment_cards.
                    AppIcon.ResourceIcon(R.drawable.ic_payment_cards, androidx.compose.foundation.layout.c.f(vk1.a, ca.a_4), 0L, composer11, 0, 12);
                } else {
                    composer11.P();
                }
                return WH2.a;

            case 11:
                bZ composer12 = (bZ) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) != 2 || !composer12.A()) {
                    AppText.Text(QW1.p(R.string.payment_dialog_title, composer12), null, null, 0L, null, 0, 0, false, 0, 0, null, composer12, 0, 0, 2046);
                } else {
                    composer12.P();
                }
                return WH2.a;

            case 12:
                bZ composer13 = (bZ) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) != 2 || !composer13.A()) {
                    AppText.Text(QW1.p(R.string.payment_dialog_description, composer13), null, null, 0L, null, 0, 0, false, 0, 0, null, composer13, 0, 0, 2046);
                } else {
                    composer13.P();
                }
                return WH2.a;

            case 13:
                bZ composer14 = (bZ) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) != 2 || !composer14.A()) {
                    AppText.Text(QW1.p(R.string.select_camera_model_screen_title, composer14), null, null, 0L, null, 0, 0, false, 0, 0, null, composer14, 0, 0, 2046);
                } else {
                    composer14.P();
                }
                return WH2.a;

            case 14:
                bZ composer15 = (bZ) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) != 2 || !composer15.A()) {
                    // Unlike the plain text branches, the body style and the secondaryText color
                    // are read through composer.l from ThemeProviderKt providers, so they follow
                    // whatever those providers supply at this point.
                    AppText.Text(QW1.p(R.string.unsuitable_agreement_first_step_description, composer15), null, ((AppTypography) composer15.l(ThemeProviderKt.localSpacing)).body, ((ThemeColors) composer15.l(ThemeProviderKt.localThemeColors)).secondaryText, null, 0, 0, false, 0, 0, null, composer15, 0, 0, 2034);
                } else {
                    composer15.P();
                }
                return WH2.a;

            case 15:
                bZ composer16 = (bZ) obj;
                int intValue16 = ((Number) obj2).intValue();
                if ((intValue16 & 3) != 2 || !composer16.A()) {
                    // Tint is constantBlack100 from the alternate color set, read before the
                    // modifier is built.
                    long j = ((ConstantColors) composer16.l(ThemeProviderKt.localThemeColorsAlt)).constantBlack100;
                    // The modifier is applied from the inside out: c.i with 48 on vk1.a, then a.b
                    // with the theme's iconBackground and the button shape, then a.i with 12;
                    // reordering these calls changes which step wraps which.
                    AppIcon.PainterIcon(y83.M(R.drawable.ic_refresh_2, composer16, 0),
                            androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.i(vk1.a, 48), ((ThemeColors) composer16.l(ThemeProviderKt.localThemeColors)).iconBackground, ((Dimens) composer16.l(ThemeProviderKt.localDimens)).button.shape), 12), null, j, composer16, 0, 4);
                } else {
                    composer16.P();
                }
                return WH2.a;

            case 16:
                bZ composer17 = (bZ) obj;
                int intValue17 = ((Number) obj2).intValue();
                if ((intValue17 & 3) != 2 || !composer17.A()) {
                    AppText.Text(QW1.p(R.string.archive_pro_banner_title, composer17), null, null, 0L, null, 0, 0, false, 0, 0, null, composer17, 0, 0, 2046);
                } else {
                    composer17.P();
                }
                return WH2.a;

            case 17:
                bZ composer18 = (bZ) obj;
                int intValue18 = ((Number) obj2).intValue();
                if ((intValue18 & 3) != 2 || !composer18.A()) {
                    AppText.Text(QW1.p(R.string.archive_pro_banner_message, composer18), null, null, 0L, null, 0, 0, false, 0, 0, null, composer18, 0, 0, 2046);
                } else {
                    composer18.P();
                }
                return WH2.a;

            case 18:
                bZ composer19 = (bZ) obj;
                int intValue19 = ((Number) obj2).intValue();
                if ((intValue19 & 3) != 2 || !composer19.A()) {
                    // Builds a layout node by hand instead of through a helper: gather the policy,
                    // key and locals, open the node, write its properties, emit one image child,
                    // then finish with r(true).
                    vk1 modifier = vk1.a;
                    bh1 measurePolicy = ox.e(QM0.b, false);
                    // Captured from field P before any node work; the same value is later compared
                    // against K() and passed to Se.B.
                    int currentCompositeKeyHash = composer19.P;
                    LH1 localMap = composer19.n();
                    yk1 layoutModifier = Z60.C(composer19, modifier);
                    TY.N.getClass();
                    EZ composeFactory = SY.b;
                    // Guard on the composer's a field: if it is not an oi, p50.E() runs and,
                    // should it return, throw null raises a NullPointerException.
                    if (!(composer19.a instanceof oi)) {
                        p50.E();
                        throw null;
                    }
                    composer19.Z();
                    // When O is true, a node is created from the factory through m; otherwise i0
                    // is called instead.
                    if (composer19.O) {
                        composer19.m(composeFactory);
                    } else {
                        composer19.i0();
                    }
                    // Properties are written through o12.k with SY keys in a fixed order: g, then
                    // f, then the hash step, then d.
                    o12.k(composer19, SY.g, measurePolicy);
                    o12.k(composer19, SY.f, localMap);
                    z block = SY.j;
                    // The hash step runs when O is true or when K() differs from the captured
                    // value; for example, a stored 17 against a current 42 triggers Se.B.
                    if (composer19.O || !bX0.s(composer19.K(), currentCompositeKeyHash)) {
                        Se.B(currentCompositeKeyHash, composer19, currentCompositeKeyHash, block);
                    }
                    o12.k(composer19, SY.d, layoutModifier);
                    // The single child is an image loaded by y83.M from a raw drawable id,
                    // positioned with QM0.j through b.a.a on the base modifier.
                    S63.e(y83.M(2131231295, composer19, 0), null, androidx.compose.foundation.layout.b.a.a(modifier, QM0.j), null, null, 0.0F, null, composer19, 48, 120);
                    // Ends the sequence begun by Z(); it runs only on the drawing path, after the
                    // child image.
                    composer19.r(true);
                } else {
                    composer19.P();
                }
                return WH2.a;

            case 19:
                bZ composer20 = (bZ) obj;
                int intValue20 = ((Number) obj2).intValue();
                if ((intValue20 & 3) != 2 || !composer20.A()) {
                    // Vector icon Ii2.f with a modifier from c.f and ur0.a; this overload takes no
                    // flag or mask arguments.
                    AppIcon.VectorIcon(Ii2.f, androidx.compose.foundation.layout.c.f(vk1.a, ur0.a), composer20);
                } else {
                    composer20.P();
                }
                return WH2.a;

            case 20:
                bZ composer21 = (bZ) obj;
                int intValue21 = ((Number) obj2).intValue();
                if ((intValue21 & 3) != 2 || !composer21.A()) {
                    // Text color is constantWhite100 from the alternate color set; index 21 uses
                    // constantWhite80 for its message.
                    AppText.Text(QW1.p(R.string.error_pro_required_title, composer21), null, null, ((ConstantColors) composer21.l(ThemeProviderKt.localThemeColorsAlt)).constantWhite100, null, 0, 0, false, 0, 0, null, composer21, 0, 0, 2038);
                } else {
                    composer21.P();
                }
                return WH2.a;

            case 21:
                bZ composer22 = (bZ) obj;
                int intValue22 = ((Number) obj2).intValue();
                if ((intValue22 & 3) != 2 || !composer22.A()) {
                    AppText.Text(QW1.p(R.string.error_pro_required_message, composer22), null, null, ((ConstantColors) composer22.l(ThemeProviderKt.localThemeColorsAlt)).constantWhite80, null, 0, 0, false, 0, 0, null, composer22, 0, 0, 2038);
                } else {
                    composer22.P();
                }
                return WH2.a;

            case 22:
                bZ composer23 = (bZ) obj;
                int intValue23 = ((Number) obj2).intValue();
                if ((intValue23 & 3) != 2 || !composer23.A()) {
                    // Image from a raw drawable id, using modifier c.c directly with no further
                    // modifier chain.
                    S63.e(y83.M(2131231258, composer23, 0), null, androidx.compose.foundation.layout.c.c, null, null, 0.0F, null, composer23, 432, 120);
                } else {
                    composer23.P();
                }
                return WH2.a;

            case 23:
                bZ composer24 = (bZ) obj;
                int intValue24 = ((Number) obj2).intValue();
                // The guard is inverted because there is nothing to draw: P is the only call this
                // branch can make, and when the low bits are not 2 the branch does nothing.
                if ((intValue24 & 3) == 2 && composer24.A()) {
                    composer24.P();
                }
                return WH2.a;

            case 24:
                bZ composer25 = (bZ) obj;
                int intValue25 = ((Number) obj2).intValue();
                if ((intValue25 & 3) != 2 || !composer25.A()) {
                    // Arrow-left icon button with every optional argument left null or false;
                    // index 27 repeats this call exactly.
                    ToolbarButtons.IconButton(R.drawable.ic_arrow_left, null, null, null, false, false, null, null, composer25, 0, 254);
                } else {
                    composer25.P();
                }
                return WH2.a;

            case 25:
                bZ composer26 = (bZ) obj;
                int intValue26 = ((Number) obj2).intValue();
                if ((intValue26 & 3) != 2 || !composer26.A()) {
                    // The button label is a hard-coded literal that bypasses QW1.p, unlike the
                    // resource-based text branches.
                    ToolbarButtons.TextButton("выбрать", null, null, null, false, false, null, null, composer26, 6, 254);
                } else {
                    composer26.P();
                }
                return WH2.a;

            case 26:
                bZ composer27 = (bZ) obj;
                int intValue27 = ((Number) obj2).intValue();
                if ((intValue27 & 3) != 2 || !composer27.A()) {
                    // Placeholder literal; it differs from the default branch only in the sixth
                    // argument (1 here, 0 there) and the final mask (1950 versus 1982).
                    AppText.Text("Заголовок Заголовок Заголовок Заголовок Заголовок Заголовок Заголовок Заголовок Заголовок", null, null, 0L, null, 1, 2, false, 0, 0, null, composer27, 1572870, 0, 1950);
                } else {
                    composer27.P();
                }
                return WH2.a;

            case 27:
                bZ composer28 = (bZ) obj;
                int intValue28 = ((Number) obj2).intValue();
                if ((intValue28 & 3) != 2 || !composer28.A()) {
                    ToolbarButtons.IconButton(R.drawable.ic_arrow_left, null, null, null, false, false, null, null, composer28, 0, 254);
                } else {
                    composer28.P();
                }
                return WH2.a;

            case 28:
                bZ composer29 = (bZ) obj;
                int intValue29 = ((Number) obj2).intValue();
                if ((intValue29 & 3) != 2 || !composer29.A()) {
                    // Close icon button in the same call shape as the arrow buttons.
                    ToolbarButtons.IconButton(R.drawable.ic_close, null, null, null, false, false, null, null, composer29, 0, 254);
                } else {
                    composer29.P();
                }
                return WH2.a;

            // Catches index 29 and every unlisted index, including negative values passed to the
            // public constructor.
            default:
                bZ composer30 = (bZ) obj;
                int intValue30 = ((Number) obj2).intValue();
                if ((intValue30 & 3) != 2 || !composer30.A()) {
                    AppText.Text("Заголовок Заголовок Заголовок Заголовок Заголовок Заголовок Заголовок Заголовок Заголовок", null, null, 0L, null, 0, 2, false, 0, 0, null, composer30, 1572870, 0, 1982);
                } else {
                    composer30.P();
                }
                return WH2.a;
        }
    }

    /**
     * Public, so any int is accepted; only 0 to 28 reach a dedicated case.
     */
    public ComposeContentLambda(int i) {
        this.index = i;
    }
}
