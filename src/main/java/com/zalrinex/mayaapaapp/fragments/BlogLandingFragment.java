/*
 * Shows a blog screen whose tab strip and view pager hold four BlogFragment pages, plus a feedback
 * panel that offers to switch the stored blog language. Setup happens in init, which runs either
 * from onCreateView when the fragment is already the visible page, or from setUserVisibleHint once
 * it becomes visible while resumed. isLoadedOnce stops both paths from running init twice, and
 * onDestroyView clears it so a recreated view is set up again. Clicks on the panel write the new
 * language through UsersSharedInfoHelper and refresh the panel texts through
 * showLanguageChangeOption.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.tabs.TabLayout;
import com.zalrinex.mayaapaapp.Adapters.ViewPagerAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Hosts four blog tabs. Setup is deferred until the fragment is first visible and then runs once
 * per created view.
 */
public class BlogLandingFragment extends Fragment implements View.OnClickListener {
    ArrayList<AnalyticsModel> analyticsModelArrayList;
    private RelativeLayout relUserFeedbackSection;
    private TextView tvFeedbackHeading;
    private TextView tvYes;
    private TextView tvNo;
    String ScreenName = "Blog_Screen";
    View rootView;
    boolean isLoadedOnce = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            AppEventsLogger.newLogger(getContext());
        } catch (Exception exception) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.blog_landing_fragment, container, false);
        // Covers a page that is already marked visible when its view is built; otherwise the
        // setUserVisibleHint path does the setup later.
        if (getUserVisibleHint() && !isLoadedOnce) {
            Timber.tag("sdfndkass").d("fshabhfjs");
            isLoadedOnce = true;
            init(rootView);
            AnalyticsHelper.setScreen(requireContext(), ScreenName);
            AnalyticsHelper.saveAnalyticsScreenName(getActivity(),ScreenName,"ScreenView",null);
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Timber.tag("sdfndkass").d("3 isVisibleToUser:" + isVisibleToUser + "isResumed():" + isResumed());
        Timber.tag("sdfndkass").d("its 1");
        // isResumed ensures onCreateView has already set rootView before init uses it. A hint that
        // arrives earlier is ignored here and picked up by the check in onCreateView.
        if (isVisibleToUser && isResumed() && !isLoadedOnce) {
            isLoadedOnce = true;
            init(rootView);
            AnalyticsHelper.setScreen(requireContext(), ScreenName);
            AnalyticsHelper.saveAnalyticsScreenName(getActivity(),ScreenName,"ScreenView",null);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoadedOnce = false;
    }

    /**
     * Every step sits in one try block, so an exception, such as a missing view, skips all
     * remaining steps, including the pager setup.
     */
    public void init(View view) {
        try {
            TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
            ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewPager);
            analyticsModelArrayList = new ArrayList<>();
            relUserFeedbackSection = view.findViewById(R.id.relUserFeedbackSection);
            tvFeedbackHeading = view.findViewById(R.id.tvFeedbackHeading);
            tvFeedbackHeading.setTypeface(CustomFontHelper.avenirHeavy(getActivity()));
            tvYes = view.findViewById(R.id.tvYes);
            tvYes.setTypeface(CustomFontHelper.avenirMedium(getActivity()));
            tvYes.setOnClickListener(this);
            tvNo = view.findViewById(R.id.tvNo);
            tvNo.setOnClickListener(this);
            tvNo.setTypeface(CustomFontHelper.avenirMedium(getActivity()));
            // Needs tvFeedbackHeading, tvYes and tvNo assigned above, so it must stay after these
            // lookups.
            showLanguageChangeOption();
            AnalyticsHelper.setScreen(requireContext(), "Blog_Page");
            AnalyticsHelper.setAnalytics(getActivity(), "Question Stream", "Question", "Browse", "Blog Landing Page", "Blog Landing Page", analyticsModelArrayList);
            PreferenceManager.getDefaultSharedPreferences(getActivity());
            setupViewPager(viewPager);
            tabLayout.setupWithViewPager(viewPager);
        } catch (Exception e) {

        }

    }

    private void setupViewPager(ViewPager viewPager) {
        try {
            // With four pages, a limit of 4 keeps every other page alive instead of recreating it
            // on a swipe.
            viewPager.setOffscreenPageLimit(4);
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
            // Tabs appear in the order they are added; the first passes two empty strings, and
            // each of the others passes a pair of id strings.
            adapter.addFragment(BlogFragment.getInstance("", ""), getString(R.string.view_all));
            adapter.addFragment(BlogFragment.getInstance("1019", "749"), getString(R.string.health));
            adapter.addFragment(BlogFragment.getInstance("341", "1078"), getString(R.string.psycho_social));
            adapter.addFragment(BlogFragment.getInstance("312", "1054"), getString(R.string.legal));


            viewPager.setAdapter(adapter);
        } catch (Exception e) {

        }

    }

    @Override
    public void onClick(View view) {
        // Yes flips the stored blog language: Bd becomes Eng, and any other value becomes Bd. The
        // panel is hidden in both cases.
        if (view.getId() == R.id.tvYes) {
            relUserFeedbackSection.setVisibility(View.GONE);
            if (UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyBlogLanguage).equalsIgnoreCase(KeyWords.keylanguageBd)) {
                Timber.tag("dsfbhaa").d("5:%s", UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyBlogLanguage));
                UsersSharedInfoHelper.saveUserData(getActivity(), KeyWords.keyBlogLanguage, KeyWords.keyLanguageEng);
                AnalyticsHelper.setAnalytics(getActivity(), "Article List Page", "Article", "Click", "Change Blog Language En", "Change Blog Language En", null);

            } else {
                Timber.tag("dsfbhaa").d("6:%s", UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyBlogLanguage));
                UsersSharedInfoHelper.saveUserData(getActivity(), KeyWords.keyBlogLanguage, KeyWords.keylanguageBd);
            }
            // Rewrites the panel texts for the new language, so if the panel is shown again it
            // offers the opposite switch.
            showLanguageChangeOption();
        } else if (view.getId() == R.id.tvNo) {
            relUserFeedbackSection.setVisibility(View.GONE);
        }
    }

    private void showLanguageChangeOption() {
        try {
            // When the stored language is Bd, the prompt uses the _en strings; otherwise it uses
            // the _bn1 strings. The prompt therefore matches the change a Yes click performs.
            if (UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyBlogLanguage).equalsIgnoreCase(KeyWords.keylanguageBd)) {
                Timber.tag("dsfbhaa").d("3:%s", UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyBlogLanguage));
                tvFeedbackHeading.setText(getString(R.string.language_prefer_en));
                tvYes.setText(getString(R.string.lan_change_yes_en));
                tvNo.setText(getString(R.string.lan_change_no_en));
            } else {
                Timber.tag("dsfbhaa").d("4:%s", UsersSharedInfoHelper.getUserData(getActivity(), KeyWords.keyBlogLanguage));

                tvFeedbackHeading.setText(getString(R.string.language_prefer_bn1));
                tvYes.setText(getString(R.string.lan_change_yes_bn1));
                tvNo.setText(getString(R.string.lan_change_no_bn1));
            }
        } catch (Exception e) {
        }
    }

    public void controlLanguageChangeOptionVisibility() {
        // relUserFeedbackSection is only set by init, so before the first visible load this call
        // does nothing.
        if (relUserFeedbackSection != null) {
            relUserFeedbackSection.setVisibility(View.VISIBLE);
        }
    }
}
