/*
 * Lets one listener class serve three buttons on a chat result row: it stores the adapter and an
 * action code, then forwards each click and the clicked view to a static adapter handler.
 */
package app.chat.result;

import android.view.View;

import com.zalrinex.mayaapaapp.ui.mh_chat.result.MHChatResultRecyclerAdapter;

public final class ChatResultClickListener implements View.OnClickListener {
    public final MHChatResultRecyclerAdapter adapter;
    public final int action;

    public ChatResultClickListener(MHChatResultRecyclerAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                MHChatResultRecyclerAdapter.onRecheckClick(adapter, view);
                break;

            case 1:
                MHChatResultRecyclerAdapter.onAskQuestionClick(adapter, view);
                break;

            // Any code other than 0 or 1 lands here, so 2 and unexpected values alike run the
            // video call handler.
            default:
                MHChatResultRecyclerAdapter.onVideoCallClick(adapter, view);
                break;
        }
    }
}
