/*
 * Carries package, turnaround, expiry and question-count details in public fields with no logic,
 * plus a list of weekly entries.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.ArrayList;

public class PremiumStatusDetailsStatistics {

    public int package_id;
    public int free_package;
    public String package_name;
    public String package_name_bn;
    public String package_name_en;
    public String package_type;

    public String premium_tat;
    public String nonpremium_tat;
    public String expiry_date;
    public String left_premium;
    public String asked_premium;
    public int get_consultent_by;


    /**
     * WeeklyQuestionData is a non-static inner class, so each instance keeps a reference to an
     * enclosing PremiumStatusDetailsStatistics.
     */
    public class WeeklyQuestionData {
        public int week;
    }

    public ArrayList<WeeklyQuestionData> weekly_question_count;
}
