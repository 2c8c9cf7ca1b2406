/*
 * Holds one notification row, filled entirely through the constructor; it has no setters. Getters
 * expose the fields that a list row needs.
 */
package com.zalrinex.mayaapaapp.models;

/**
 * One row of the notification list, copied from the server's NotificationData.
 */
public class Notifications {
    private String id;
    private String user_id;
    private String q_id;
    private String count;
    private String subject;
    private String message;
    private String created;
    private String read;
    private String seen;
    private String type;
    private String action_data;

    /**
     * Every argument is a String, so the order must match the parameter list exactly; swapped
     * arguments still compile.
     */
    public Notifications(String id, String user_id, String q_id, String count, String subject, String message,
                         String created, String read, String seen, String type, String action_data) {
        this.id = id;
        this.user_id = user_id;
        this.q_id = q_id;
        this.count = count;
        this.subject = subject;
        this.message = message;
        this.created = created;
        // Read and seen are kept as strings exactly as given.
        this.read = read;
        this.seen = seen;
        this.type = type;
        this.action_data = action_data;
    }

    public String getQ_id() {
        return q_id;
    }

    public String getCount() {
        return count;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public String getCreated() {
        return created;
    }

    public String getType() {
        return type;
    }

    public String getAction_data() {
        return action_data;
    }
}
