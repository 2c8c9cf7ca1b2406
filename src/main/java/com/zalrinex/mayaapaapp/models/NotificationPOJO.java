/*
 * Response envelope with a status, an int error code and a list of NotificationData entries.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.ArrayList;

public class NotificationPOJO {

    public String status;
    public int error_code;
    public ArrayList<NotificationData> data;

}
