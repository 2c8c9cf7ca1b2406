/*
 * Dispatches clicks on saved content cards to one of six static adapter handlers, passing the
 * adapter, the StreamQuestion the card shows and the clicked view. Codes 0 to 2 handle push cards:
 * the root tap, the action button and removal. Codes 3 to 5 handle dynamic cards: removal, the
 * action button and the root tap.
 */
package app.saved.content;

import android.view.View;

import com.zalrinex.mayaapaapp.data.model.StreamQuestion;
import com.zalrinex.mayaapaapp.ui.saved_content.SavedContentRecyclerAdapter;

public final class SavedContentClickListener implements View.OnClickListener {
    public final SavedContentRecyclerAdapter adapter;
    public final int action;
    /**
     * Captured when the listener is built, so each card's listener keeps the question it was
     * created with and passes it on every click.
     */
    public final StreamQuestion question;

    public SavedContentClickListener(SavedContentRecyclerAdapter adapter, StreamQuestion question, int action) {
        this.action = action;
        this.adapter = adapter;
        this.question = question;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                SavedContentRecyclerAdapter.onPushRootClick(adapter, question, view);
                break;

            case 1:
                SavedContentRecyclerAdapter.onPushActionClick(adapter, question, view);
                break;

            case 2:
                SavedContentRecyclerAdapter.onPushCardRemoved(adapter, question, view);
                break;

            case 3:
                SavedContentRecyclerAdapter.onDynamicCardRemoved(adapter, question, view);
                break;

            case 4:
                SavedContentRecyclerAdapter.onDynamicActionClick(adapter, question, view);
                break;

            // Code 5 and any other value outside 0 to 4 end up in the dynamic root handler.
            default:
                SavedContentRecyclerAdapter.onDynamicRootClick(adapter, question, view);
                break;
        }
    }
}
