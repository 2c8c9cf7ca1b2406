/*
 * Routes a click to one of two static BubbleShowCase handlers, handing over the captured show case
 * and the clicked view.
 */
package app.ui.bubble;

import android.view.View;

import com.zalrinex.mayaapaapp.view.boubleshowcase.BubbleShowCase;

public final class BubbleShowCaseClickListener implements View.OnClickListener {
    // Selects which BubbleShowCase handler runs on click.
    public final int caseId;
    public final BubbleShowCase bubbleShowCase;

    public BubbleShowCaseClickListener(BubbleShowCase bubbleShowCase, int caseId) {
        this.caseId = caseId;
        this.bubbleShowCase = bubbleShowCase;
    }

    @Override
    public final void onClick(View view) {
        // Exactly 0 selects onClickPrimary; every other caseId, negative or positive, falls
        // through to onClickSecondary.
        if (this.caseId == 0) {
            BubbleShowCase.onClickPrimary(this.bubbleShowCase, view);
        } else {
            BubbleShowCase.onClickSecondary(this.bubbleShowCase, view);
        }
    }
}
