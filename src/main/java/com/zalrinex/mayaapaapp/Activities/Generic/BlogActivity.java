/*
 * Shows the blog as four swipeable tabs, each a BlogFragment created with its own pair of string
 * arguments, and records analytics for the screen and each tab selection. onCreate inflates the
 * layout, logs the screen name, then init builds the pager and registers a page callback that maps
 * the selected position to an event name. Tab titles come from the adapter through a
 * TabLayoutMediator, so the order in which fragments are added fixes tab order, titles and event
 * names together. The toolbar's navigation closes the activity.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalrinex.mayaapaapp.Adapters.ViewPagerAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.fragments.BlogFragment;

import java.util.ArrayList;

public class BlogActivity extends BaseActivity {

    /**
     * Maps a page position to an event name; position 0 and any position outside 0 to 3 report the
     * view-all event.
     */
    private void sendAnalyticsEvent(int position) {
        String name;
        switch (position) {
            case 0:
            default: {
                name = "maya_blog_view_all_tap";
                break;
            }

            case 1: {
                name = "maya_blog_health_tap";
                break;
            }

            case 2: {
                name = "maya_blog_psycho_social_tap";
                break;
            }
            case 3: {
                name = "maya_blog_legal_tap";
                break;
            }
        }

        AnalyticsHelper.saveAnalyticsEventNameData(this, "maya_blog_screen", "blog", name, new ArrayList<>());
    }

    private void onToolbarNavigationClicked(View view) {
        finish();
    }

    private void setupViewPager(ViewPager2 viewPager2, TabLayout tabLayout) {
        try {
            // A limit of 4 exceeds the distance between any two of the four pages, so once created
            // every fragment stays alive while swiping instead of being rebuilt.
            viewPager2.setOffscreenPageLimit(4);
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this);
            // The add order defines positions 0 to 3, which must match the cases in
            // sendAnalyticsEvent and the tab titles.
            viewPagerAdapter.addFragment(BlogFragment.getInstance("", ""), getString(R.string.view_all));
            viewPagerAdapter.addFragment(BlogFragment.getInstance("1019", "749"), getString(R.string.health));
            viewPagerAdapter.addFragment(BlogFragment.getInstance("341", "1078"), getString(R.string.psycho_social));
            viewPagerAdapter.addFragment(BlogFragment.getInstance("312", "1054"), getString(R.string.legal));
            viewPager2.setAdapter(viewPagerAdapter);
            // attach creates one tab per adapter page and keeps tab selection and pager position
            // in step both ways.
            new TabLayoutMediator(tabLayout, viewPager2, new ViewPagerTabConfigurator(viewPagerAdapter, 0)).attach();
        } catch (Exception e) {
            // Setup failures are only printed; if one occurs before setAdapter, the pager stays
            // without pages.
            e.printStackTrace();
        }
    }

    /**
     * Called from onCreate after setContentView; any failure here, including a missing view, is
     * swallowed without a trace.
     */
    public void init() {
        try {
            TabLayout tabLayout = findViewById(R.id.tabLayout);
            ViewPager2 viewPager2 = findViewById(R.id.viewPager);
            setupViewPager(viewPager2, tabLayout);
            // Every page change, by swipe or by tab tap through the mediator, logs the event for
            // the new position.
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    sendAnalyticsEvent(position);
                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog);
        // Screen-name logging happens once per onCreate, separate from the per-tab events.
        AnalyticsHelper.saveAnalyticsScreenName(this, "maya_blog_screen");
        init();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new BackNavigationListener(this));
    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.blog.name();
    }

    private static void configureTab(ViewPagerAdapter viewPagerAdapter, TabLayout.Tab tab, int position) {
        // Title lookup uses the same position as the pager page, so titles follow the add order in
        // setupViewPager.
        tab.setText(viewPagerAdapter.getTitle(position));
    }

    public static void pageSelected(BlogActivity activity, int position) {
        // Sends the same event as the registered page callback for that position.
        activity.sendAnalyticsEvent(position);
    }

    // Entry point used by ViewPagerTabConfigurator
    public static void applyTabTitle(ViewPagerAdapter viewPagerAdapter, TabLayout.Tab tab, int position) {
        configureTab(viewPagerAdapter, tab, position);
    }

    // Entry point used by BackNavigationListener
    public static void navigationClicked(BlogActivity activity, View view) {
        activity.onToolbarNavigationClicked(view);
    }
}
