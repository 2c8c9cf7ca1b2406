/*
 * Holds a list of comments with their total count and a status string.
 */
package com.zalrinex.mayaapaapp.Comment;

import java.util.List;

public class CommentsList {

    public int commentCount;
    public List<CommentWithReply> comments;
    public String status;

}
