/*
 * Computes and shows a body-mass result from a Parcelable Bmi passed in the launching Intent.
 * onCreate reads height, weight, age and gender from it and derives the BMI, a category, a healthy
 * weight range, an ideal weight from height in whole inches, and a body-fat percentage. It writes
 * these into text views, shows one category image and logs the category to analytics. Intermediate
 * values are rounded with Locale.US formatting, while displayed text is formatted with the user's
 * saved language. After the text is set, a posted task gives four stage labels the same line
 * count.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.Bmi;

import java.util.ArrayList;
import java.util.Locale;

public class BMIResultActivity extends BaseActivity {

    /**
     * Key for the Parcelable Bmi in the Intent extras; if the extras or the Bmi are absent,
     * onCreate fills nothing and the views keep their layout contents.
     */
    public static final String EXTRA_BMI_INFO = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_BMI_INFO";
    private TextView bmiTextView;
    private TextView statusTextView;
    private TextView idealWeightTextView;
    private TextView normalWeightTextView;
    private TextView fatTextView;
    private TextView tipsTextView;

    /**
     * Category markers; setStatusIndicator leaves at most one of them visible.
     */
    private ImageView underWeightImageView;
    private ImageView normalWeightImageView;
    private ImageView overWeightImageView;
    private ImageView obeseImageView;


    /**
     * Must run after setContentView, since every lookup reads the inflated activity_bmiresult
     * layout; the toolbar's navigation click is routed through BackNavigationListener.
     */
    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new BackNavigationListener(this));
        bmiTextView = findViewById(R.id.bmi_text_view);
        statusTextView = findViewById(R.id.status_text_view);
        idealWeightTextView = findViewById(R.id.ideal_weight_text_view);
        normalWeightTextView = findViewById(R.id.normal_weight_text_view);
        fatTextView = findViewById(R.id.fat_text_view);
        tipsTextView = findViewById(R.id.tips_text_view);
        underWeightImageView = findViewById(R.id.under_weight_image_view);
        normalWeightImageView = findViewById(R.id.normal_weight_image_view);
        overWeightImageView = findViewById(R.id.over_weight_image_view);
        obeseImageView = findViewById(R.id.obese_weight_image_view);
    }

    /**
     * Returns the largest line count among the four stage labels. getLineCount reports 0 while a
     * TextView has no layout yet, which is why this is reached through the task posted in
     * setTextViewHeight rather than straight from onCreate.
     */
    private int getMaxLine() {
        int firstLineCount = ((TextView) findViewById(R.id.stage_one_text_view)).getLineCount();
        int secondLineCount = ((TextView) findViewById(R.id.stage_two_text_view)).getLineCount();
        int thirdLineCount = ((TextView) findViewById(R.id.stage_three_text_view)).getLineCount();
        int fourthLineCount = ((TextView) findViewById(R.id.stage_four_text_view)).getLineCount();

        int maxLineCount = 0;

        if (firstLineCount > maxLineCount) {
            maxLineCount = firstLineCount;
        }

        if (secondLineCount > maxLineCount) {
            maxLineCount = secondLineCount;
        }

        if (thirdLineCount > maxLineCount) {
            maxLineCount = thirdLineCount;
        }

        if (fourthLineCount > maxLineCount) {
            maxLineCount = fourthLineCount;
        }

        return maxLineCount;
    }

    /**
     * Forces all four stage labels to the tallest label's line count so they take the same height;
     * e.g. counts 1, 3, 2, 2 set each label to 3 lines.
     */
    private void updateTextViewLines() {
        int maxLines = getMaxLine();
        ((TextView) findViewById(R.id.stage_one_text_view)).setLines(maxLines);
        ((TextView) findViewById(R.id.stage_two_text_view)).setLines(maxLines);
        ((TextView) findViewById(R.id.stage_three_text_view)).setLines(maxLines);
        ((TextView) findViewById(R.id.stage_four_text_view)).setLines(maxLines);
    }

    /**
     * Goes through onBackPressed, which this class overrides to just finish the activity.
     */
    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    /**
     * Ranges are tested in order, so a shared boundary goes to the earlier band: 25.0 is normal
     * and 30.0 is overweight. Any number passes one of the first four tests; only NaN, as from 0
     * kg over 0 m, reaches the invalid message.
     */
    private String getBMIStatus(double bmi) {
        String status;
        if (bmi < 18.5) {
            status = getString(R.string.under_weight);
        } else if (bmi >= 18.5 && bmi <= 25.0) {
            status = getString(R.string.normal);
        } else if (bmi >= 25.0 && bmi <= 30.0) {
            status = getString(R.string.over_weight);
        } else if (bmi > 30.0) {
            status = getString(R.string.obese);
        } else {
            status = getString(R.string.invalid_height_or_weight);
        }

        return status;
    }

    /**
     * Lower end of the normal band for a height: e.g. 1.75 m gives 3.0625 × 18.5 = 56.66 kg; the
     * upper bound below uses 24.9, giving 76.26 kg.
     */
    private double calculateMinNormalWeight(double heightInMeter) {
        return (heightInMeter * heightInMeter) * 18.5;
    }

    private double calculateMaxNormalWeight(double heightInMeter) {
        return (heightInMeter * heightInMeter) * 24.9;
    }

    /**
     * Rounds to two decimals by formatting and reparsing; Locale.US keeps a dot as the decimal
     * separator so parseDouble accepts the text under any default locale. Example: 70 kg at 1.75 m
     * gives 70 / 3.0625 = 22.857, returned as 22.86.
     */
    private double calculateBMI(double weightInKg, double heightInMeter) {
        double bmi = weightInKg / (heightInMeter * heightInMeter);
        return Double.parseDouble(String.format(Locale.US, "%.2f", bmi));
    }

    /**
     * Converts meters to inches rounded to a whole number: 1.75 × 39.3701 = 68.90, returned as
     * 69.0.
     */
    private double convertHeightUnitToInc(double heightInMeter) {
        return Double.parseDouble(String.format(Locale.US, "%.0f", heightInMeter * 39.3701));
    }

    private double adjustedBodyWeight(double actualBodyWeight, double idealBodyWeight) {
        double adjustedWeight = idealBodyWeight + 0.4 * (actualBodyWeight - idealBodyWeight);
        return Double.parseDouble(String.format(Locale.US, "%.2f", adjustedWeight));
    }

    /**
     * Calculate ideal body weight in kg
     *
     * @param inc    Height in inc(Inches) unit
     * @param gender Male of Female
     * @return Ideal body weight for givin height and gender
     */
    private double idealBodyWeight(double inc, String gender) {
        double weight;
        // Gender is matched ignoring case and any other value uses the male formula; a null gender
        // throws NullPointerException, which onCreate's catch absorbs before any text is set.
        if (gender.equalsIgnoreCase("Male")) {
            // Heights above 60 inches add 2.3 kg per inch and shorter ones subtract 1.5 kg per
            // inch: e.g. 69 inches gives 50 + 2.3 × 9 = 70.7 kg for a male and 45.5 + 20.7 = 66.2
            // kg for a female.
            if (inc > 60) {
                weight = 50 + 2.3 * (inc - 60);
            } else {
                weight = 50 - 1.5 * (60 - inc);
            }
        } else if (gender.equalsIgnoreCase("Female")) {
            if (inc > 60) {
                weight = 45.5 + 2.3 * (inc - 60);
            } else {
                weight = 45.5 - 1.5 * (60 - inc);
            }
        } else {
            if (inc > 60) {
                weight = 50 + 2.3 * (inc - 60);
            } else {
                weight = 50 - 1.5 * (60 - inc);
            }
        }

        return Double.parseDouble(String.format(Locale.US, "%.2f", weight));
    }

    /**
     * Uses the same bands and boundary order as getBMIStatus, so for any numeric BMI the tips
     * match the shown status.
     */
    private String getTips(double bmi) {
        String tips;
        if (bmi < 18.5) {
            tips = getString(R.string.under_weight_bmi_tips);
        } else if (bmi >= 18.5 && bmi <= 25.0) {
            tips = getString(R.string.normal_bmi_tips);
        } else if (bmi >= 25.0 && bmi <= 30.0) {
            tips = getString(R.string.over_weight_bmi_tips);
        } else if (bmi > 30.0) {
            tips = getString(R.string.obese_bmi_tips);
        } else {
            tips = getString(R.string.under_weight_bmi_tips);
        }

        return tips;
    }

    /**
     * Shows the one image whose band holds the BMI and hides the other three, using the same
     * boundaries as getBMIStatus; if no band matches, all four are hidden.
     */
    private void setStatusIndicator(double bmi) {

        if (bmi < 18.5) {
            underWeightImageView.setVisibility(View.VISIBLE);
            normalWeightImageView.setVisibility(View.GONE);
            overWeightImageView.setVisibility(View.GONE);
            obeseImageView.setVisibility(View.GONE);
        } else if (bmi >= 18.5 && bmi <= 25.0) {
            underWeightImageView.setVisibility(View.GONE);
            normalWeightImageView.setVisibility(View.VISIBLE);
            overWeightImageView.setVisibility(View.GONE);
            obeseImageView.setVisibility(View.GONE);
        } else if (bmi >= 25.0 && bmi <= 30.0) {
            underWeightImageView.setVisibility(View.GONE);
            normalWeightImageView.setVisibility(View.GONE);
            overWeightImageView.setVisibility(View.VISIBLE);
            obeseImageView.setVisibility(View.GONE);
        } else if (bmi > 30.0) {
            underWeightImageView.setVisibility(View.GONE);
            normalWeightImageView.setVisibility(View.GONE);
            overWeightImageView.setVisibility(View.GONE);
            obeseImageView.setVisibility(View.VISIBLE);
        } else {
            underWeightImageView.setVisibility(View.GONE);
            normalWeightImageView.setVisibility(View.GONE);
            overWeightImageView.setVisibility(View.GONE);
            obeseImageView.setVisibility(View.GONE);
        }
    }

    private void setTextViewHeight() {
        // Queues runDelayedTask on the status view's message queue, so updateTextViewLines runs
        // after onCreate finishes instead of during it.
        statusTextView.post(() -> runDelayedTask(this));
    }


    /**
     * @param userInputAge Any int value    Should be greater then 0
     * @param bmi          Body Mass Index
     * @param gender       Male or Female
     */
    public double getBodyFatPercent(int userInputAge, double bmi, String gender) {
        double fatPercent;
        // Adults over 18 and ages 1 to 18 use separate formulas, and the female ones differ only
        // in the constant; unknown genders use the male ones. Example: male, age 30, BMI 22.86
        // gives 27.432 + 6.9 − 16.2 = 18.13 %; at age 18 the younger branch gives 34.5186 − 12.6 −
        // 2.2 = 19.72 %.
        if (gender.equalsIgnoreCase("Male")) {
            if (userInputAge > 18) {
                fatPercent = 1.20 * bmi + 0.23 * userInputAge - 16.2;
            } else if (userInputAge > 0 && userInputAge <= 18) {
                fatPercent = 1.51 * bmi - 0.7 * userInputAge - 2.2;
            } else {
                // An age of 0 or less throws for every gender; in onCreate this is caught before
                // any result text is set.
                throw new IllegalArgumentException("Age must be greater then 0");
            }
        } else if (gender.equalsIgnoreCase("Female")) {
            if (userInputAge > 18) {
                // Example: female, age 30, BMI 22.86 gives 27.432 + 6.9 − 5.4 = 28.93 %.
                fatPercent = 1.20 * bmi + 0.23 * userInputAge - 5.4;
            } else if (userInputAge > 0 && userInputAge <= 18) {
                fatPercent = 1.51 * bmi - 0.7 * userInputAge - 1.4;
            } else {
                throw new IllegalArgumentException("Age must be greater then 0");
            }
        } else {
            if (userInputAge > 18) {
                fatPercent = 1.20 * bmi + 0.23 * userInputAge - 16.2;
            } else if (userInputAge > 0 && userInputAge <= 18) {
                fatPercent = 1.51 * bmi - 0.7 * userInputAge - 2.2;
            } else {
                throw new IllegalArgumentException("Age must be greater then 0");
            }
        }
        // Rounded to two decimals with Locale.US so the formatted text parses back under any
        // default locale.
        return Double.parseDouble(String.format(Locale.US, "%.2f", fatPercent));
    }

    @Override
    public void onBackPressed() {
        // Both the back key and toolbar navigation end here and simply close this screen.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmiresult);
        initView();
        // Any exception in the whole computation, such as a null gender or an age of 0 or less, is
        // caught below and only printed, so the screen keeps whatever was already set.
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                Bmi bmi = extras.getParcelable(EXTRA_BMI_INFO);

                if (bmi != null) {

                    // Later steps reuse this rounded BMI, so category, tips, indicator and body
                    // fat all see 22.86 rather than 22.857.
                    double bmiResult = calculateBMI(bmi.getWeightInKg(), bmi.getHeightInMeter());
                    String bmiStatus = getBMIStatus(bmiResult);
                    double normalWeightMin = calculateMinNormalWeight(bmi.getHeightInMeter());
                    double normalWeightMax = calculateMaxNormalWeight(bmi.getHeightInMeter());

                    // Ideal weight is computed from the height rounded to whole inches, not from
                    // the exact height.
                    double heightInInc = convertHeightUnitToInc(bmi.getHeightInMeter());

                    double idealBodyWeight = idealBodyWeight(heightInInc, bmi.getGender());

                    double fat = getBodyFatPercent(bmi.getAge(), bmiResult, bmi.getGender());

                    String tips = getTips(bmiResult);

                    // Display strings use the user's saved language as their Locale, so decimal
                    // separator and digits follow it, while the stored numbers were rounded with
                    // Locale.US.
                    String language = UsersSharedInfoHelper.getUserLanguageData(this);

                    // %.1f rounds again for display: 22.86 shows as 22.9 and the range 56.66 to
                    // 76.26 shows as 56.7 - 76.3.
                    String bmiText = String.format(new Locale(language), "%.1f", bmiResult);
                    String idealBodyWeightText = String.format(new Locale(language), "%.1f %s", idealBodyWeight, getString(R.string.kg));
                    String bmiWeightRangeText = String.format(new Locale(language), "%.1f - %.1f %s", normalWeightMin, normalWeightMax, getString(R.string.kg));
                    String fatPercentText = String.format(new Locale(language), "%s: %.1f%s", getString(R.string.fat), fat, getString(R.string.percent_sign));

                    bmiTextView.setText(bmiText);
                    statusTextView.setText(bmiStatus);
                    idealWeightTextView.setText(idealBodyWeightText);
                    normalWeightTextView.setText(bmiWeightRangeText);
                    fatTextView.setText(fatPercentText);
                    tipsTextView.setText(tips);
                    setStatusIndicator(bmiResult);
                    // Runs after all texts are set, so the posted line equalization measures the
                    // final label layouts.
                    setTextViewHeight();
                    // Logs one parameter, the localized status string, under the bmi_submit event;
                    // nothing is logged when no Bmi was passed.
                    ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
                    analyticsModelArrayList.add(new AnalyticsModel("bmi_score", bmiStatus));

                    AnalyticsHelper.saveAnalyticsEventNameData(this, "bmi_screen", "feature", "bmi_submit", analyticsModelArrayList);

                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

    }

    @Override
    public String getFeatureName() {
        // Feature identifier is the name of the bmi enum constant.
        return AppFeature.Feature.bmi.name();
    }

    // Entry point used by BackNavigationListener
    public static void navigationClicked(BMIResultActivity activity, View view) {
        activity.onNavigationClicked(view);
    }

    // Entry point used by ActivityRunnable
    public static void runDelayedTask(BMIResultActivity activity) {
        // Also called by the lambda posted in setTextViewHeight.
        activity.updateTextViewLines();
    }
}
