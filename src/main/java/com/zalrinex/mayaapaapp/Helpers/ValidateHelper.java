package com.zalrinex.mayaapaapp.Helpers;

/**
 * Turns values that may be missing from a response into safe ones: null text becomes "", null or
 * unparsable numbers become 0.
 */
public class ValidateHelper {

    public static String validateStringData(String data) {
        return data == null ? "" : data;
    }

    public static int validateIntegerData(Integer data) {
        return data == null ? 0 : data;
    }

    public static Integer validateStringDataToInteger(String data) {
        try {
            return Integer.parseInt(validateStringData(data).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double validateStringDoubleData(String data) {
        try {
            return Double.parseDouble(validateStringData(data).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
