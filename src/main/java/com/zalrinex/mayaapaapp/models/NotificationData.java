/*
 * Holds one notification record. Its ids, read flag and count are all strings, so compare or parse
 * them as text.
 */
package com.zalrinex.mayaapaapp.models;

public class NotificationData {

    public String id;
    public String user_id;
    public String title;
    public String action_data;
    public String created_at;
    public String detail;
    public String type;
    public String question_id;
    public String read;
    public String count;
}
