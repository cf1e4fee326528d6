package com.zenlera.smarthome.feature.selloffer.data.selloffer.entity;

/**
 * One of the in-app market's goods, as it answers for an id. Nothing built reads its fields yet: the screen
 * that shows a good (SellOfferActivity) is not built.
 */
public class SellOfferRaw {
}
