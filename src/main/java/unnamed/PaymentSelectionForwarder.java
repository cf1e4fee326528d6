/*
 * Forwards each selection listener callback to the matching function stored on PaymentHost. The
 * two payment callbacks reject a null argument before forwarding, while the switch callback passes
 * its boolean straight through.
 */
package unnamed;

public final class PaymentSelectionForwarder implements PaymentSelectionListener {
    public final PaymentHost host;

    public PaymentSelectionForwarder(PaymentHost host) {
        this.host = host;
    }

    @Override
    public final void onSwitchChanged(boolean checked) {
        host.onSwitchChanged.invoke(checked);
    }

    @Override
    public final void onPaymentSelected(Payment selectedPayment) {
        // checkNotNullParameter throws with the parameter name in the message when given null, so
        // the host function is never invoked with null.
        Intrinsics.checkNotNullParameter(selectedPayment, "selectedPayment");
        host.onPaymentSelected.invoke(selectedPayment);
    }

    @Override
    public final void onPaymentOptionSelected(Payment.Option selectedPayment) {
        Intrinsics.checkNotNullParameter(selectedPayment, "selectedPayment");
        host.onPaymentOptionSelected.invoke(selectedPayment);
    }
}
