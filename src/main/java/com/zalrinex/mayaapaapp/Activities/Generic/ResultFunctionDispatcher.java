/*
 * Lets Kotlin code that expects a two-argument function call back into one of three activities.
 * The constructor overload fixes the target activity and the selector together. invoke casts its
 * two untyped arguments to the types that activity's handler takes and returns whatever the
 * handler returns.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;

import androidx.core.util.Pair;

import com.zalrinex.mayaapaapp.models.Article;
import com.zalrinex.mayaapaapp.ui.newonboardlogin.NewOnboardLoginActivity;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback; the constructor used decides which activity handler is called.
 */
public final class ResultFunctionDispatcher implements Function2 {
    public final int type;
    public final Object target;

    public ResultFunctionDispatcher(ArticleDetailsActivity activity) {
        type = 0;
        this.target = activity;
    }

    public ResultFunctionDispatcher(NewPhoneVerificationActivity activity) {
        type = 1;
        this.target = activity;
    }

    public ResultFunctionDispatcher(NewOnboardLoginActivity activity) {
        type = 2;
        this.target = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Selector 0 needs an Article and a Pair array, while 1 and 2 need a Boolean and an
        // Intent; any other pairing throws ClassCastException.
        switch (type) {
            case 0:
                return ArticleDetailsActivity.onRelatedArticleClicked((ArticleDetailsActivity) this.target, (Article) first, (Pair[]) second);
            case 1:
                return NewPhoneVerificationActivity.handleSmsConsentResult((NewPhoneVerificationActivity) this.target, (Boolean) first, (Intent) second);
            default:
                return NewOnboardLoginActivity.handleSmsConsentResult((NewOnboardLoginActivity) this.target, (Boolean) first, (Intent) second);
        }
    }
}
