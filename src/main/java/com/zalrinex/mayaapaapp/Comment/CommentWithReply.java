/*
 * Holds one comment with its replies and reply count; getWho shows the author label "Asker", in
 * any letter case, as "Questioner".
 */
package com.zalrinex.mayaapaapp.Comment;

import java.util.List;

public class CommentWithReply {
    public String id;
    public String who;
    public String comment;
    public String created_at;
    public List<Reply> reply;
    public String replyCount;

    public String getWho() {
        // Fails with a NullPointerException when who is null.
        if(who.equalsIgnoreCase("Asker")){
            return "Questioner";
        }
        return who;
    }
}
