package com.zalrinex.mayaapaapp.premium;

public class NumberChecker {
    /**
     * Checks if a phone number belongs to Robi.
     *
     * @param mobileNo The mobile number to check.
     * @return true if the number is from Robi, false otherwise.
     */
    public static boolean isRobi(String mobileNo) {
        if (mobileNo != null) {
            return mobileNo.contains("88018");
        }
        return false;
    }

    /**
     * Checks if a phone number belongs to Airtel.
     *
     * @param mobileNo The mobile number to check.
     * @return true if the number is from Airtel, false otherwise.
     */
    public static boolean isAirtel(String mobileNo) {
        if (mobileNo != null) {
            return mobileNo.contains("88016");
        }
        return false;
    }
    /**
     * Checks if a phone number belongs to Robi or Airtel.
     *
     * @param mobileNo The mobile number to check.
     * @return true if the number is from Robi or Airtel, false otherwise.
     */
    public static boolean isRobiOrAirtel(String mobileNo) {
        if (mobileNo != null) {
            return mobileNo.contains("88018") || mobileNo.contains("88016");
        }
        return false;
    }
}
