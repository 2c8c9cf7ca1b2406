package com.zalrinex.mayaapaapp.chat1;

/**
 * A request to join a chat room, stored under z_chat_datas/chat_requests/{userId}_{roomId}.
 * The room list reads "id" back to tell that a request for that room was already sent.
 */
public class ChatRequestData {
    public String id;
    public String name;

    public ChatRequestData() {
    }

    public ChatRequestData(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
