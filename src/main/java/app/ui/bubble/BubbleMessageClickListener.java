/*
 * Routes a click to one of two static BubbleMessageView handlers, passing along the captured
 * builder and the clicked view.
 */
package app.ui.bubble;

import android.view.View;

import com.zalrinex.mayaapaapp.view.boubleshowcase.BubbleMessageView;

public final class BubbleMessageClickListener implements View.OnClickListener {
    // Selects which BubbleMessageView handler runs on click.
    public final int caseId;
    public final BubbleMessageView.Builder builder;

    public BubbleMessageClickListener(BubbleMessageView.Builder builder, int caseId) {
        this.caseId = caseId;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        // Only caseId 0 picks the primary handler; any other value, such as 1 or -1, picks the
        // secondary one.
        if (this.caseId == 0) {
            BubbleMessageView.onClickPrimary(this.builder, view);
        } else {
            BubbleMessageView.onClickSecondary(this.builder, view);
        }
    }
}
