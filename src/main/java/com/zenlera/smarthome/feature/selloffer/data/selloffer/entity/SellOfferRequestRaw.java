package com.zenlera.smarthome.feature.selloffer.data.selloffer.entity;

/**
 * An order of goods sent to the in-app market. Nothing built sends one yet: its screen (the sell offer's
 * confirmation) exists nowhere.
 */
public class SellOfferRequestRaw {
}
