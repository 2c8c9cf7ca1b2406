/*
 * Holds status, msisdn and a list of PremiumSubsCribeInfoPOJO in data.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.List;

public class UnSubsCribeStatusPOJO {

    public String status;
    public String msisdn;
    public List<PremiumSubsCribeInfoPOJO> data;
}
