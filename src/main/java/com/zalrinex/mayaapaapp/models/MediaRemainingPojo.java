/*
 * Public fields only: free totals and used counts for voice and attachments, plus a status.
 */
package com.zalrinex.mayaapaapp.models;

public class MediaRemainingPojo {
    public int total_voice_free;
    public int used_voice;
    public int total_attachemnt_free;
    public int used_attachment;
    public String status;
}
