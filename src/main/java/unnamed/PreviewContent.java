/*
 * Supplies thirty fixed pieces of composable UI as Function2 objects. Each constant stores a
 * variant number, and invoke(composer, changed) switches on it to emit one text, button, icon, box
 * or remembered surface into the given Composer, or nothing. Every branch applies the same skip
 * check first and returns Unit unless it throws. Several variants share identical bodies: 0 and 3,
 * 1 and 4, 2 and 8, 5 and 14, and the right-arrow icons 18, 21, 24 and 27. Variants 7, 9, 10 and
 * 11 emit no content. An instance holds no state beyond its variant, so one constant can be reused
 * wherever the same content is wanted.
 */
package unnamed;

import com.zenlera.smarthome.R;

/**
 * Function2 lets an instance be passed where a two-argument composable lambda is expected; both
 * arguments arrive untyped and are cast inside invoke.
 */
public final class PreviewContent implements Function2 {
   /**
    * The constructor argument of each constant is the switch label it selects in invoke; the names
    * describe the content, but only the number decides what is drawn.
    */
   public static final PreviewContent ENGINEER_WAIT_CONTENT = new PreviewContent(0);
   public static final PreviewContent ASSIST_INSTALL_CONTENT = new PreviewContent(1);
   public static final PreviewContent ENGINEER_INSTALL_CONTENT = new PreviewContent(2);
   public static final PreviewContent ENGINEER_WAIT_CONTENT_2 = new PreviewContent(3);
   public static final PreviewContent ASSIST_INSTALL_CONTENT_2 = new PreviewContent(4);
   public static final PreviewContent ACTIVATE_CONTENT = new PreviewContent(5);
   public static final PreviewContent SMART_KEY_SETUP_CONTENT = new PreviewContent(6);
   public static final PreviewContent EMPTY_CONTENT = new PreviewContent(7);
   public static final PreviewContent INSTALL_CONTENT = new PreviewContent(8);
   public static final PreviewContent SECURITY_CONTENT = new PreviewContent(9);
   public static final PreviewContent SECURITY_CONTENT_2 = new PreviewContent(10);
   public static final PreviewContent SECURITY_CONTENT_3 = new PreviewContent(11);
   public static final PreviewContent SECURITY_WARNING_CONTENT = new PreviewContent(12);
   public static final PreviewContent SMART_LOCK_BIND_CONTENT = new PreviewContent(13);
   public static final PreviewContent ACTIVATE_CONTENT_2 = new PreviewContent(14);
   public static final PreviewContent SMART_KEY_ICON_CONTENT = new PreviewContent(15);
   public static final PreviewContent NOTIFICATION_ICON_CONTENT = new PreviewContent(16);
   public static final PreviewContent DND_TITLE_CONTENT = new PreviewContent(17);
   public static final PreviewContent RIGHT_ARROW_CONTENT = new PreviewContent(18);
   public static final PreviewContent QUESTION_ICON_CONTENT = new PreviewContent(19);
   public static final PreviewContent ABOUT_TITLE_CONTENT = new PreviewContent(20);
   public static final PreviewContent RIGHT_ARROW_CONTENT_2 = new PreviewContent(21);
   public static final PreviewContent BACKLOG_ICON_CONTENT = new PreviewContent(22);
   public static final PreviewContent SMART_KEYS_TITLE_CONTENT = new PreviewContent(23);
   public static final PreviewContent RIGHT_ARROW_CONTENT_3 = new PreviewContent(24);
   public static final PreviewContent HELP_ICON_CONTENT = new PreviewContent(25);
   public static final PreviewContent SUPPORT_TITLE_CONTENT = new PreviewContent(26);
   public static final PreviewContent RIGHT_ARROW_CONTENT_4 = new PreviewContent(27);
   public static final PreviewContent SHIELD_ICON_CONTENT = new PreviewContent(28);
   public static final PreviewContent PERMISSIONS_TITLE_CONTENT = new PreviewContent(29);
   /**
    * Read on every invoke and never changed; 0 to 28 pick their own branch, and 29 or any other
    * int falls to the default branch.
    */
   public final int variant;

   /**
    * Public, so callers can create further instances; an unlisted value such as 30 or -1 renders
    * the permissions title exactly like PERMISSIONS_TITLE_CONTENT.
    */
   public PreviewContent(int variant) {
      this.variant = variant;
   }

