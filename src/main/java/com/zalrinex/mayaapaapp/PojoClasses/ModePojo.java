/*
 * Response holder for a status and a list of period modes, each with an int id, a name, an image
 * URL and a description.
 */
package com.zalrinex.mayaapaapp.PojoClasses;

import java.util.ArrayList;

public class ModePojo {

    public String status;

    public ArrayList<PeriodMode> data;

    public class PeriodMode{
        public int id;
        public String mode_name;
        public String mode_image_url;
        public String mode_discriptions;
    }
}
