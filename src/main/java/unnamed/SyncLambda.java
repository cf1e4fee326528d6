/*
 * Two-argument callback whose kind picks an action on a layout node for the owning
 * SubcomposeState. Kind 0 stores a composition context, and kind 1 installs a measure policy built
 * from the given block. Other kinds attach the node's subcompositions state and sync its slot
 * reuse policy. Kinds 0 and 1 go through requireState, so they depend on the state that the
 * default kind attaches.
 */
package unnamed;

public final class SyncLambda extends AbstractLambda implements BinaryFunction {
    public final int kind;
    public final SubcomposeState state;

    public SyncLambda(SubcomposeState state, int i) {
        super(2);
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                LayoutElement node = (LayoutElement) obj;
                ParentComposition context = (ParentComposition) obj2;
                this.state.requireState().compositionContext = context;
                return UnitResult.INSTANCE;
            }
            case 1: {
                LayoutElement node = (LayoutElement) obj;
                BinaryFunction block = (BinaryFunction) obj2;
                SubcompositionsState current = this.state.requireState();
                // The policy captures the state's intermediatePolicy as it is at this call.
                node.setMeasurePolicy(new SubcomposeMeasurePolicy(current, block, current.intermediatePolicy));
                return UnitResult.INSTANCE;
            }
            default: {
                LayoutElement node = (LayoutElement) obj;
                SubcomposeState stateArgument = (SubcomposeState) obj2;
                SubcompositionsState subcompositions = node.subcompositionsState;
                SubcomposeState owner = this.state;
                // The node's state is created once and stored on the node, so later calls reuse
                // it.
                if (subcompositions == null) {
                    subcompositions = new SubcompositionsState(node, owner.slotReusePolicy);
                    node.subcompositionsState = subcompositions;
                }
                // The owner is pointed at the node's state before makeStateConsistent runs on it.
                owner.state = subcompositions;
                owner.requireState().makeStateConsistent();
                SubcompositionsState current = owner.requireState();
                SlotReusePolicy currentPolicy = current.slotReusePolicy;
                SlotReusePolicy newPolicy = owner.slotReusePolicy;
                // Only a changed policy triggers the update. The new policy is stored, slots go
                // through disposeOrReuse(false) and the root is asked to remeasure. An unchanged
                // policy skips all three steps.
                if (currentPolicy != newPolicy) {
                    current.slotReusePolicy = newPolicy;
                    current.disposeOrReuse(false);
                    LayoutElement.requestRemeasure(current.root, false, 7);
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
