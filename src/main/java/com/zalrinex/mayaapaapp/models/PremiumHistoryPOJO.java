/*
 * Lists HistoryDetails entries under a status and an msisdn string.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.List;

public class PremiumHistoryPOJO {

    public String status;
    public String msisdn;
    public List<HistoryDetails> data;

}
