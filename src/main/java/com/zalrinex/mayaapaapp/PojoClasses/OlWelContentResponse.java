/*
 * Response holder for a status, content titles in bn and en, an int error code and a list of
 * districts, each with a string id, names in en and bn and an int is_active value.
 */
package com.zalrinex.mayaapaapp.PojoClasses;

import java.util.ArrayList;

public class OlWelContentResponse {
    public String status;
    public String content_title_bn;
    public String content_title_en;
    public int error_code;

    public ArrayList<District> data;

    public static class District{
        public String id;
        public String district_en;
        public String district_bn;
        public int is_active;
    }
}
