/*
 * Supplies thirty shared composable content lambdas as instances of one class, each fixed to a
 * variant number that the single invoke method switches on. Every call passes a receiver scope,
 * the current UiComposer and a packed int of change bits. Every path that returns yields
 * VoidResult.INSTANCE. Some variants fill list-item slots by delegating to ListItemSkeletons, four
 * leave the slot empty, and four render lazy-list item bodies. The rest emit column and row layout
 * nodes filled with SkeletonScope placeholders. Variants 21, 22, 26 and 28 live in private helpers
 * that repeat the same skip check and node-emission sequence as the inline cases.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import com.zenlera.smarthome.R;

import java.util.Map;

/**
 * Composable lambda bodies for skeleton placeholders, list item slots and lazy list items,
 * selected by {@link #variantIndex}.
 */
public final class SkeletonPlaceholders implements TriFunction {

    /**
     * Each constant is a shared instance fixed to the variant number in its name, 0 through 29. An
     * instance holds only that number, so two instances with the same number behave identically.
     */
    public static final SkeletonPlaceholders skeletonVariant0 = new SkeletonPlaceholders(0);

    public  static final SkeletonPlaceholders skeletonVariant1 = new SkeletonPlaceholders(1);

    public static final SkeletonPlaceholders skeletonVariant2 = new SkeletonPlaceholders(2);

    public static final SkeletonPlaceholders skeletonVariant3 = new SkeletonPlaceholders(3);

    public static final SkeletonPlaceholders skeletonVariant4 = new SkeletonPlaceholders(4);

    public static final SkeletonPlaceholders skeletonVariant5 = new SkeletonPlaceholders(5);

    public static final SkeletonPlaceholders skeletonVariant6 = new SkeletonPlaceholders(6);

    public static final SkeletonPlaceholders skeletonVariant7 = new SkeletonPlaceholders(7);

    public static final SkeletonPlaceholders skeletonVariant8 = new SkeletonPlaceholders(8);

    public static final SkeletonPlaceholders skeletonVariant9 = new SkeletonPlaceholders(9);

    public static final SkeletonPlaceholders skeletonVariant10 = new SkeletonPlaceholders(10);

    public static final SkeletonPlaceholders skeletonVariant11 = new SkeletonPlaceholders(11);

    public static final SkeletonPlaceholders skeletonVariant12 = new SkeletonPlaceholders(12);

    public static final SkeletonPlaceholders skeletonVariant13 = new SkeletonPlaceholders(13);

    public static final SkeletonPlaceholders skeletonVariant14 = new SkeletonPlaceholders(14);

    public static final SkeletonPlaceholders skeletonVariant15 = new SkeletonPlaceholders(15);

    public static final SkeletonPlaceholders skeletonVariant16 = new SkeletonPlaceholders(16);

    public static final SkeletonPlaceholders skeletonVariant17 = new SkeletonPlaceholders(17);

    public static final SkeletonPlaceholders skeletonVariant18 = new SkeletonPlaceholders(18);

    public static final SkeletonPlaceholders skeletonVariant19 = new SkeletonPlaceholders(19);

    public static final SkeletonPlaceholders skeletonVariant20 = new SkeletonPlaceholders(20);

    public static final SkeletonPlaceholders skeletonVariant21 = new SkeletonPlaceholders(21);

    public static final SkeletonPlaceholders skeletonVariant22 = new SkeletonPlaceholders(22);

    public static final SkeletonPlaceholders skeletonVariant23 = new SkeletonPlaceholders(23);

    public static final SkeletonPlaceholders skeletonVariant24 = new SkeletonPlaceholders(24);

    public static final SkeletonPlaceholders skeletonVariant25 = new SkeletonPlaceholders(25);

    public static final SkeletonPlaceholders skeletonVariant26 = new SkeletonPlaceholders(26);

    public static final SkeletonPlaceholders skeletonVariant27 = new SkeletonPlaceholders(27);

    public static final SkeletonPlaceholders skeletonVariant28 = new SkeletonPlaceholders(28);

    /**
     * Index 29 has no case of its own in invoke and is served by the default branch, which fills a
     * ListItem leading slot.
     */
    public static final SkeletonPlaceholders skeletonVariant29 = new SkeletonPlaceholders(29);

    /**
     * Chooses the branch of invoke. It is set once in the constructor and never reassigned, so an
     * instance always renders the same content.
     */
    public final int variantIndex;

    /**
     * Accepts any int. Values outside 0–28 fall to the default branch of invoke rather than
     * failing.
     */
    public SkeletonPlaceholders(int i) {
        variantIndex = i;
    }

