/*
 * Routes LiveData emissions to one of two static ChatBotActivity handlers, with the branch fixed
 * by the type given at construction.
 */
package com.zalrinex.mayaapaapp.ui.chatbot;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

// Forwards a DataResource update to the ChatBotActivity handler chosen by type.
public final class ChatBotDataObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final ChatBotActivity activity;

    public ChatBotDataObserver(final ChatBotActivity chatBotActivity, final int type) { this.type = type; this.activity = chatBotActivity; }
    
    @Override
    public final void onChanged(final Object value) {
        switch (this.type) {
            case 0: {
                ChatBotActivity.onBotResponse(this.activity, (DataResource)value);
                return;
            }
            // Every type other than 0 goes to the sessions handler.
            default: {
                ChatBotActivity.onSessionsResponse(this.activity, (DataResource)value);
                return;
            }
        }
    }
}
