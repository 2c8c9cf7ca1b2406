/*
 * Hosts the question stream as swipeable tabs in a ViewPager2 with a TabLayout. Once the view
 * exists, init finds the views, gets a HomeViewModel scoped to this fragment and observes its tag
 * list, and every emission rebuilds the whole pager through setupViewPager. FeatureManager decides
 * which tabs appear: fixed personalized, popular and recent tabs, plus one tab per tag, each added
 * only when enabled as a sub-feature of the stream feature. openPopularStream and goToViewPagerTab
 * store a pending jump in static fields, which the next rebuild applies once and then clears.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Adapters.ViewPagerAdapter;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.FeatureManager;
import com.zalrinex.mayaapaapp.data.model.QuestionTag;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.databinding.QuestionStreamTabViewBinding;
import com.zalrinex.mayaapaapp.ui.home.HomeViewModel;
import com.zalrinex.mayaapaapp.ui.home.personalized.PersonalizedFragment;
import com.zalrinex.mayaapaapp.utils.CommonUtillsKt;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import timber.log.Timber;

/**
 * Hilt injects this fragment through the Hilt_QstreamFragment base class, so it must be attached
 * to a Hilt-enabled activity.
 */
@AndroidEntryPoint
public class QstreamFragment extends Hilt_QstreamFragment
{

    public QstreamFragment() {
        // Required empty public constructor
    }
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private boolean isLoadedOnce = false;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Kept between rebuilds so the previous callback and mediator can be removed before new ones
     * are attached.
     */
    private TabLayoutMediator tabLayoutMediator;

    public View rootView;

    /**
     * Static, so the pending jump is shared by all instances and survives the fragment being
     * recreated; 0 means no jump is pending.
     */
    private static int pagePosition = 0;
    /**
     * Static pending request for the popular tab, set by openPopularStream and cleared after the
     * next rebuild uses it.
     */
    private static boolean openPopular = false;

    private HomeViewModel homeViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.question_stream3, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs here rather than in onCreateView because the tag observer is bound to the view
        // lifecycle owner.
        init();
    }


    public void init() {
        AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
        appBarLayout.setElevation(0);

        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);

        PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Scoped to this fragment, so the view model and its tag data outlive view recreation but
        // not the fragment itself.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        subscribeTopTagObserver();
    }


    public void setupViewPager(final ViewPager2 viewPager, TabLayout tabLayout, List<QuestionTag> tagList) {
        // A new adapter on every emission. Tab order is personalized, popular and recent, then
        // enabled tags in list order, and each tab is present only if its sub-feature is on.
        final ViewPagerAdapter adapter = new ViewPagerAdapter(this);

        // Personalized Stream
        if (FeatureManager.INSTANCE.isSubFeatureEnabled(AppFeature.Feature.stream.name(), AppFeature.Feature.personalized.name())) {
            PersonalizedFragment fragment = PersonalizedFragment.Companion.newInstance("Personalized Stream Page","personalized");
            adapter.addFragment(fragment, getString(R.string.question_stream_personalized_q_tab));
        }

        // Popular Question Stream
        if (FeatureManager.INSTANCE.isSubFeatureEnabled(AppFeature.Feature.stream.name(), AppFeature.Feature.popular.name())) {
            PersonalizedFragment fragment = PersonalizedFragment.Companion.newInstance("Popular_Question_Page","popular");
            adapter.addFragment(fragment, getString(R.string.question_stream_popular_q_tab));
        }

        // Answered Questions
        if (FeatureManager.INSTANCE.isSubFeatureEnabled(AppFeature.Feature.stream.name(), AppFeature.Feature.recent.name())) {
            PersonalizedFragment fragment = PersonalizedFragment.Companion.newInstance("Answered Questions Page","default");
            adapter.addFragment(fragment, getString(R.string.question_stream_latest_q_tab));
        }

        for (QuestionTag tag : tagList) {
            // Each tag is checked as a sub-feature named by its numeric id, and that id also
            // serves as the stream type passed to the page.
            if (FeatureManager.INSTANCE.isSubFeatureEnabled(AppFeature.Feature.stream.name(), String.valueOf(tag.getId()))) {
                PersonalizedFragment fragment = PersonalizedFragment.Companion.newInstance(tag.getName() + " Tag Screen", String.valueOf(tag.getId()));
                adapter.addFragment(fragment, String.valueOf(tag.getName()));
            }
        }

        CommonUtillsKt.reduceDragSensitivity(viewPager);

        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);

        // The old callback is removed and the old mediator detached first; otherwise each tag
        // emission would stack another listener and mediator on the same views.
        if (pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        };
        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // The mediator creates one tab per adapter page and calls configureTab to build its title
        // view.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> configureTab(adapter, tab, position));
        tabLayoutMediator.attach();

        try {
            // Index 1 is fixed, so the tab it selects depends on which tabs were added before it.
            // An exception, for example if MainActivity.activity is null, is printed and skipped,
            // leaving the flag set for the next rebuild.
            if (openPopular) {
                MainActivity.activity.openBottomFragment(new RedirectActionOptions(RedirectAction.stream, null, false));
                viewPager.setCurrentItem(1);
                openPopular = false;
            }

        } catch (Exception exc) {
            exc.printStackTrace();
        }

        try {
            // Same pattern for an explicit tab index; ViewPager2 clamps a stored position beyond
            // the last tab to the last tab.
            if (pagePosition != 0) {
                MainActivity.activity.openBottomFragment(new RedirectActionOptions(RedirectAction.stream, null, false));
                viewPager.setCurrentItem(pagePosition);
                pagePosition = 0;
            }

        } catch (Exception exc) {
            exc.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoadedOnce) {
            isLoadedOnce = true;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Takes effect only on the next rebuild, meaning the next tag emission or onTopTagsChanged
     * call.
     */
    public void openPopularStream() {
        openPopular = true;
    }

    public void goToViewPagerTab(int pagePosition) {
        // The parameter shadows the static field, hence the class-qualified assignment.
        QstreamFragment.pagePosition = pagePosition;
    }

    /**
     * Sets a custom view showing the adapter's title for the given tab.
     */
    private void configureTab(ViewPagerAdapter fragmentAdapter, TabLayout.Tab tab, int position) {
        // A fresh custom view per tab, showing the adapter's title at the same position.
        QuestionStreamTabViewBinding binding = QuestionStreamTabViewBinding.inflate(LayoutInflater.from(getContext()));
        binding.tvTabTitle.setText(fragmentAdapter.getTitle(position));
        tab.setCustomView(binding.getRoot());
    }

    /**
     * Rebuilds the pager whenever the tag list is emitted.
     */
    private void subscribeTopTagObserver() {
        // With the view lifecycle owner, delivery stops when the view is destroyed, and a newly
        // created view receives the latest list as soon as it subscribes.
        homeViewModel.tags().observe(getViewLifecycleOwner(), this::observeTopTags);
    }

    private void observeTopTags(List<QuestionTag> mygList) {
        // A null list would throw here before the rebuild.
        Timber.tag("TAG").d("subscribeTopTagObserver: " + mygList.size());
        setupViewPager(viewPager, tabLayout, mygList);
    }

    // Entry point the shared ActivityObserverRouter calls.
    public static void onTopTagsChanged(QstreamFragment fragment, List<QuestionTag> mygList) {
        // Runs the same rebuild as the observer, so init must already have set the fragment's
        // views.
        fragment.observeTopTags(mygList);
    }
}
