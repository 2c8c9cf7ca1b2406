/*
 * Runs a three-page swipeable product tour that also lets the user pick Bangla or English.
 * onCreate makes the window fullscreen, records screen analytics and wires the Next and cancel
 * buttons. It then builds the page-indicator dots, attaches the pager with a fragment-per-page
 * adapter and checks the radio button for the saved language. Every language tap, Next and cancel
 * goes through changeLanguage. changeLanguage applies the locale, stores the choice in the default
 * SharedPreferences and restarts MainActivity in a fresh task. sharedPreferences is assigned near
 * the end of onCreate, before addListenerOnButton reads it, and the click handlers use it later.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ProductTourFragment1;
import com.zalrinex.mayaapaapp.fragments.ProductTourFragment2;
import com.zalrinex.mayaapaapp.fragments.ProductTourFragment3;

import java.util.Locale;

import timber.log.Timber;

public class ProductTourActivity extends BaseActivity {

    /**
     * Shared by the dot count, the adapter's page count and the bounds check in setIndicator, so
     * all three stay in step.
     */
    static final int NUM_PAGES = 3;
    /**
     * Points to the latest created instance. Cleared when that instance is destroyed.
     */
    public static ProductTourActivity activity;
    LinearLayout circles;
    ViewPager pager;
    PagerAdapter pagerAdapter;
    /**
     * Tracks the pager's current background so the color is set only on a change, not on every
     * scroll callback.
     */
    boolean isOpaque = true;
    TextView tvLanguageSelectionHeading;

    SharedPreferences sharedPreferences;
    private RadioGroup radioGroupLanguage;
    RadioButton radioEnglish, radioBangla;
    private String screenName = "Tour_Language_Screen";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Android requires window features to be requested before setContentView; calling it
        // afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.product_tour_activity);
        activity = this;

        Timber.tag("dsara").d("ProductTourActivityBangla");

        AnalyticsHelper.saveAnalyticsScreenName(getApplicationContext(), screenName, "ScreenView", null);

        tvLanguageSelectionHeading = (TextView) findViewById(R.id.tvLanguageSelectionHeading);
        tvLanguageSelectionHeading.setTypeface(CustomFontHelper.avenirMedium(this.getApplicationContext()));



        AnalyticsHelper.setScreen(this, "Tour Page");
        AnalyticsHelper.setScreen(this, "Tour Screen");
        TextView tvNext = (TextView) findViewById(R.id.tvNext);
        tvNext.setTypeface(CustomFontHelper.avenirMedium(this.getApplicationContext()));
        View rippleNext = findViewById(R.id.tvNextRipp);
        rippleNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Timber.tag("dsara").d("clicked");
                // changeLanguage re-applies the language already stored, so Next keeps the current
                // choice while MainActivity is started in a cleared task.
                finish();
                changeLanguage(UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()));
                AnalyticsHelper.setAnalytics(getApplicationContext(), "Tour Page", "Explore", "Click", "Opening Home Page", "Opening Home Page", null);
                AnalyticsHelper.saveAnalyticsEventNameData(getApplicationContext(), screenName, "Language", "Selecting Language", "Started With Default Language", "Started With Default Language", null, null);

            }
        });

        View rippleCancel = findViewById(R.id.imgCancelRipp);
        rippleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel takes the same path as Next and differs only in the analytics it records.
                finish();
                changeLanguage(UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()));
                AnalyticsHelper.setAnalytics(getApplicationContext(), "Tour Page", "Explore", "Click", "Cancel Click", "Opening Home Page", null);
                AnalyticsHelper.saveAnalyticsEventNameData(getApplicationContext(), screenName, "Language", "Canceling Tour_Language Page", "Clicked Cancel Icon In Tour_Language Page", "Clicked Cancel Icon In Tour_Language Page", null, null);
            }
        });


        // Instantiate a ViewPager and a PagerAdapter.
        buildCircles();

        pager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The background is transparent only while dragging from page 1 toward page 2. For
                // example, position 1 with offset 0.3 becomes transparent, while position 0 with
                // offset 0.5 or a settled position 1 becomes opaque again.
                if (position == 1 && positionOffset > 0) {
                    if (isOpaque) {
                        pager.setBackgroundColor(Color.TRANSPARENT);
                        isOpaque = false;
                    }
                } else {
                    if (!isOpaque) {
                        pager.setBackgroundColor(getResources().getColor(R.color.primary_material_light));
                        isOpaque = true;
                    }
                }
            }

            public void onPageSelected(int position) {
                // Moves the highlighted dot to the page that was just selected.
                setIndicator(position);
            }
        });

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        addListenerOnButton();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the page listener so the pager no longer calls back into this finished activity.
        if (pager != null)
            pager.clearOnPageChangeListeners();
        // The identity check stops a newer tour instance from having its reference cleared by an
        // older one's onDestroy.
        if (activity == this)
            activity = null;
    }

    private void buildCircles() {
        circles = (LinearLayout) findViewById(R.id.circles);
        // Converts 5 dp to pixels, rounding to nearest: density 2.0 gives 5×2+0.5 = 10.5, cast to
        // 10 px; density 1.5 gives 8.0, or 8 px.
        float scale = getResources().getDisplayMetrics().density;
        int padding = (int) (5 * scale + 0.5f);
        for (int i = 0; i < NUM_PAGES; i++) {
            ImageView circle = new ImageView(this);
            circle.setImageResource(R.drawable.dot2);
            circle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT));
            circle.setAdjustViewBounds(true);
            circle.setPadding(padding, 0, padding, 0);
            circles.addView(circle);
        }
        // Page 0 is highlighted first because the pager opens on its first page.
        setIndicator(0);
    }

    private void setIndicator(int index) {
        // Indexes of NUM_PAGES or more change nothing; a negative index matches no dot, so every
        // dot shows the unselected image.
        if (index < NUM_PAGES) {
            for (int i = 0; i < NUM_PAGES; i++) {
                ImageView circle = (ImageView) circles.getChildAt(i);
                if (i == index) {
                    circle.setImageResource(R.drawable.dot);
                } else {
                    circle.setImageResource(R.drawable.dot2);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back moves one page left while past the first page and leaves the tour only from page 0.
        if (pager.getCurrentItem() == 0) {
            // If the user is currently looking at the first step, allow the system to handle the
            // Back button. This calls finish() on this activity and pops the back stack.
            super.onBackPressed();
        } else {
            // Otherwise, select the previous step.
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
    }


    public void addListenerOnButton() {

        radioGroupLanguage = (RadioGroup) findViewById(R.id.radioGroupLanguage);

        radioBangla = (RadioButton) findViewById(R.id.radioBangla);
        radioBangla.setTypeface(CustomFontHelper.avenirMedium(this.getApplicationContext()));
        radioEnglish = (RadioButton) findViewById(R.id.radioEnglish);
        radioEnglish.setTypeface(CustomFontHelper.avenirMedium(this.getApplicationContext()));

        // With no saved value the default Bangla key is used, so Bangla is checked on first
        // launch; an unknown stored value leaves neither button checked.
        if (sharedPreferences.getString(KeyWords.keyLanguage, KeyWords.keylanguageBd).equalsIgnoreCase(KeyWords.keylanguageBd)) {

            radioGroupLanguage.check(R.id.radioBangla);

        } else if (sharedPreferences.getString(KeyWords.keyLanguage, KeyWords.keylanguageBd).equalsIgnoreCase(KeyWords.keyLanguageEng)) {

            radioGroupLanguage.check(R.id.radioEnglish);

        }

        radioBangla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing the group before checking makes sure only the tapped button ends up
                // selected.
                radioGroupLanguage.clearCheck();
                radioGroupLanguage.check(R.id.radioBangla);
                changeLanguage(KeyWords.keylanguageBd);

                AnalyticsHelper.setAnalytics(getApplicationContext(), "Tour Page", "Personalisation", "Switch", "Bangla", "Language Changed", null);
                AnalyticsHelper.saveAnalyticsEventNameData(getApplicationContext(), screenName, "Language", "Selecting Language", "Clicked On Bangla Radio Button", "Clicked On Bangla Radio Button", null, null);

            }
        });

        radioEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                radioGroupLanguage.clearCheck();
                radioGroupLanguage.check(R.id.radioEnglish);
                changeLanguage(KeyWords.keyLanguageEng);
                AnalyticsHelper.setAnalytics(getApplicationContext(), "Tour Page", "Personalisation", "Switch", "English", "Language Changed", null);
                AnalyticsHelper.saveAnalyticsEventNameData(getApplicationContext(), screenName, "Language", "Selecting Language", "Clicked On English Radio Button", "Clicked On English Radio Button", null, null);

            }
        });


    }

    /**
     * Accepts the Bangla or English key, compared ignoring case. Any other value leaves the locale
     * and preference unchanged but still restarts MainActivity.
     */
    public void changeLanguage(String radioId) {

        Log.d("dsfaddf", ":" + radioId);
        if (radioId.equalsIgnoreCase(KeyWords.keylanguageBd)) {

            setLocale("bn");
            sharedPreferences.edit().putString(KeyWords.keyLanguage, KeyWords.keylanguageBd).apply();

        } else if (radioId.equalsIgnoreCase(KeyWords.keyLanguageEng)) {

            setLocale("en");
            sharedPreferences.edit().putString(KeyWords.keyLanguage, KeyWords.keyLanguageEng).apply();

        }


        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // CLEAR_TASK with NEW_TASK removes the existing activities, so MainActivity starts fresh
        // under the new configuration.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);


    }

    @Override
    public void setLocale(String lang) {

        // Only the language code is set here, so the Locale carries no country part.
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        // updateConfiguration changes this context's Resources in place; the stored preference is
        // what records the choice.
        res.updateConfiguration(conf, dm);

    }

    /**
     * Hides the given view on low, medium and high densities and leaves it as is on xhigh and
     * every other density. For example, 240 dpi equals DENSITY_HIGH, so the view is hidden, while
     * 480 dpi matches no case.
     */
    public void showImageSectionAsDeviceResolution(View extraImageSection) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int density = displayMetrics.densityDpi;

        Timber.tag("sdjkna").d("density" + density);
        switch (density) {
            case DisplayMetrics.DENSITY_HIGH:

                if (extraImageSection != null) {
                    extraImageSection.setVisibility(View.GONE);
                }

                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                if (extraImageSection != null) {
                    extraImageSection.setVisibility(View.GONE);
                }
                break;
            case DisplayMetrics.DENSITY_LOW:
                if (extraImageSection != null) {
                    extraImageSection.setVisibility(View.GONE);
                }
                break;

            case DisplayMetrics.DENSITY_XHIGH:
                break;

        }

    }

    /**
     * Creates each page's fragment on demand; the state adapter may destroy off-screen fragments
     * and keep only their saved state.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    return ProductTourFragment1.newInstance(R.layout.product_tour_fragment_one);

                case 1:
                    return ProductTourFragment2.newInstance(R.layout.product_tour_fragment_two);

                case 2:
                    return ProductTourFragment3.newInstance(R.layout.product_tour_fragment_three);

                // Out-of-range positions fall back to the first page; with getCount returning
                // NUM_PAGES the pager asks only for 0 to 2.
                default:
                    return ProductTourFragment1.newInstance(R.layout.product_tour_fragment_one);

            }
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }

    @Override
    public String getFeatureName() {
        // The tour reports an empty feature name, unlike screens tied to a specific feature.
        return "";
    }
}