    /**
     * Casts the three untyped arguments according to the variant: the receiver scope (a list-item
     * scope, SkeletonScope or ItemScope), the UiComposer, and a Number whose int value carries the
     * change bits. A wrong argument type for the chosen variant fails with ClassCastException
     * before anything is composed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Value ORed into the change bits when the composer reports the receiver as unchanged; 4
        // is used instead for a changed receiver.
        int changedFlag = 2;
        // Shared return value. Every branch returns this instance or calls a helper that returns
        // the same one.
        VoidResult unit = VoidResult.INSTANCE;
        // Variants that share a body are kept as separate cases. Variants 0, 14, 23 and the
        // default all render the same leading content, and 2, 15, 24 and 28 the same trailing
        // content.
        switch (variantIndex) {
            // List-item leading slot. When the change bits have bit 0 clear and bit 4 set (value &
            // 17 == 16) and the composer reports it may skip, the whole group is skipped.
            // Otherwise LeadingContent is composed with a null first argument and zero flags.
            // Example: 16 skips when skipping is allowed, while 17 always composes because bit 0
            // is set.
            case 0: {
                androidx.compose.foundation.layout.b listItem = (androidx.compose.foundation.layout.b) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The receiver is checked first, labelled "$this$ListItem", before any composer
                // call is made.
                Checks.checkNotNullParameter(listItem, "$this$ListItem");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ListItemSkeletons.LeadingContent(null, composer, 0);
                }
                return unit;
            }
            // List-item supporting slot. It uses the same skip test as variant 0 and delegates to
            // SupportingContent.
            case 1: {
                androidx.compose.foundation.layout.b listItem = (androidx.compose.foundation.layout.b) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(listItem, "$this$ListItem");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ListItemSkeletons.SupportingContent(null, composer, 0);
                }
                return unit;
            }
            // List-item trailing slot. It uses the same skip test as variant 0 and delegates to
            // TrailingContent.
            case 2: {
                androidx.compose.foundation.layout.b listItem = (androidx.compose.foundation.layout.b) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(listItem, "$this$ListItem");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ListItemSkeletons.TrailingContent(null, composer, 0);
                }
                return unit;
            }
            // Skeleton body that emits one column node holding four placeholders.
            case 3: {
                SkeletonScope skeleton = (SkeletonScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(skeleton, "$this$Skeleton");
                // Bits 1 and 2 both clear mean the receiver's state is still open, so the composer
                // is asked. It uses changedInstance when bit 3 (8) is set and changed otherwise. A
                // change ORs in 4 and no change ORs in 2, so after this branch exactly one of
                // those two bits is set.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(skeleton) : composer.changedInstance(skeleton)) ? 4 : changedFlag;
                }
                // Skips only when bit 0 is clear, bit 1 is set, bit 4 is set (value & 19 == 18)
                // and the composer allows skipping. Example: incoming 16 with an unchanged
                // receiver becomes 18 and can skip. With a changed receiver it becomes 20; 20 & 19
                // is 16, so the column is composed again.
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The measure policy is built from the arrangement created with 10 and from
                    // start alignment. It is written into the node as its measure policy below.
                    LayoutSpacing spacing = LayoutDistribution.createLayout(10);
                    ModifierCompanion modifier = ModifierCompanion.companion;
                    ColumnPolicy columnPolicy = ColumnMeasure.measurePolicy(spacing, Alignments.start, composer, 6);
                    // The key hash, locals and materialized modifier are read before startNode, so
                    // they come from the position that encloses the new node rather than from
                    // inside it.
                    int keyHash = composer.compositeKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = Layouts.materializeModifier(composer, modifier);
                    // The getClass result is discarded. The call dereferences the companion and
                    // fails with NullPointerException if it is null.
                    NodeFactory.companion.getClass();
                    ComposeFactory factory = ComposeKeys.factory;
                    // The applier check runs before startNode. invalidApplier is called and then
                    // null is thrown, which raises NullPointerException, so no node is ever
                    // started under an applier that is not a NodeApplier.
                    if (!(composer.applier instanceof NodeApplier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    // This startNode is paired with the endNode at the end of the block. Children
                    // added after that endNode would land in the parent instead of this column.
                    composer.startNode();
                    // During first composition the node is built from the factory. On
                    // recomposition the existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and locals are written through NodeUpdater.set on every
                    // pass, while the key-hash update below is conditional.
                    NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, ComposeKeys.setLocals, locals);
                    NodeSetter updateBlock = ComposeKeys.updateBlock;
                    // The key hash is written when the node is new, or when the value stored in
                    // the next slot differs from the current hash. A reused node whose stored hash
                    // already matches is left untouched.
                    if (composer.inserting || !Checks.areEqual(composer.nextSlot(), keyHash)) {
                        CompositeKeys.update(keyHash, composer, keyHash, updateBlock);
                    }
                    // The modifier is set after the key-hash block, the same order used for every
                    // node emitted in this class.
                    NodeUpdater.set(composer, ComposeKeys.setModifier, materialized);
                    FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                    UiModifier banner = androidx.compose.foundation.layout.c.b(fillWidth, 184);
                    // Operator precedence makes this 6 | ((intValue << 6) & 0x380): the receiver's
                    // bits 1–3 move to bits 7–9, and 6 fills bits 1–2. Example: 18 << 6 is 1152,
                    // and masking with 0x380 gives 128, so flags is 134. For 20 the result is 256
                    // | 6, which is 262.
                    int flags = 6 | intValue << 6 & 0x380;
                    // Every placeholder call in this class passes null as its second argument and
                    // 2 as its last int; only the modifier and the flags vary.
                    skeleton.placeholder(banner, null, composer, flags, 2);
                    skeleton.placeholder(androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.a.m(modifier, 0.0F, 20,
                            0.0F, 0.0F, 13), 178, 24), null, composer, flags, 2);
                    float rowHeight = 48;
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(modifier, rowHeight).then(fillWidth), null, composer, flags, 2);
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(modifier, rowHeight).then(fillWidth), null, composer, flags, 2);
                    // Closes the column started above; the four placeholders are its children.
                    composer.endNode(true);
                }
                return unit;
            }
            // Skeleton body that emits a column holding four placeholders, then a nested row of
            // two cells, then one more placeholder after the row.
            case 4: {
                int changedBit = 4;
                SkeletonScope skeleton = (SkeletonScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(skeleton, "$this$Skeleton");
                if ((intValue & 6) == 0) {
                    // The test is written in inverted form but gives the same result as the other
                    // skeleton cases: an unchanged receiver ORs in 2 and a changed one ORs in 4.
                    intValue |= !((intValue & 8) == 0 ? composer.changed(skeleton) : composer.changedInstance(skeleton)) ? 2 : changedBit;
                }
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float gap = 12;
                    LayoutSpacing spacing = LayoutDistribution.createLayout(gap);
                    ModifierCompanion modifier = ModifierCompanion.companion;
                    float lineHeight = 24;
                    // The column's own modifier comes from a.k with 24. The same 24 is reused
                    // below as the last argument to c.b for the title-line placeholders.
                    UiModifier padded = androidx.compose.foundation.layout.a.k(modifier, lineHeight, 0.0F, 2);
                    ColumnPolicy columnPolicy = ColumnMeasure.measurePolicy(spacing, Alignments.start, composer, 6);
                    int keyHash = composer.compositeKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = Layouts.materializeModifier(composer, padded);
                    NodeFactory.companion.getClass();
                    ComposeFactory factory = ComposeKeys.factory;
                    // The check result is kept so the nested row below can test it again without
                    // repeating the instanceof.
                    boolean validApplier = composer.applier instanceof NodeApplier;
                    if (!validApplier) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters are held in locals because both the column and the nested row
                    // apply them.
                    NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = ComposeKeys.setLocals;
                    NodeUpdater.set(composer, setLocals, locals);
                    NodeSetter updateBlock = ComposeKeys.updateBlock;
                    if (composer.inserting || !Checks.areEqual(composer.nextSlot(), keyHash)) {
                        CompositeKeys.update(keyHash, composer, keyHash, updateBlock);
                    }
                    NodeSetter setModifier = ComposeKeys.setModifier;
                    NodeUpdater.set(composer, setModifier, materialized);
                    // The titleLine modifier chains a.m with gap 12, then c.l with 214, then c.b
                    // with 24. The fourth placeholder rebuilds the same chain inline.
                    UiModifier topPadded = androidx.compose.foundation.layout.a.m(modifier, 0.0F, gap, 0.0F, 0.0F, 13);
                    float lineWidth = 214;
                    UiModifier titleLine = androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.l(topPadded, lineWidth),
                            lineHeight);
                    // childFlags carries only the receiver bits moved to 7–9. The two placeholders
                    // inside the row get it without the 6, while those placed directly in the
                    // column get flags.
                    int childFlags = intValue << 6 & 0x380;
                    int flags = 6 | childFlags;
                    skeleton.placeholder(titleLine, null, composer, flags, 2);
                    FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(fillWidth, 56), null, composer, flags, 2);
                    float blockHeight = 48;
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(fillWidth, blockHeight), null, composer, flags, 2);
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.l(androidx.compose.foundation.layout.a.m(modifier,
                            0.0F, gap, 0.0F, 0.0F, 13), lineWidth), lineHeight), null, composer, flags, 2);
                    // The nested row opens while the column is still open, so it becomes the
                    // column's fifth child. Its arrangement is built again from gap 12, and it
                    // aligns its children with Alignments.top.
                    RowPolicy rowPolicy = RowMeasure.measurePolicy(LayoutDistribution.createLayout(gap), Alignments.top, composer, 6);
                    int rowKeyHash = composer.compositeKeyHash;
                    LocalsMap rowLocals = composer.currentLocals();
                    UiModifier rowMaterialized = Layouts.materializeModifier(composer, modifier);
                    if (!validApplier) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    // Same create-or-reuse step as for the column, applied with the row's own
                    // policy, locals, key hash and modifier.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, setLocals, rowLocals);
                    if (composer.inserting || !Checks.areEqual(composer.nextSlot(), rowKeyHash)) {
                        CompositeKeys.update(rowKeyHash, composer, rowKeyHash, updateBlock);
                    }
                    NodeUpdater.set(composer, setModifier, rowMaterialized);
                    RowScopeHolder rowScope = RowScopeHolder.instance;
                    // Both cells use the same RowWeights.weight value, 1.0F, on the shared row
                    // scope and pass 180 to c.b, so they are built identically.
                    UiModifier weightedCell = RowWeights.weight(rowScope, modifier, 1.0F);
                    float cardHeight = 180;
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(weightedCell, cardHeight), null, composer, childFlags, 2);
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(RowWeights.weight(rowScope, modifier, 1.0F), cardHeight), null, composer, childFlags, 2);
                    // This endNode closes the row only, so the placeholder that follows is added
                    // to the column.
                    composer.endNode(true);
                    // Repeats the fill-element block built from 48, this time as the column's last
                    // child.
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(fillWidth, blockHeight), null, composer, flags, 2);
                    // Closes the column, balancing the second of the two startNode calls.
                    composer.endNode(true);
                }
                return unit;
            }
            // Lazy-list item body that shows WifiSetupUtils.EmptyScreen. The variant-0 skip test
            // is applied to the item scope's bits.
            case 5: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // EmptyScreen receives 0 as its flags, and no modifier is passed here.
                    WifiSetupUtils.EmptyScreen(0, composer);
                }
                return unit;
            }
            // Skeleton body with a single placeholder and no layout node of its own, so the
            // placeholder is emitted straight into the node that encloses this call.
            case 6: {
                SkeletonScope skeleton = (SkeletonScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(skeleton, "$this$Skeleton");
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(skeleton) : composer.changedInstance(skeleton)) ? 4 : changedFlag;
                }
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The modifier is c.b applied to the fill element with 245. The flags use the
                    // usual 6 | ((intValue << 6) & 0x380) packing.
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.a, 245), null,
                            composer, 6 | intValue << 6 & 0x380, 2);
                }
                return unit;
            }
            // Skeleton body that emits one column of six placeholders. Lines built from gap 12 and
            // c.l with 178, 199 and 214 alternate with fill-element blocks built from 52, 227 and
            // 158.
            case 7: {
                SkeletonScope skeleton = (SkeletonScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(skeleton, "$this$Skeleton");
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(skeleton) : composer.changedInstance(skeleton)) ? 4 : changedFlag;
                }
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float gap = 12;
                    LayoutSpacing spacing = LayoutDistribution.createLayout(gap);
                    ModifierCompanion modifier = ModifierCompanion.companion;
                    ColumnPolicy columnPolicy = ColumnMeasure.measurePolicy(spacing, Alignments.start, composer, 6);
                    int keyHash = composer.compositeKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = Layouts.materializeModifier(composer, modifier);
                    NodeFactory.companion.getClass();
                    ComposeFactory factory = ComposeKeys.factory;
                    if (!(composer.applier instanceof NodeApplier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, ComposeKeys.setLocals, locals);
                    NodeSetter updateBlock = ComposeKeys.updateBlock;
                    if (composer.inserting || !Checks.areEqual(composer.nextSlot(), keyHash)) {
                        CompositeKeys.update(keyHash, composer, keyHash, updateBlock);
                    }
                    NodeUpdater.set(composer, ComposeKeys.setModifier, materialized);
                    UiModifier firstLineWidth = androidx.compose.foundation.layout.c.l(androidx.compose.foundation.layout.a.m(modifier,
                            0.0F, gap, 0.0F, 0.0F, 13), 178);
                    float lineHeight = 24;
                    UiModifier firstLine = androidx.compose.foundation.layout.c.b(firstLineWidth, lineHeight);
                    int flags = 6 | intValue << 6 & 0x380;
                    skeleton.placeholder(firstLine, null, composer, flags, 2);
                    FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(fillWidth, 52), null, composer, flags, 2);
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.l(androidx.compose.foundation.layout.a.m(modifier,
                            0.0F, gap, 0.0F, 0.0F, 13), 199), lineHeight), null, composer, flags, 2);
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(fillWidth, 227), null, composer, flags, 2);
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.l(androidx.compose.foundation.layout.a.m(modifier,
                            0.0F, gap, 0.0F, 0.0F, 13), 214), lineHeight), null, composer, flags, 2);
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(fillWidth, 158), null, composer, flags, 2);
                    composer.endNode(true);
                }
                return unit;
            }
            // Skeleton body with a single placeholder and no node of its own. Its modifier chains
            // a.m with 30, the fill element, a.k with 24 and c.b with 360, in that order.
            case 8: {
                int changedBit = 4;
                SkeletonScope skeleton = (SkeletonScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(skeleton, "$this$Skeleton");
                if ((intValue & 6) == 0) {
                    // Inverted form of the change test, with the same outcome as the other
                    // skeleton cases.
                    intValue |= !((intValue & 8) == 0 ? composer.changed(skeleton) : composer.changedInstance(skeleton)) ? 2 : changedBit;
                }
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The flags are packed inline as 6 | ((intValue << 6) & 0x380), the same as in
                    // the column variants.
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.a.m(ModifierCompanion.companion,
                            0.0F, 30, 0.0F, 0.0F, 13).then(androidx.compose.foundation.layout.c.a), 24, 0.0F, 2), 360),
                            null, composer, 6 | intValue << 6 & 0x380, 2);
                }
                return unit;
            }
            // Skeleton body that emits one column of five placeholders.
            case 9: {
                SkeletonScope skeleton = (SkeletonScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(skeleton, "$this$Skeleton");
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(skeleton) : composer.changedInstance(skeleton)) ? 4 : changedFlag;
                }
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifier = ModifierCompanion.companion;
                    // Unlike most columns here, this one uses LayoutDistribution.top instead of an
                    // arrangement built from a number, and passes 0 rather than 6 as the last
                    // argument.
                    ColumnPolicy columnPolicy = ColumnMeasure.measurePolicy(LayoutDistribution.top, Alignments.start, composer, 0);
                    int keyHash = composer.compositeKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = Layouts.materializeModifier(composer, modifier);
                    NodeFactory.companion.getClass();
                    ComposeFactory factory = ComposeKeys.factory;
                    if (!(composer.applier instanceof NodeApplier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, ComposeKeys.setLocals, locals);
                    NodeSetter updateBlock = ComposeKeys.updateBlock;
                    if (composer.inserting || !Checks.areEqual(composer.nextSlot(), keyHash)) {
                        CompositeKeys.update(keyHash, composer, keyHash, updateBlock);
                    }
                    NodeUpdater.set(composer, ComposeKeys.setModifier, materialized);
                    FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                    UiModifier header = androidx.compose.foundation.layout.c.b(fillWidth, 56);
                    int flags = 6 | intValue << 6 & 0x380;
                    skeleton.placeholder(header, null, composer, flags, 2);
                    // Gap 8 and width 180 are shared by several line placeholders. The second line
                    // instead passes 32 to a.m and 40 to c.b.
                    float gap = 8;
                    UiModifier topPadded = androidx.compose.foundation.layout.a.m(modifier, 0.0F, gap, 0.0F, 0.0F, 13);
                    float lineWidth = 180;
                    UiModifier firstLineWidth = androidx.compose.foundation.layout.c.l(topPadded, lineWidth);
                    float lineHeight = 24;
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(firstLineWidth, lineHeight), null, composer, flags, 2);
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.l(androidx.compose.foundation.layout.a.m(modifier,
                            0.0F, 32, 0.0F, 0.0F, 13), lineWidth), 40), null, composer, flags, 2);
                    // This block chains a.m with gap 8 before the fill element and then c.b with
                    // 112, rather than starting from the fill element alone.
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.a.m(modifier, 0.0F, gap,
                            0.0F, 0.0F, 13).then(fillWidth), 112), null, composer, flags, 2);
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.l(androidx.compose.foundation.layout.a.m(modifier,
                            0.0F, gap, 0.0F, 0.0F, 13), lineWidth), lineHeight), null, composer, flags, 2);
                    composer.endNode(true);
                }
                return unit;
            }
            // Lazy-list item body that composes SkeletonRows.Item with a
            // LazyLayoutAnimateItemElement as its modifier element.
            case 10: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(itemScope, "$this$item");
                // The change test is inlined. If bits 1 and 2 are clear, the result of changed
                // adds 4 or 2, and the merged value is tested against 18 under mask 0x13 (19).
                // Only changed is consulted here, not changedInstance. Example: incoming 16 with
                // an unchanged scope gives 18, which skips when the composer allows it.
                if ((((6 & intValue) == 0 ? intValue | (composer.changed(itemScope) ? 4 : changedFlag) : intValue) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Map thresholds = VisibilityThresholds.map;
                    // The long from MappingUtils.pack(1, 1) is wrapped in an ItemPlacementKey and
                    // handed to the placement spec.
                    long offset = MappingUtils.pack(1, 1);
                    // Both specs come from AnimationSpecs.spring with 400.0F. The placement spec
                    // also gets the ItemPlacementKey and 1 as its last argument, while the
                    // fade-out spec gets null and 5.
                    AnimSpec placementSpec = AnimationSpecs.spring(400.0F, new ItemPlacementKey(offset), 1);
                    AnimSpec fadeOutSpec = AnimationSpecs.spring(400.0F, null, 5);
                    // In Compose this element takes the fade-in, placement and fade-out specs in
                    // that order, so the null first argument leaves the item without a fade-in
                    // spec. A new element is built each time this branch composes.
                    SkeletonRows.Item(new LazyLayoutAnimateItemElement(null, placementSpec, fadeOutSpec), composer, 0);
                }
                return unit;
            }
            // Skeleton body that emits one column of nine placeholders. After a header, two groups
            // each start with a title line followed by three row blocks.
            case 11: {
                SkeletonScope skeleton = (SkeletonScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(skeleton, "$this$Skeleton");
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(skeleton) : composer.changedInstance(skeleton)) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifier = ModifierCompanion.companion;
                    float lineHeight = 24;
                    // The column's modifier comes from a.k with 24. The same 24 is reused as the
                    // first title's offset in titlePadded and as the last argument to c.j for both
                    // titles.
                    UiModifier padded = androidx.compose.foundation.layout.a.k(modifier, lineHeight, 0.0F, 2);
                    // As in variant 9, the column uses LayoutDistribution.top and passes 0 as the
                    // last argument.
                    ColumnPolicy columnPolicy = ColumnMeasure.measurePolicy(LayoutDistribution.top, Alignments.start, composer, 0);
                    int keyHash = composer.compositeKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = Layouts.materializeModifier(composer, padded);
                    NodeFactory.companion.getClass();
                    ComposeFactory factory = ComposeKeys.factory;
                    if (!(composer.applier instanceof NodeApplier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, ComposeKeys.setLocals, locals);
                    NodeSetter updateBlock = ComposeKeys.updateBlock;
                    if (composer.inserting || !Checks.areEqual(composer.nextSlot(), keyHash)) {
                        CompositeKeys.update(keyHash, composer, keyHash, updateBlock);
                    }
                    NodeUpdater.set(composer, ComposeKeys.setModifier, materialized);
                    // The header placeholder is built by c.g from 247 and 32 alone, not from a
                    // modifier chain.
                    UiModifier header = androidx.compose.foundation.layout.c.g(247, 32);
                    int flags = 6 | intValue << 6 & 0x380;
                    skeleton.placeholder(header, null, composer, flags, 2);
                    UiModifier titlePadded = androidx.compose.foundation.layout.a.m(modifier, 0.0F, lineHeight, 0.0F, 0.0F, 13);
                    float titleWidth = 178;
                    // c.j takes both 178 and 24 in one call, unlike the chained c.l then c.b used
                    // for lines in other variants.
                    skeleton.placeholder(androidx.compose.foundation.layout.c.j(titlePadded, titleWidth, lineHeight), null, composer, flags, 2);
                    float firstGap = 8;
                    UiModifier firstPadded = androidx.compose.foundation.layout.a.m(modifier, 0.0F, firstGap, 0.0F, 0.0F, 13);
                    float rowHeight = 64;
                    UiModifier firstRow = androidx.compose.foundation.layout.c.b(firstPadded, rowHeight);
                    FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                    skeleton.placeholder(firstRow.then(fillWidth), null, composer, flags, 2);
                    // Within each group, the first row block uses gap 8 and the next two use 4.
                    // The second title uses 20 where the first used 24.
                    float rowGap = 4;
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.a.m(modifier, 0.0F, rowGap,
                            0.0F, 0.0F, 13), rowHeight).then(fillWidth), null, composer, flags, 2);
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.a.m(modifier, 0.0F, rowGap,
                            0.0F, 0.0F, 13), rowHeight).then(fillWidth), null, composer, flags, 2);
                    skeleton.placeholder(androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.a.m(modifier, 0.0F, 20,
                            0.0F, 0.0F, 13), titleWidth, lineHeight), null, composer, flags, 2);
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.a.m(modifier, 0.0F, firstGap,
                            0.0F, 0.0F, 13), rowHeight).then(fillWidth), null, composer, flags, 2);
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.a.m(modifier, 0.0F, rowGap,
                            0.0F, 0.0F, 13), rowHeight).then(fillWidth), null, composer, flags, 2);
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.a.m(modifier, 0.0F, rowGap,
                            0.0F, 0.0F, 13), rowHeight).then(fillWidth), null, composer, flags, 2);
                    // Closes the single column; all nine placeholders are its direct children.
                    composer.endNode(true);
                }
                return unit;
            }
            // Lazy-list item body that shows the favorites title string in the theme's body style
            // and primary color.
            case 12: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // stringResource takes the composer, so the lookup happens inside composition
                    // at this item's position.
                    String stringResource = StringResources.stringResource(R.string.favorites_title, composer);
                    // Both the style and the color are read with composer.consume, so the text
                    // uses the typography and colors provided through the ThemeProviderKt locals
                    // at this position.
                    TypeStyle textStyle = ((TextStyleHolder) composer.consume(ThemeProviderKt.localTypography)).bodyStyle;
                    long textColor = ((ThemeColors) composer.consume(ThemeProviderKt.localColors)).primary;
                    // Passes the resolved string, a.m with 24, the style and the color, followed
                    // by null, zeros and false for the remaining arguments and the flag ints 48, 0
                    // and 2032.
                    Labels.Text(stringResource, androidx.compose.foundation.layout.a.m(ModifierCompanion.companion, 0.0F, 24, 0.0F, 0.0F, 13), textStyle, textColor, null,
                            0, 0, false, 0, 0, null, composer, 48, 0, 2032);
                }
                return unit;
            }
            // Lazy-list item body that draws a HorizontalDivider on the fill element, with 24 and
            // 14 passed to a.m.
            case 13: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Dividers.HorizontalDivider(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.a, 0.0F, 24,
                            0.0F, 14, 5), composer, 6);
                }
                return unit;
            }
            // Same leading-slot body as variant 0.
            case 14: {
                androidx.compose.foundation.layout.b listItem = (androidx.compose.foundation.layout.b) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(listItem, "$this$ListItem");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ListItemSkeletons.LeadingContent(null, composer, 0);
                }
                return unit;
            }
            // Same trailing-slot body as variant 2.
            case 15: {
                androidx.compose.foundation.layout.b listItem = (androidx.compose.foundation.layout.b) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(listItem, "$this$ListItem");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ListItemSkeletons.TrailingContent(null, composer, 0);
                }
                return unit;
            }
            // Empty slot. The receiver is checked and the skip test may end the group early;
            // otherwise nothing is composed, so the slot renders no content either way.
            case 16: {
                androidx.compose.foundation.layout.b listItem = (androidx.compose.foundation.layout.b) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(listItem, "<this>");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Variants 17, 18 and 19 repeat variant 16 exactly, including the "<this>" label
            // passed to the check.
            case 17: {
                androidx.compose.foundation.layout.b listItem = (androidx.compose.foundation.layout.b) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(listItem, "<this>");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                androidx.compose.foundation.layout.b listItem = (androidx.compose.foundation.layout.b) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(listItem, "<this>");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                androidx.compose.foundation.layout.b listItem = (androidx.compose.foundation.layout.b) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(listItem, "<this>");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Skeleton body that emits a column whose arrangement is built from 20. It holds a
            // title placeholder from c.j with 225 and 25, followed by two fill-element blocks
            // built from 83.
            case 20: {
                SkeletonScope skeleton = (SkeletonScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(skeleton, "$this$Skeleton");
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(skeleton) : composer.changedInstance(skeleton)) ? 4 : changedFlag;
                }
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LayoutSpacing spacing = LayoutDistribution.createLayout(20);
                    ModifierCompanion modifier = ModifierCompanion.companion;
                    ColumnPolicy columnPolicy = ColumnMeasure.measurePolicy(spacing, Alignments.start, composer, 6);
                    int keyHash = composer.compositeKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = Layouts.materializeModifier(composer, modifier);
                    NodeFactory.companion.getClass();
                    ComposeFactory factory = ComposeKeys.factory;
                    if (!(composer.applier instanceof NodeApplier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, ComposeKeys.setLocals, locals);
                    NodeSetter updateBlock = ComposeKeys.updateBlock;
                    if (composer.inserting || !Checks.areEqual(composer.nextSlot(), keyHash)) {
                        CompositeKeys.update(keyHash, composer, keyHash, updateBlock);
                    }
                    NodeUpdater.set(composer, ComposeKeys.setModifier, materialized);
                    UiModifier title = androidx.compose.foundation.layout.c.j(modifier, 225, 25);
                    int flags = 6 | intValue << 6 & 0x380;
                    skeleton.placeholder(title, null, composer, flags, 2);
                    FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                    float blockHeight = 83;
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(fillWidth, blockHeight), null, composer, flags, 2);
                    skeleton.placeholder(androidx.compose.foundation.layout.c.b(fillWidth, blockHeight), null, composer, flags, 2);
                    composer.endNode(true);
                }
                return unit;
            }
            // Variants 21, 22, 26 and 28 hand the raw arguments to private helpers, each of which
            // returns VoidResult.INSTANCE.
            case 21:
                return drawSkeletonCards(obj, obj2, obj3);
            case 22:
                return drawSkeletonGrid(obj, obj2, obj3);
            case 23: {
                androidx.compose.foundation.layout.b listItem = (androidx.compose.foundation.layout.b) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(listItem, "$this$ListItem");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ListItemSkeletons.LeadingContent(null, composer, 0);
                }
                return unit;
            }
            case 24: {
                androidx.compose.foundation.layout.b listItem = (androidx.compose.foundation.layout.b) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(listItem, "$this$ListItem");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ListItemSkeletons.TrailingContent(null, composer, 0);
                }
                return unit;
            }
            case 25: {
                androidx.compose.foundation.layout.b listItem = (androidx.compose.foundation.layout.b) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(listItem, "$this$ListItem");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ListItemSkeletons.SupportingContent(null, composer, 0);
                }
                return unit;
            }
            case 26:
                return drawSkeletonHeader(obj, obj2, obj3);
            // List-item overline slot, the only variant that calls OverlineContent.
            case 27: {
                androidx.compose.foundation.layout.b listItem = (androidx.compose.foundation.layout.b) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(listItem, "$this$ListItem");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ListItemSkeletons.OverlineContent(null, composer, 0);
                }
                return unit;
            }
            case 28:
                return drawListItemPlaceholder(obj, obj2, obj3);
            // Catches 29 and every index outside 0–28, rendering the same leading content as
            // variant 0.
            default: {
                androidx.compose.foundation.layout.b listItem = (androidx.compose.foundation.layout.b) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(listItem, "$this$ListItem");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ListItemSkeletons.LeadingContent(null, composer, 0);
                }
                return unit;
            }
        }
    }

    /**
     * Skeleton body for variant 21. It emits a column whose modifier combines a.m (14 and 24) with
     * a.k (24), and which holds a title placeholder, a block, a Spacer and a second block.
     */
    private final Object drawSkeletonCards(Object obj, Object obj2, Object obj3) {
        SkeletonScope skeleton = (SkeletonScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkNotNullParameter(skeleton, "$this$Skeleton");
        if ((intValue & 6) == 0) {
            // Same change-bit merge as the inline skeleton cases. The literal 2 stands in for the
            // invoke local, which is not in scope here.
            intValue |= ((intValue & 8) == 0 ? composer.changed(skeleton) : composer.changedInstance(skeleton)) ? 4 : 2;
        }
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutSpacing spacing = LayoutDistribution.createLayout(12);
            ModifierCompanion modifier = ModifierCompanion.companion;
            float padding = 24;
            // The padded modifier reaches the column node itself through materializeModifier; the
            // children build their own modifiers from the plain companion.
            UiModifier padded = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.a.m(modifier, 0.0F, 14, 0.0F,
                    padding, 5), padding, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnMeasure.measurePolicy(spacing, Alignments.start, composer, 6);
            int keyHash = composer.compositeKeyHash;
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = Layouts.materializeModifier(composer, padded);
            NodeFactory.companion.getClass();
            ComposeFactory factory = ComposeKeys.factory;
            if (!(composer.applier instanceof NodeApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, ComposeKeys.setLocals, locals);
            NodeSetter updateBlock = ComposeKeys.updateBlock;
            if (composer.inserting || !Checks.areEqual(composer.nextSlot(), keyHash)) {
                CompositeKeys.update(keyHash, composer, keyHash, updateBlock);
            }
            NodeUpdater.set(composer, ComposeKeys.setModifier, materialized);
            // The title chains c.l with 178 and c.b with the same 24 that was used for padding.
            UiModifier title = androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.l(modifier, 178), padding);
            // Pass the scope's changed bits on to each placeholder
            int flags = intValue << 6 & 0x380 | 6;
            skeleton.placeholder(title, null, composer, flags, 2);
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
            skeleton.placeholder(androidx.compose.foundation.layout.c.b(fillWidth, 58), null, composer, flags, 2);
            // The Spacer sits between the two blocks inside the column, sized by
            // SizeFractions.fillFraction with 1.0F.
            Spacers.Spacer(composer, SizeFractions.fillFraction(modifier, 1.0F));
            skeleton.placeholder(androidx.compose.foundation.layout.c.b(fillWidth, 52), null, composer, flags, 2);
            composer.endNode(true);
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Skeleton body for variant 22. It emits a column holding a title, two rows of two cells each,
     * a Spacer, a second title and two blocks. It opens three nodes and closes each with its own
     * endNode.
     */
    private final Object drawSkeletonGrid(Object obj, Object obj2, Object obj3) {
        SkeletonScope skeleton = (SkeletonScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkNotNullParameter(skeleton, "$this$Skeleton");
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(skeleton) : composer.changedInstance(skeleton)) ? 4 : 2;
        }
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutSpacing spacing = LayoutDistribution.createLayout(10);
            ModifierCompanion modifier = ModifierCompanion.companion;
            ColumnPolicy columnPolicy = ColumnMeasure.measurePolicy(spacing, Alignments.start, composer, 6);
            int keyHash = composer.compositeKeyHash;
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = Layouts.materializeModifier(composer, modifier);
            NodeFactory.companion.getClass();
            ComposeFactory factory = ComposeKeys.factory;
            // Saved once so that both rows can reuse the applier check result.
            boolean validApplier = composer.applier instanceof NodeApplier;
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeKeys.setLocals;
            NodeUpdater.set(composer, setLocals, locals);
            NodeSetter updateBlock = ComposeKeys.updateBlock;
            if (composer.inserting || !Checks.areEqual(composer.nextSlot(), keyHash)) {
                CompositeKeys.update(keyHash, composer, keyHash, updateBlock);
            }
            NodeSetter setModifier = ComposeKeys.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            float titleWidth = 178;
            float titleHeight = 24;
            UiModifier title = androidx.compose.foundation.layout.c.j(modifier, titleWidth, titleHeight);
            // Cells inside the rows get childFlags, the receiver bits at 7–9 without the 6, while
            // placeholders placed directly in the column get flags. Example: incoming 20 gives
            // childFlags 256 and flags 262.
            int childFlags = intValue << 6 & 0x380;
            int flags = 6 | childFlags;
            skeleton.placeholder(title, null, composer, flags, 2);
            float gap = 12;
            LayoutSpacing rowSpacing = LayoutDistribution.createLayout(gap);
            VerticalAlignment top = Alignments.top;
            // The first row opens while the column is open, so it becomes the column's second
            // child, after the title.
            RowPolicy rowPolicy = RowMeasure.measurePolicy(rowSpacing, top, composer, 6);
            int rowKeyHash = composer.compositeKeyHash;
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = Layouts.materializeModifier(composer, modifier);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocals);
            if (composer.inserting || !Checks.areEqual(composer.nextSlot(), rowKeyHash)) {
                CompositeKeys.update(rowKeyHash, composer, rowKeyHash, updateBlock);
            }
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            RowScopeHolder rowScope = RowScopeHolder.instance;
            // Each cell chains RowWeights.weight with 0.5F and a.c with 1.0F. All four cells
            // across both rows are built the same way.
            skeleton.placeholder(androidx.compose.foundation.layout.a.c(RowWeights.weight(rowScope, modifier, 0.5F), 1.0F), null, composer, childFlags, 2);
            skeleton.placeholder(androidx.compose.foundation.layout.a.c(RowWeights.weight(rowScope, modifier, 0.5F), 1.0F), null, composer, childFlags, 2);
            // Closes the first row, so the next RowPolicy starts a sibling row inside the same
            // column.
            composer.endNode(true);
            // The second row rebuilds its arrangement from the same gap 12. It reads its own key
            // hash, locals and modifier, because these are taken fresh before each startNode.
            RowPolicy secondRowPolicy = RowMeasure.measurePolicy(LayoutDistribution.createLayout(gap), top, composer, 6);
            int secondRowKeyHash = composer.compositeKeyHash;
            LocalsMap secondRowLocals = composer.currentLocals();
            UiModifier secondRowMaterialized = Layouts.materializeModifier(composer, modifier);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, secondRowPolicy);
            NodeUpdater.set(composer, setLocals, secondRowLocals);
            if (composer.inserting || !Checks.areEqual(composer.nextSlot(), secondRowKeyHash)) {
                CompositeKeys.update(secondRowKeyHash, composer, secondRowKeyHash, updateBlock);
            }
            NodeUpdater.set(composer, setModifier, secondRowMaterialized);
            skeleton.placeholder(androidx.compose.foundation.layout.a.c(RowWeights.weight(rowScope, modifier, 0.5F), 1.0F), null, composer, childFlags, 2);
            skeleton.placeholder(androidx.compose.foundation.layout.a.c(RowWeights.weight(rowScope, modifier, 0.5F), 1.0F), null, composer, childFlags, 2);
            composer.endNode(true);
            // Both rows are closed by now, so the Spacer (c.b with gap 12) and the remaining
            // placeholders go into the column.
            Spacers.Spacer(composer, androidx.compose.foundation.layout.c.b(modifier, gap));
            skeleton.placeholder(androidx.compose.foundation.layout.c.j(modifier, titleWidth, titleHeight), null, composer, flags, 2);
            float blockHeight = 64;
            UiModifier block = androidx.compose.foundation.layout.c.b(modifier, blockHeight);
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
            skeleton.placeholder(block.then(fillWidth), null, composer, flags, 2);
            skeleton.placeholder(androidx.compose.foundation.layout.c.b(modifier, blockHeight).then(fillWidth), null, composer, flags, 2);
            // Closes the column; the three startNode calls are now matched by three endNode calls.
            composer.endNode(true);
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Skeleton body for variant 26. It emits a column of four placeholders that alternate a line
     * (gap 12, width 214, 24) with a fill block built from 112. It opens the same way as variant 4
     * but has no nested row.
     */
    private final Object drawSkeletonHeader(Object obj, Object obj2, Object obj3) {
        SkeletonScope skeleton = (SkeletonScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkNotNullParameter(skeleton, "$this$Skeleton");
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(skeleton) : composer.changedInstance(skeleton)) ? 4 : 2;
        }
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float gap = 12;
            LayoutSpacing spacing = LayoutDistribution.createLayout(gap);
            ModifierCompanion modifier = ModifierCompanion.companion;
            float lineHeight = 24;
            UiModifier padded = androidx.compose.foundation.layout.a.k(modifier, lineHeight, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnMeasure.measurePolicy(spacing, Alignments.start, composer, 6);
            int keyHash = composer.compositeKeyHash;
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = Layouts.materializeModifier(composer, padded);
            NodeFactory.companion.getClass();
            ComposeFactory factory = ComposeKeys.factory;
            if (!(composer.applier instanceof NodeApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, ComposeKeys.setLocals, locals);
            NodeSetter updateBlock = ComposeKeys.updateBlock;
            if (composer.inserting || !Checks.areEqual(composer.nextSlot(), keyHash)) {
                CompositeKeys.update(keyHash, composer, keyHash, updateBlock);
            }
            NodeUpdater.set(composer, ComposeKeys.setModifier, materialized);
            UiModifier topPadded = androidx.compose.foundation.layout.a.m(modifier, 0.0F, gap, 0.0F, 0.0F, 13);
            float lineWidth = 214;
            UiModifier titleLine = androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.l(topPadded, lineWidth), lineHeight);
            int flags = 6 | intValue << 6 & 0x380;
            skeleton.placeholder(titleLine, null, composer, flags, 2);
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
            // Both blocks share 112, unlike variant 4, whose blocks use 56 and 48.
            float blockHeight = 112;
            skeleton.placeholder(androidx.compose.foundation.layout.c.b(fillWidth, blockHeight), null, composer, flags, 2);
            skeleton.placeholder(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.l(androidx.compose.foundation.layout.a.m(modifier,
                    0.0F, gap, 0.0F, 0.0F, 13), lineWidth), lineHeight), null, composer, flags, 2);
            skeleton.placeholder(androidx.compose.foundation.layout.c.b(fillWidth, blockHeight), null, composer, flags, 2);
            composer.endNode(true);
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Body for variant 28. It has the same skip test and TrailingContent call as variant 2, and
     * returns VoidResult.INSTANCE directly.
     */
    private final Object drawListItemPlaceholder(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.b listItem = (androidx.compose.foundation.layout.b) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkNotNullParameter(listItem, "$this$ListItem");
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ListItemSkeletons.TrailingContent(null, composer, 0);
        }
        return VoidResult.INSTANCE;
    }
}