   // Each variant is one composable body; (changed & 3) == 2 means nothing changed and the group may be skipped.
   @Override
   public final Object invoke(Object arg, Object changed) {
      // Each case casts arg itself; a non-Composer arg or a non-Number changed throws
      // ClassCastException in any branch, the empty ones included.
      switch (variant) {
         case 0: {
            Composer composer = (Composer) arg;
            // Both conditions must hold: with (changed & 3) == 2 but isSkipping() false, the
            // content below is emitted again. Example: changed = 6 gives 6 & 3 = 2.
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // A fixed literal, not a string resource, so unlike variants 17, 20, 23, 26 and 29
               // it is not looked up per locale.
               TextKt.Text("Ожидайте инженера", null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 6, 0, 2046);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Same pattern as variant 0 with a longer literal; variant 4 repeats this exact
               // call.
               TextKt.Text("Скоро к вам приедет мастер для установки устройств", null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 6, 0, 2046);
            }
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Builds a box node by hand: gather the measure policy, key hash, locals and
               // modifier first, then create or reuse the node, then write those values into it in
               // that order.
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.BOX_DEFAULT, false);
               int keyHash = composer.compoundKeyHash;
               CompositionLocalMap localMap = composer.getCurrentLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
               NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
               // Node creation requires an Applier; with any other applier, invalidApplier() is
               // called and the branch ends by throwing, so no node is started.
               if (!(composer.applier instanceof Applier)) {
                  ComposablesKt.invalidApplier();
                  throw null;
               }
               // startReusableNode opens the node group that composer.end(true) closes after the
               // child icon; the two calls must stay paired.
               composer.startReusableNode();
               // On first composition (inserting) a new node is built from the constructor; on
               // recomposition the existing node is reused and only the setters below update it.
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               Updater.set(composer, UiNodeOps.SET_MEASURE_POLICY, measurePolicy);
               Updater.set(composer, UiNodeOps.SET_LOCALS, localMap);
               KeyHashUpdater setKeyHash = UiNodeOps.SET_KEY_HASH;
               // The key hash is written only when inserting or when it differs from the
               // remembered value; an unchanged hash on recomposition skips applyKeyHash entirely.
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
               }
               // The materialized modifier is the last property written before the child is
               // emitted.
               Updater.set(composer, UiNodeOps.SET_MODIFIER, materialized);
               androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
               // The single child is an icon label painted from a drawable resource id. Its
               // modifier is built through the box scope from the base modifier, 16 and
               // ICON_ALIGN, and it is emitted between node start and end so it becomes this
               // node's child.
               UiUtilsKt.IconLabel(PainterResources_androidKt.painterResource(2131231287, composer, 0), null,
                     boxScope.a(androidx.compose.foundation.layout.a.i(modifier, 16), Alignments.ICON_ALIGN), null, null, 0.0F, null, composer,
                     48, 120);
               // end(true) pairs with startReusableNode, while variant 6 uses end(false) for its
               // replaceable group.
               composer.end(true);
            }
            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Identical to variant 0; changing one text does not change the other.
               TextKt.Text("Ожидайте инженера", null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 6, 0, 2046);
            }
            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Identical to variant 1; both constants render the same literal.
               TextKt.Text("Скоро к вам приедет мастер для установки устройств", null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 6, 0, 2046);
            }
            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // A button labelled with the literal Activate; variant 14 makes the same call, and
               // the remaining arguments are null, false or zero.
               ButtonComponentKt.Button("Activate", null, null, null, false, false, null, null, composer, 6, 254);
            }
            return Unit.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The replaceable group, keyed by a fixed number, brackets only the remember step
               // and is closed by end(false) before RoundedSurface.show.
               composer.startReplaceableGroup(30674804);
               Object remembered = composer.rememberedValue();
               // EmptySlot.INSTANCE means nothing is stored yet. On first composition a
               // ScopeHolder(17) is created and stored, and later compositions get that same
               // object back, so show() receives one stable Action instance.
               if (remembered == EmptySlot.INSTANCE) {
                  remembered = new ScopeHolder(17);
                  composer.updateRememberedValue(remembered);
               }
               // The cast needs ScopeHolder to be an Action; any other value stored in this slot
               // would throw here.
               Action action = (Action) remembered;
               // Ends the replaceable group before the surface is emitted, so show() runs outside
               // it.
               composer.end(false);
               RoundedSurface.show(action, null, 0L, composer, 6, 6);
            }
            return Unit.INSTANCE;
         }
         case 7: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               // Empty content: whether skipped or not, nothing is emitted; variants 9, 10 and 11
               // are the same.
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 8: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Same box-with-icon body as variant 2, step for step; changing one leaves the
               // other as it is.
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.BOX_DEFAULT, false);
               int keyHash = composer.compoundKeyHash;
               CompositionLocalMap localMap = composer.getCurrentLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
               NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
               if (!(composer.applier instanceof Applier)) {
                  ComposablesKt.invalidApplier();
                  throw null;
               }
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               Updater.set(composer, UiNodeOps.SET_MEASURE_POLICY, measurePolicy);
               Updater.set(composer, UiNodeOps.SET_LOCALS, localMap);
               KeyHashUpdater setKeyHash = UiNodeOps.SET_KEY_HASH;
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
               }
               Updater.set(composer, UiNodeOps.SET_MODIFIER, materialized);
               androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
               UiUtilsKt.IconLabel(PainterResources_androidKt.painterResource(2131231287, composer, 0), null,
                     boxScope.a(androidx.compose.foundation.layout.a.i(modifier, 16), Alignments.ICON_ALIGN), null, null, 0.0F, null, composer,
                     48, 120);
               composer.end(true);
            }
            return Unit.INSTANCE;
         }
         case 9: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               // Same empty body as variant 7.
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 10: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               // Empty, as in variant 7.
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 11: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               // Empty, as in variant 7.
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 12: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Literal text with the same call shape as variant 0.
               TextKt.Text("Усильте защиту", null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 6, 0, 2046);
            }
            return Unit.INSTANCE;
         }
         case 13: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               TextKt.Text("Привяжите умный ключ к вашему адресу для более надёжного входа", null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 6, 0, 2046);
            }
            return Unit.INSTANCE;
         }
         case 14: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Same call as variant 5.
               ButtonComponentKt.Button("Activate", null, null, null, false, false, null, null, composer, 6, 254);
            }
            return Unit.INSTANCE;
         }
         case 15: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The tint is read from LocalThemeColors via composer.consume during composition,
               // so the icon takes the primary color of whatever theme is provided above it.
               IconKt.Icon(R.drawable.ic_smart_key, null, ((ThemeColors) composer.consume(ThemeProviderKt.LocalThemeColors)).primary, composer, 0, 6);
            }
            return Unit.INSTANCE;
         }
         case 16: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Same tinted pattern as variant 15, with the notification drawable.
               IconKt.Icon(R.drawable.ic_notification, null, ((ThemeColors) composer.consume(ThemeProviderKt.LocalThemeColors)).primary, composer, 0, 6);
            }
            return Unit.INSTANCE;
         }
         case 17: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The text is looked up from resources while composing; this call passes 0 where
               // the literal-text calls pass 6.
               TextKt.Text(ResourceUtilsKt.stringResource(R.string.dnd_title, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0,
                     2046);
            }
            return Unit.INSTANCE;
         }
         case 18: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // No theme color is read here: 0L is passed as the tint, with a different final
               // argument from the tinted icons. Variants 21, 24 and 27 repeat this call.
               IconKt.Icon(R.drawable.ic_right, null, 0L, composer, 0, 14);
            }
            return Unit.INSTANCE;
         }
         case 19: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Tinted with the theme's primary color, like variant 15.
               IconKt.Icon(R.drawable.ic_question, null, ((ThemeColors) composer.consume(ThemeProviderKt.LocalThemeColors)).primary, composer, 0, 6);
            }
            return Unit.INSTANCE;
         }
         case 20: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Resource text, same pattern as variant 17.
               TextKt.Text(ResourceUtilsKt.stringResource(R.string.cabinet_title_about, composer), null, null, 0L, null, 0, 0, false, 0, 0, null,
                     composer, 0, 0, 2046);
            }
            return Unit.INSTANCE;
         }
         case 21: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Same untinted arrow as variant 18.
               IconKt.Icon(R.drawable.ic_right, null, 0L, composer, 0, 14);
            }
            return Unit.INSTANCE;
         }
         case 22: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Primary-tinted, like variant 15.
               IconKt.Icon(R.drawable.ic_backlog, null, ((ThemeColors) composer.consume(ThemeProviderKt.LocalThemeColors)).primary, composer, 0, 6);
            }
            return Unit.INSTANCE;
         }
         case 23: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Resource text, like variant 17.
               TextKt.Text(ResourceUtilsKt.stringResource(R.string.cabinet_title_smart_keys, composer), null, null, 0L, null, 0, 0, false, 0, 0,
                     null, composer, 0, 0, 2046);
            }
            return Unit.INSTANCE;
         }
         case 24: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Same arrow as variant 18.
               IconKt.Icon(R.drawable.ic_right, null, 0L, composer, 0, 14);
            }
            return Unit.INSTANCE;
         }
         case 25: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Primary-tinted, like variant 15.
               IconKt.Icon(R.drawable.ic_help, null, ((ThemeColors) composer.consume(ThemeProviderKt.LocalThemeColors)).primary, composer, 0, 6);
            }
            return Unit.INSTANCE;
         }
         case 26: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Resource text, like variant 17.
               TextKt.Text(ResourceUtilsKt.stringResource(R.string.cabinet_title_support, composer), null, null, 0L, null, 0, 0, false, 0, 0, null,
                     composer, 0, 0, 2046);
            }
            return Unit.INSTANCE;
         }
         case 27: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Same arrow as variant 18.
               IconKt.Icon(R.drawable.ic_right, null, 0L, composer, 0, 14);
            }
            return Unit.INSTANCE;
         }
         case 28: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Primary-tinted, like variant 15.
               IconKt.Icon(R.drawable.ic_shield_tick, null, ((ThemeColors) composer.consume(ThemeProviderKt.LocalThemeColors)).primary, composer, 0, 6);
            }
            return Unit.INSTANCE;
         }
         // Reached by variant 29 and by any value outside 0 to 28, so an out-of-range variant
         // still renders this title instead of failing.
         default: {
            Composer composer = (Composer) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               TextKt.Text(ResourceUtilsKt.stringResource(R.string.cabinet_title_permissions, composer), null, null, 0L, null, 0, 0, false, 0, 0,
                     null, composer, 0, 0, 2046);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
