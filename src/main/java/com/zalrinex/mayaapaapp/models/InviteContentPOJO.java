/*
 * Invite response with status and error fields, titles and subtitles in _en and _bn variants, and
 * an invite code string.
 */
package com.zalrinex.mayaapaapp.models;

public class InviteContentPOJO {

    public String status;
    public String error_code;
    public String error_message;
    public String title_en;
    public String subtitle_en;
    public String title_bn;
    public String subtitle_bn;
    public String invite_code;
}
