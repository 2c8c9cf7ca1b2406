/*
 * Relays a View click to the primary or secondary static handler of MultiQuizPlayerSearchActivity,
 * passing the stored activity and the clicked view.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.view.View;

/**
 * Routes both MultiQuizPlayerSearchActivity view clicks to their methods.
 */
public final class PlayerSearchClickListener implements View.OnClickListener {
    public final int type;
    public final MultiQuizPlayerSearchActivity target;

    public PlayerSearchClickListener(MultiQuizPlayerSearchActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // 0 selects primary; 1 and every other value select secondary.
        switch (type) {
            case 0:
                MultiQuizPlayerSearchActivity.onPrimaryClick(this.target, v);
                return;
            default:
                MultiQuizPlayerSearchActivity.onSecondaryClick(this.target, v);
                return;
        }
    }
}
