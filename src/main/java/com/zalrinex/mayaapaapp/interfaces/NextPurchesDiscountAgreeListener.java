/*
 * A boolean click callback. DiscountOnNextPurchesDialog calls it with true when buy is tapped
 * while online.
 */
package com.zalrinex.mayaapaapp.interfaces;

public interface NextPurchesDiscountAgreeListener {

    public void onclick(boolean isClicked);
}
