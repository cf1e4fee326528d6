package com.zenlera.smarthome.shared.sync.data.api.payment.entity;

import java.util.List;

/**
 * The payment cards the user has linked, as the payment service answers them.
 */
public class PaymentCardsDataRaw {
    public List<CardRaw> cards;

    /** One linked card: its id, masked number and payment system (VISA, MASTERCARD, MAESTRO, MIR, UNION_PAY). */
    public static class CardRaw {
        public long id;
        public String number;
        public String type;
    }
}
