/*
 * Holds status, msisdn and a list of PremiumUnSubsCribeInfoPOJO in data.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.List;

public class SubsCribeStatusPOJO {

    public String status;
    public String msisdn;
    public List<PremiumUnSubsCribeInfoPOJO> data;
}
