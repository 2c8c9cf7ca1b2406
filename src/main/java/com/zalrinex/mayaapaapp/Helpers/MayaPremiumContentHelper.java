package com.zalrinex.mayaapaapp.Helpers;

import android.content.Context;

/**
 * A package's price once its discount is taken off, as whole taka text ("500" - "50" = "450").
 */
public class MayaPremiumContentHelper {

    public static String packagePriceAfterDiscount(Context context, String price, String discount) {
        double amount = ValidateHelper.validateStringDoubleData(price) - ValidateHelper.validateStringDoubleData(discount);
        return String.valueOf(Math.round(amount));
    }

    public static String packagePriceAfterDiscount2(Context context, String price, String discount) {
        return packagePriceAfterDiscount(context, price, discount);
    }
}
