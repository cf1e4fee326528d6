/*
 * A zero-argument function that applies one fixed action to a captured PanelState, chosen by the
 * kind given at construction. Kinds 0 to 3 make one call and return Boolean.TRUE. Kinds 4 to 6
 * make the same kind of call, then notifyChanged, and return UnitResult.INSTANCE.
 */
package unnamed;

public final class ActionLambda2 extends AbstractLambda implements NullaryFunction {
    public final int kind;
    public final PanelState panel;

    @Override
    public final Object invoke() {
        // kind never changes after construction, so a given instance runs the same branch on every
        // call.
        switch (this.kind) {
            case 0:
                this.panel.reset();
                return Boolean.TRUE;
            case 1:
                this.panel.setEnabled(true);
                return Boolean.TRUE;
            case 2:
                this.panel.setVisible(true);
                return Boolean.TRUE;
            case 3:
                this.panel.collapse();
                return Boolean.TRUE;
            case 4: {
                // Branches 4 to 6 change the panel before notifyChanged, so listeners see the
                // state after the change.
                PanelState panelState = this.panel;
                panelState.setVisible(true);
                panelState.notifyChanged();
                return UnitResult.INSTANCE;
            }
            case 5: {
                PanelState panelState2 = this.panel;
                panelState2.collapse();
                panelState2.notifyChanged();
                return UnitResult.INSTANCE;
            }
            case 6: {
                PanelState panelState3 = this.panel;
                panelState3.reset();
                panelState3.notifyChanged();
                return UnitResult.INSTANCE;
            }
            // Any kind outside 0 to 6, negative ones included, lands here and dismisses the panel.
            default:
                this.panel.dismiss();
                return UnitResult.INSTANCE;
        }
    }

    public ActionLambda2(PanelState panelState, int i) {
        super(0);
        this.kind = i;
        this.panel = panelState;
    }
}
