/*
 * Holds one captured value and one content function and, when invoked with a receiver scope, a
 * Composer and an int flags value, runs one of five composable bodies chosen by caseIndex. Indexes
 * 0 to 3 have their own branches and every other index falls to the default branch. Each branch
 * casts its arguments, checks the receiver and skips to the group end when the flags and composer
 * show nothing to redo. Otherwise it casts captured and content to the types that branch needs and
 * renders. Every path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import java.util.Map;

public final class ContentLambda implements Function3 {
	public final Object captured;
	public final FunctionBase content;
	/**
	 * Chooses the branch in invoke; captured and content must match that branch's casts or invoke
	 * throws ClassCastException.
	 */
	public final int caseIndex;
	
	public ContentLambda(Object captured, FunctionBase content, int caseIndex) {
		this.caseIndex = caseIndex;
		this.captured = captured;
		this.content = content;
	}


	@Override
	public Object invoke(Object s1, Object s2, Object s3) {
		Unit result = Unit.INSTANCE;
		FunctionBase content = this.content;
		Object captured = this.captured;
		int flag = 2;
		switch (caseIndex) {
			case 0: {
				androidx.compose.foundation.layout.b lambda = (androidx.compose.foundation.layout.b) s1;
				Composer composer = (Composer) s2;
				int flags = ((Number) s3).intValue();
				Checks.checkNotNullParameter(lambda, "$this$ListItem");
				// If flags has no receiver bits (mask 6), the code adds 4 when the composer
				// reports the receiver changed and 2 otherwise. The body is skipped only when the
				// result masked with 0x13 is exactly 18 and the composer is skipping. For example,
				// flags 16 with an unchanged receiver gives 16|2=18, so a skipping composer jumps
				// to the group end.
				if ((((flags & 6) == 0 ? flags | (composer.changed(lambda) ? 4 : flag) : flags) & 0x13) != 18
						|| !composer.isSkipping()) {
					AccessDevice device = (AccessDevice) captured;
					// Nothing is emitted for a device whose allowOpen is false.
					if (device.allowOpen) {
						composer.startGroup(-1278250504);
						Function2 block = (Function2) content;
						// The remembered click action is rebuilt when the block instance or the
						// device changed or the slot is still empty; otherwise the stored
						// DeviceClickAction is reused across recompositions.
						boolean inputChanged = composer.changedInstance(block)
								| composer.changed(device);
						Object nextSlot = composer.rememberedValue();
						if (inputChanged
								|| nextSlot == SlotMarkers.EMPTY) {
							nextSlot = new DeviceClickAction(block, device, null);
							composer.updateRememberedValue(nextSlot);
						}
						Function1 selected = (Function1) nextSlot;
						composer.endGroup(false);
						CoroutineScopeHelper.button(selected, lambda.a(ModifierCompanion.INSTANCE, Alignments.ITEM_ALIGNMENT), null, null, composer, 0);
					}
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 1: {
				ItemScope itemScope = (ItemScope) s1;
				Composer composer = (Composer) s2;
				int flags = ((Number) s3).intValue();
				Checks.checkNotNullParameter(itemScope, "$this$item");
				if ((((flags & 6) == 0 ? flags | (composer.changed(itemScope) ? 4 : flag) : flags) & 0x13) != 18
						|| !composer.isSkipping()) {
					ItemSourceImpl source = (ItemSourceImpl) captured;
					Map thresholds = AnimationThresholds.THRESHOLDS;
					long offset = DimensUtils.pack(1, 1);
					// Both animation specs and the animate-item element are created anew on every
					// run that is not skipped.
					AnimSpec positionAnimationSpec = AnimationSpecs.spring(400.0F, new PackedOffset(offset), 1);
					AnimSpec fadeSpec = AnimationSpecs.spring(400.0F, null, 5);
					LazyLayoutAnimateItemElement element = new LazyLayoutAnimateItemElement(null, positionAnimationSpec, fadeSpec);
					ItemRows.render(source, (Function1) content, element, null, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				// Returning here has the same effect as breaking out of the switch.
				return result;
			}
			case 2: {
				androidx.compose.foundation.layout.b column = (androidx.compose.foundation.layout.b) s1;
				Composer composer = (Composer) s2;
				int flags = ((Number) s3).intValue();
				Checks.checkNotNullParameter(column, "$this$ListItem");
				// Branches 2 onward use a simpler skip rule: bit 16 set and bit 1 clear in flags
				// while the composer is skipping, and the receiver is never checked with
				// composer.changed.
				if ((flags & 0x11) == 16 && composer.isSkipping()) {
					composer.skipToGroupEnd();
				} else {
					ValueHolder shouldOpen = (ValueHolder) captured;
					long color;
					// When the captured holder is true the color is constantWhite100, and
					// otherwise the typography base color; each branch has its own group key so
					// the composer keeps their slots apart.
					if ((Boolean) shouldOpen.getValue()) {
						composer.startGroup(-662295736);
						color = ((ConstantColors) composer.consume(ThemeLocals.LOCAL_CONSTANT_COLORS)).constantWhite100;
						composer.endGroup(false);
					} else {
						composer.startGroup(-662212687);
						color = ((Typography) composer.consume(ThemeLocals.LOCAL_TYPOGRAPHY)).baseColor;
						composer.endGroup(false);
					}
					ColorProviders.provide(color, ComposableLambdas.remember(-1201166523, new WrappedContent((Function2) content, 20), composer), composer, 48);
				}
			}
				break;
			case 3: {
				BlockItemScope item = (BlockItemScope) s1;
				Composer composer = (Composer) s2;
				int flags = ((Number) s3).intValue();
				Checks.checkNotNullParameter(item, "$this$item");
				if ((flags & 0x11) == 16 && composer.isSkipping()) {
					composer.skipToGroupEnd();
				} else {
					SectionStateImpl state = (SectionStateImpl) captured;
					Modifier2 modifier = androidx.compose.foundation.layout.a.m(ModifierCompanion.INSTANCE, 0.0F, 16, 0.0F, 0.0F, 13);
					CoroutineUtils.show(state, (Function2) content, modifier, composer, 384);
				}
			}
				break;
			// Any caseIndex other than 0 to 3 lands here and renders the captured network model
			// with the content callback.
			default: {
				BlockItemScope item = (BlockItemScope) s1;
				Composer composer = (Composer) s2;
				int flags = ((Number) s3).intValue();
				Checks.checkNotNullParameter(item, "$this$item");
				if ((flags & 0x11) == 16 && composer.isSkipping()) {
					composer.skipToGroupEnd();
				} else {
					NetworkModel networkModel = (NetworkModel) captured;
					NetworkViews.render(networkModel, (Function1) content, composer, 0);
				}
			}
				break;

		}
		return result;
	}
}
