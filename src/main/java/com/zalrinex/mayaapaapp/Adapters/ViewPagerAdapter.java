/*
 * Holds two parallel lists filled only by addFragment, so a page's fragment and its tab title
 * share one position. createFragment gives the pager the fragment, and getTitle gives the title at
 * the same index.
 */
package com.zalrinex.mayaapaapp.Adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a ViewPager2 with tabs: fragments added in order, each with the title of its tab.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Kept in step with titles: index i of both lists is the same page.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ViewPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public ViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public String getTitle(int position) {
        return titles.get(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance that was added, not a new one. A position past the added count
        // throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
