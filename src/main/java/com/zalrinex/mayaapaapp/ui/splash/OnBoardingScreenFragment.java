/*
 * Drives the onboarding pager in the splash flow. Once the activity-scoped SplashViewModel
 * publishes an onboarding type, the observer picks a language from the SIM or network country,
 * builds the pager adapter with that type's pages and links a dot indicator to page changes. Page
 * buttons come back through the anonymous click listener. It either moves the pager forward or
 * finishes the host activity and opens the main or login screen, logging analytics about the
 * language choice. setLocale runs before the observer is registered, so the resources already use
 * the detected language.
 */
package com.zalrinex.mayaapaapp.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.OnBoarding;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.databinding.FragmentOnboardingScreenBinding;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.Locale;

import timber.log.Timber;

public class OnBoardingScreenFragment extends Fragment implements OnBoardingRecyclerAdapter.OnLanguageToggle {
    private static final String TAG = "OnBoardingScreenFragmen";
    private FragmentOnboardingScreenBinding onboardingScreenBinding;
    private OnBoardingRecyclerAdapter onBoardingRecyclerAdapter;
    SplashViewModel splashViewModel;
    /**
     * Screen label used by the screen-view event in onResume and by every language and start
     * analytics event below.
     */
    private String screenName="Tour_Language_Screen";
    /**
     * Handles the adapter's page buttons. Each handler does nothing while the fragment has no
     * activity, and logs the "Default Language" event only while the adapter's isChange flag is
     * still false.
     */
    OnBoardingRecyclerAdapter.RecyclerItemClickedListener clickedListener = new OnBoardingRecyclerAdapter.RecyclerItemClickedListener() {
        @Override
        public void onAskClicked(String title, int position) {
            if (getActivity()!=null){
                RedirectAction action = RedirectAction.ask_question;
                String askTitle="Ask Question";
                // Position picks the redirect target: 2 goes to packages, 1 to video call, and
                // anything else, such as 0, keeps ask_question.
                if (position==2){
                    action = RedirectAction.packages;
                    askTitle="Packages";
                }else if (position==1){
                    action = RedirectAction.video_call;
                    askTitle="Video Call";
                }
                // finish() only schedules the activity to close, so getActivity() still returns it
                // for the redirect that follows.
                getActivity().finish();
                RedirectUtils.gotoLoginActivity(getActivity(), new RedirectActionOptions(action, null, false));
                if (!onBoardingRecyclerAdapter.isChange){
                    AnalyticsHelper.saveAnalyticsEventNameData(getContext(),
                            screenName, "Language", "Selecting Language",
                            "Started With Default Language", "Started With Default Language",
                            null,null);
                }
                // Logged in addition to the default-language event and names the chosen entry, for
                // example "Started With Video Call" for position 1.
                AnalyticsHelper.saveAnalyticsEventNameData(getContext(),
                        screenName, "Language", "Selecting Language",
                        "Started With " + askTitle, "Started With " + askTitle,
                        null,null);
            }
        }

        @Override
        public void onStartClicked(String title, int position) {
            if (getActivity()!=null){
                // Position 2 acts as the last page and leaves onboarding for MainActivity,
                // forwarding the launching intent's extras. Earlier pages just move the pager
                // forward, for example from 0 to 1.
                if (position == 2) {
                    getActivity().finish();
                    startActivity(new Intent(getActivity(), MainActivity.class)
                            .putExtras(getActivity().getIntent()));
                    if (!onBoardingRecyclerAdapter.isChange){
                        AnalyticsHelper.saveAnalyticsEventNameData(getContext(),
                                screenName, "Language", "Selecting Language",
                                "Started With Default Language", "Started With Default Language",
                                null,null);
                    }
                } else {
                    onboardingScreenBinding.viewPager.setCurrentItem(position + 1);
                }
            }

        }

        @Override
        public void onContinueClicked(String title, int position) {
            if (getActivity()!=null){
                getActivity().finish();

                // Unlike onStartClicked, continue goes to MainActivity from any position.
                startActivity(new Intent(getActivity(), MainActivity.class)
                        .putExtras(getActivity().getIntent()));
                if (!onBoardingRecyclerAdapter.isChange){
                    AnalyticsHelper.saveAnalyticsEventNameData(getContext(),
                            screenName, "Language", "Selecting Language",
                            "Started With Default Language", "Started With Default Language",
                            null,null);
                }
            }
        }

        @Override
        public void onLoginClicked(String title, int position) {
            if (getActivity()!=null){
                getActivity().finish();
                // Opens login with no redirect options, then logs "Started With Login" after the
                // optional default-language event.
                RedirectUtils.gotoLoginActivity(getActivity(), null);
                if (!onBoardingRecyclerAdapter.isChange){
                    AnalyticsHelper.saveAnalyticsEventNameData(getContext(),
                            screenName, "Language", "Selecting Language",
                            "Started With Default Language", "Started With Default Language",
                            null,null);
                }
                AnalyticsHelper.saveAnalyticsEventNameData(getContext(),
                        screenName, "Language", "Selecting Language",
                        "Started With Login", "Started With Login",
                        null,null);
            }
        }
    };

