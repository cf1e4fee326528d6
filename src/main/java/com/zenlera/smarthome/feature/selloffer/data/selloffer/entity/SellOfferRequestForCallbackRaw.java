package com.zenlera.smarthome.feature.selloffer.data.selloffer.entity;

/**
 * A request for a call about an offer, as the in-app market takes it: who to call and the number.
 */
public class SellOfferRequestForCallbackRaw {
    public final String recipientName;
    public final String recipientPhone;

    public SellOfferRequestForCallbackRaw(String recipientName, String recipientPhone) {
        this.recipientName = recipientName;
        this.recipientPhone = recipientPhone;
    }
}
