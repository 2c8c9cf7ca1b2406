/*
 * Plain holder of period details: a weight as a double, text for tips, sleep and pregnancy
 * possibility, and four short-named text fields, each paired with an image field.
 */
package com.zalrinex.mayaapaapp.PojoClasses;

public class PeriodDetails {

    public double weight;
    public String tips;
    public String sleep;
    public String pregnancy_possibility;

    public String mh1;
    public String mh2;
    public String ph1;
    public String ph2;
    public String image_mh1;
    public String image_mh2;
    public String image_ph1;
    public String image_ph2;
}