    public OnBoardingScreenFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        onboardingScreenBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_screen, container, false);

        return onboardingScreenBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to the activity, so this SplashViewModel instance is shared with the host
        // activity and any other fragment of it.
        splashViewModel = new ViewModelProvider(getActivity()).get(SplashViewModel.class);
        setLocale();
        // Runs for each new onBoardingType value, and each run builds a new adapter for that type.
        splashViewModel.onBoardingType.observe(getViewLifecycleOwner(), s -> {
            Timber.tag(TAG).d("onViewCreated: %s", s);

            // Same rule as setLocale: the detected value is kept only if it equals
            // KeyWords.keylanguageBd ignoring case, and any other code becomes "en".
            String manualLanguage = detectSIMCountry();
            if (!KeyWords.keylanguageBd.equalsIgnoreCase(manualLanguage)) {
                manualLanguage = "en";
            }

            splashViewModel.setLanguage(manualLanguage);

            // Dots are shown only for types other than "single", compared ignoring case. For
            // "single" the dots layout keeps the visibility the layout file gives it.
            if (!s.equalsIgnoreCase("single")) {
                onboardingScreenBinding.dotsLayout.setVisibility(View.VISIBLE);
            }
            Timber.tag(TAG).d("onViewCreated: %s", manualLanguage);
            onBoardingRecyclerAdapter = new OnBoardingRecyclerAdapter(s, manualLanguage, clickedListener);
            onBoardingRecyclerAdapter.setOnLanguageToggle(this);
            Timber.tag(TAG).d("onViewCreated: %s", splashViewModel.openLoginPage);
            // The login-mandatory flag is read once from the view model, at the moment the adapter
            // is built.
            onBoardingRecyclerAdapter.setLoginMandatory(splashViewModel.openLoginPage);
            onBoardingRecyclerAdapter.addItems(OnBoarding.getOnBoardingData(s));
            onboardingScreenBinding.viewPager.setAdapter(onBoardingRecyclerAdapter);
            // Keeps the dot indicator in step with swipes and also with the setCurrentItem call in
            // onStartClicked.
            onboardingScreenBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    setIndicator(position);
                    Timber.tag(TAG).d("onPageSelected: %s", position);
                }
            });
            // Dots are added only after a type arrives, so the dot row stays empty until then.
            buildCircles();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning to this screen records another view.
        AnalyticsHelper.saveAnalyticsScreenName(getContext(), screenName, "ScreenView",
                null);
    }

    /**
     * Applies the detected language to the host's Resources by overwriting the configuration
     * locale in place. Strings resolved through those resources afterwards use it.
     */
    private void setLocale() {
        String manualLanguage = detectSIMCountry();
        if (!KeyWords.keylanguageBd.equalsIgnoreCase(manualLanguage)) {
            manualLanguage = "en";
        }
        Locale locale = new Locale(manualLanguage);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }

    private void buildCircles() {
        float scale = getResources().getDisplayMetrics().density;
        // Converts 5dp to pixels, rounding to the nearest pixel. Density 2.0 gives 5*2+0.5 = 10.5,
        // cast to 10px; density 1.5 gives 8.0, so 8px.
        int padding = (int) (5 * scale + 0.5f);

        // Always adds three dots, whatever the number of pages the adapter received.
        for (int i = 0; i < 3; i++) {
            ImageView circles = new ImageView(getContext());
            circles.setImageResource(R.drawable.ic_un_selected_on_boarding);
            circles.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            circles.setAdjustViewBounds(true);
            circles.setPadding(padding, 0, padding, 0);
            onboardingScreenBinding.dotsLayout.addView(circles);
        }
        setIndicator(0);
    }

    /**
     * Marks the dot at index as selected and the other two as unselected, and leaves the dots
     * unchanged for index 3 or above. Needs the three ImageViews from buildCircles to be the first
     * children of dotsLayout.
     */
    final void setIndicator(int index) {
        if (index < 3) {
            for (int i = 0; i < 3; i++) {
                ImageView imageView = (ImageView) onboardingScreenBinding.dotsLayout.getChildAt(i);
                if (i == index) {
                    imageView.setImageResource(R.drawable.ic_selected_on_boarding);
                } else {
                    imageView.setImageResource(R.drawable.ic_un_selected_on_boarding);
                }
            }
        }
    }

    /**
     * Returns "bn" when the SIM country is "bd" or no context is attached, and otherwise the SIM's
     * ISO code as reported. Any exception falls back to detectNetworkCountry.
     */
    public String detectSIMCountry() {
        String countryISO = "bn";
        try {
            if (getContext() != null) {
                TelephonyManager manager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
                String simCountry = manager.getSimCountryIso();
                Timber.tag(TAG).e("detectSIMCountry: %s", simCountry);
                // A Bangladeshi SIM maps to the Bangla language code
                if ("bd".equalsIgnoreCase(simCountry)) {
                    simCountry = countryISO;
                }
                countryISO = simCountry;
            }
        } catch (Exception e) {
            countryISO = detectNetworkCountry();
        }
        return countryISO;
    }

    public String detectNetworkCountry() {
        // Stays "bn" if any step throws, including when no context is attached. A "bd" network
        // also gives "bn", and any other network code is returned as it is.
        String countryISO = "bn";
        try {
        TelephonyManager manager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String countryID = manager.getNetworkCountryIso();
        Timber.tag(TAG).e("detectNetworkCountry: %s",countryID);
            if ("bd".equalsIgnoreCase(countryID)) {
                countryID = countryISO;
            }
            countryISO = countryID;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryISO;
    }

    /**
     * Only logs the configuration's country code; it returns nothing and changes no state.
     */
    public void detectLocaleCountry() {
        try {
            String countryID = getResources().getConfiguration().locale.getCountry();
            Timber.tag(TAG).e("detectLocaleCountry: %s",countryID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toggleLanguage(String language) {
        splashViewModel.setLanguage(language);
    }
}
