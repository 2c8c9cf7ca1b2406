/*
 * Response envelope for a list of replies: an error code, a status, a comment count and the
 * replies.
 */
package com.zalrinex.mayaapaapp.Comment;

import java.util.List;

public class ReplyList {
    public int error_code;
    public String status;
    public String commentCount;
    public List<Reply> data;
}
