/*
 * Three payment actions; their declaration order fixes each ordinal.
 */
package unnamed;

public enum PaymentAction {
    REPLENISH_BALANCE,
    CARD_MANAGEMENT,
    AUTO_PAYMENT;
}
