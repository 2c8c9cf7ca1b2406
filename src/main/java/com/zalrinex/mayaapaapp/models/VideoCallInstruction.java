/*
 * Gson-mapped instructions for a video call: a list of message strings under "messages" and a
 * single "note" string. Both are exposed to Gson and reached through plain getters and setters.
 */
package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoCallInstruction {
    @Expose
    @SerializedName("messages")
    private List<String> messages;
    @Expose
    @SerializedName("note")
    private String note;

    public List<String> getMessages() {
        return messages;
    }

    public String getNote() {
        return note;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
