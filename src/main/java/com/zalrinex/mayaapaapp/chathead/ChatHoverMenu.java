/*
 * Provides a hover menu with exactly one section, whose tab is a tinted chat-head icon with a
 * number badge and whose content opens a given question. The constructor builds that section once.
 * Every lookup returns that same section, whatever index or id is asked for, and the count is
 * fixed at 1. The badge number is read from stored user data only once, when the menu is
 * constructed.
 */
package com.zalrinex.mayaapaapp.chathead;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.utils.BadgeDrawable;

import io.mattcarroll.hover.HoverMenu;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class ChatHoverMenu extends HoverMenu {

    /**
     * Logging tag.
     */
    private static final String TAG = "ChatHoverMenu";

    private final Context mContext;

    /**
     * ID of this menu.
     */
    private final String mMenuId;

    /**
     * The one and only {@link Section} in this {@link ChatHoverMenu}.
     */
    private final Section mSection;

    /**
     * The content receives the caller's context rather than mContext; NonFullscreenContent
     * converts it to the application context itself.
     */
    public ChatHoverMenu(Context context, String menuId, final String mQuestionID) {
        mContext = context.getApplicationContext();
        mMenuId = menuId;

        mSection = new Section(
                new HoverMenu.SectionId("0"),
                createTabView(),
                new NonFullscreenContent(context, mQuestionID));
        Timber.tag(TAG).d("Answered Notification: Question Id" + mQuestionID);
    }

    /**
     * Creates a {@link ChatTabView} for the single section in this {@link ChatHoverMenu}.
     *
     * @return a {@link ChatTabView}
     */
    private View createTabView() {
        final Resources res = mContext.getResources();
        // The stored answered-notification counter becomes the number drawn on the badge.
        int noti = UsersSharedInfoHelper.getUserIntData(mContext,KeyWords.keyAnsweredNotiCounter);
        // Badge type 8 shows a number
        BadgeDrawable.Builder badgeBuilder = new BadgeDrawable.Builder()
                .type(8)
                .number(noti);
        BadgeDrawable badgeDrawable = badgeBuilder.build();

        ChatTabView tabView = new ChatTabView(mContext,
                ResourcesCompat.getDrawable(res, R.drawable.chat_head, null),
                ResourcesCompat.getDrawable(res, R.drawable.chat_head, null),
                badgeDrawable);
        // Tints the circle opaque orange in ARGB. Passing null for the foreground then clears any
        // tint on the icon.
        tabView.setTabBackgroundColor(0xFFFF9600);
        tabView.setTabForegroundColor(null);

        return tabView;
    }

    @Override
    public String getId() {
        return mMenuId;
    }

    /**
     * The index is ignored, so any value, even an out-of-range one, returns the single section.
     */
    @Override
    public Section getSection(int index) {
        return mSection;
    }

    @Override
    public Section getSection(SectionId sectionId) {
        // The id is ignored as well, so an unknown id still yields the single section.
        return mSection;
    }

    @Override
    public int getSectionCount() {
        return 1;
    }

    @Override
    public List<Section> getSections() {
        return Collections.singletonList(mSection);
    }
}
