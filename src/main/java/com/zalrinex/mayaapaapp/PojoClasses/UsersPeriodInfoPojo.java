/*
 * Response holder for a status and one nested period record whose length, cycle and last period
 * date are all kept as strings.
 */
package com.zalrinex.mayaapaapp.PojoClasses;

public class UsersPeriodInfoPojo {

    public String status;

    public PeriodData period_data;

    public class PeriodData{
        public String period_length;
        public String period_cycle;
        public String last_period_date;
    }

}
