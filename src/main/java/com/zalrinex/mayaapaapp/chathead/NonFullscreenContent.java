/*
 * Acts as the hover menu's content, but instead of showing anything it reacts when the menu
 * expands. At that point it logs an analytics event, stops ChatHeadService and opens
 * AnswerActivity for the question id given at construction. getView only supplies an empty
 * placeholder view.
 */
package com.zalrinex.mayaapaapp.chathead;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.KeyWords;

import io.mattcarroll.hover.Content;

import timber.log.Timber;

public class NonFullscreenContent implements Content {
    /**
     * Logging tag.
     */
    private static final String TAG = "NonFullscreenContent";
    /**
     * {@code Context} to support resource loading.
     */
    private final Context mContext;
    /**
     * {@code View} that's the actual Content that appears within the {@code HoverView}.
     */
    private View mContent;

    private String questionId;

    /**
     * Constructor.
     *
     * @param context {@code Context} for resource loading
     * @param quesId id of the question to open when shown
     */
    public NonFullscreenContent(Context context, String quesId) {
        mContext = context.getApplicationContext();
        questionId = quesId;
        Timber.tag(TAG).e("NonFullscreenContent Question ID: " + quesId);
    }

    @Override
    public View getView() {
        // The view is created lazily on the first request and reused afterwards, so the hover view
        // always gets the same instance.
        if (null == mContent) {
            mContent = new View(mContext);
            mContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        return mContent;
    }

    @Override
    public void onShown() {
        AnalyticsHelper.setAnalytics(mContext, "turn_on_chat_head", "explore", "click", "chat_head_clicked", "chat_head_clicked", null);

        // Kill chat head
        Intent intent = new Intent(mContext, ChatHeadService.class);
        // Stopping the service runs its onDestroy, which removes the hover view from the window;
        // the answer screen is then started from the application context.
        mContext.stopService(intent);

        Timber.tag(TAG).e("onShown Question Id: " + questionId);
        Intent intent1 = new Intent(mContext, AnswerActivity.class);

        // NEW_TASK is needed because mContext is the application context, not an activity.
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.putExtra(KeyWords.keyIsFromNotification, true);
        intent1.putExtra(KeyWords.keyQuestionId, questionId);
        mContext.startActivity(intent1);


    }

    @Override
    public void onHidden() {
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }
}
