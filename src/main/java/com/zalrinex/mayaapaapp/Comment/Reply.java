/*
 * Data record for a single reply to a comment, with public fields named to match a server payload.
 */
package com.zalrinex.mayaapaapp.Comment;

public class Reply {
    public String id;
    public String comment_id;
    public String user_id;
    public String body;
    public String created_at;



    /**
     * Shows "Asker" in any letter case as "Questioner". Other values are returned unchanged.
     */
    public String getWho() {
        if (who.equalsIgnoreCase("Asker")){
            return "Questioner";
        }
        return who;
    }

    public String who;



}
