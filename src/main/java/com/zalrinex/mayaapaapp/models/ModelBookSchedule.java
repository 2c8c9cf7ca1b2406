/*
 * Records a user's booking of a schedule, with a long time value and a done flag held as a string.
 */
package com.zalrinex.mayaapaapp.models;

public class ModelBookSchedule {
    public String user_id;
    public String schedule_id;
    public long time;
    public String is_done;

    /**
     * Leaves both ids and is_done null and time at 0.
     */
    public ModelBookSchedule() {

    }

    public ModelBookSchedule(String user_id, String schedule_id, long time, String is_done) {
        this.user_id = user_id;
        this.schedule_id = schedule_id;
        this.time = time;
        this.is_done = is_done;
    }
}
