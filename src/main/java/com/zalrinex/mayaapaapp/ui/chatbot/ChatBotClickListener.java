/*
 * Lets one listener class serve two ChatBotActivity views by storing a type code at construction
 * and branching on it at each click.
 */
package com.zalrinex.mayaapaapp.ui.chatbot;

import android.view.View;

// Forwards a click to the ChatBotActivity handler chosen by type.
public final class ChatBotClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final ChatBotActivity activity;

    public ChatBotClickListener(final ChatBotActivity chatBotActivity, final int n) { this.type = n; this.activity = chatBotActivity; }
    
    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                ChatBotActivity.onBotHistoriesClick(this.activity, view);
                return;
            }
            // Any type other than 0 comes here, so 1, 5 or -1 all act as the back handler.
            default: {
                ChatBotActivity.onBackClick(this.activity, view);
                return;
            }
        }
    }
}
