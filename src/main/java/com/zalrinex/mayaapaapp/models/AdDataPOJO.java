/*
 * Holds a status and version string and two lists, data and all_page, of entries whose fields are
 * all strings.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.ArrayList;

public class AdDataPOJO {
    public String status, version;
    public ArrayList<AdData> data, all_page;

    public class AdData {
        public String url, destination, id, page, created_at, updated_at, priority, type, party, exp_date, version;
    }
}
