/*
 * Single-method callback that hands its implementer an item position as an int.
 */
package com.zalrinex.mayaapaapp.interfaces;

public interface CommentReplySpammedListener {
    void OnCommentRelpySpammed(int position);
}
