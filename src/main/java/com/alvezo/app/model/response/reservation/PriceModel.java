/*
 * Plain data holder for one bookable time slot, its price and selection.
 */
package com.alvezo.app.model.response.reservation;

public class PriceModel {
    public boolean isChecked;
    public String time;
    public String price;
}
