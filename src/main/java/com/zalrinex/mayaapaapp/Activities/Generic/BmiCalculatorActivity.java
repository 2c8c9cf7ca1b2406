/*
 * Collects gender, age, height and weight, and on the calculate button hands them to the BMI
 * result screen in kilograms and metres. Text watchers on the height and weight fields re-parse
 * the text on every edit into heightValue and weightValue, storing 0 when the text does not parse.
 * The unit chips switch between feet/inches with kilograms and centimetres with pounds. Each
 * switch swaps the range filters and hints and converts a value already entered once, using the
 * previous-unit fields to know which unit the value is in. calculateBmi validates through
 * isValidData and converts to metric before building the Bmi extra.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.models.Bmi;
import com.zalrinex.mayaapaapp.utils.CommonUtillsKt;
import com.zalrinex.mayaapaapp.utils.InputFilterMinMax;

import java.util.Locale;

import timber.log.Timber;

public class BmiCalculatorActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "BmiCalculatorActivity";
    private TextView maleTextView;
    private TextView femaleTextView;
    private TextView ftLbsUnitTextView;
    private TextView cmKgUnitTextView;
    private EditText ageEditText;
    private EditText heightMeterOrFeetEditText;
    private EditText heightInchesEditText;
    private EditText weightEditText;

    /**
     * onClick only ever assigns "Male" or "Female", and updateGenderUI compares against these same
     * strings ignoring case.
     */
    private String gender = "Male";
    private static final int WEIGHT_UNIT_KG = 10;
    private static final int WEIGHT_UNIT_LB = 11;

    private static final int HEIGHT_UNIT_CM = 21;
    private static final int HEIGHT_UNIT_FT_INC = 22;
    /**
     * The previous-unit fields record which unit heightValue and weightValue currently hold.
     * updateHeightUI and updateWeightUI use them to convert only on a real change, so clicking the
     * chip that is already selected leaves the values alone.
     */
    private int weightUnitType = WEIGHT_UNIT_KG;
    private int heightUnitType = HEIGHT_UNIT_FT_INC;
    private int previousWeightUnitType = WEIGHT_UNIT_KG;
    private int previousHeightUnitType = HEIGHT_UNIT_FT_INC;

    /**
     * Weight in the unit weightUnitType names; 0 means empty or unparseable, which isValidData
     * treats as missing.
     */
    private double weightValue;
    // Centimetres, or total inches while the feet/inches unit is selected
    private double heightValue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi_calculate);
        AnalyticsHelper.saveAnalyticsScreenName(this, "bmi_screen");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        maleTextView = findViewById(R.id.gender_male_text_view);
        femaleTextView = findViewById(R.id.gender_female_text_view);
        ftLbsUnitTextView = findViewById(R.id.ft_kg_unit_text_view);
        cmKgUnitTextView = findViewById(R.id.cm_lbs_unit_text_view);
        ageEditText = findViewById(R.id.age_edit_text);
        heightMeterOrFeetEditText = findViewById(R.id.height_m_edit_text);
        heightInchesEditText = findViewById(R.id.height_ft_edit_text);
        weightEditText = findViewById(R.id.weight_edit_text);
        MaterialButton calculateBmiButton = findViewById(R.id.calculate_btn);
        maleTextView.setOnClickListener(this);
        femaleTextView.setOnClickListener(this);
        ftLbsUnitTextView.setOnClickListener(this);
        cmKgUnitTextView.setOnClickListener(this);
        calculateBmiButton.setOnClickListener(this);

        // Keeps weightValue in step with the field on every edit, including setText calls from
        // updateWeightUI; text such as "" or "." fails to parse and yields 0.
        weightEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    weightValue = Double.parseDouble(s.toString());
                } catch (Exception e) {
                    weightValue = 0;
                }
            }
        });
        // In feet/inches mode both fields are read together so either watcher yields total inches,
        // e.g. 5 ft and 7 in give 5*12+7 = 67; in centimetre mode this field holds the whole
        // height as a decimal.
        heightMeterOrFeetEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (heightUnitType == HEIGHT_UNIT_FT_INC) {
                    int feet = 0, inc = 0;
                    try {
                        feet = Integer.parseInt(s.toString());
                    } catch (Exception e) {
                        feet = 0;
                    }
                    try {
                        inc = Integer.parseInt(heightInchesEditText.getText().toString());
                    } catch (Exception e) {
                        inc = 0;
                    }
                    heightValue = (feet * 12) + inc;
                } else {
                    try {
                        heightValue = Double.parseDouble(s.toString());
                    } catch (Exception e) {
                        heightValue = 0;
                    }
                }
            }
        });
        // Inches count only in feet/inches mode; in centimetre mode this field is hidden and its
        // edits are ignored.
        heightInchesEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (heightUnitType == HEIGHT_UNIT_FT_INC) {
                    int feet = 0, inc = 0;
                    try {
                        feet = Integer.parseInt(heightMeterOrFeetEditText.getText().toString());
                    } catch (Exception e) {
                        feet = 0;
                    }
                    try {
                        inc = Integer.parseInt(s.toString());
                    } catch (Exception e) {
                        inc = 0;
                    }
                    heightValue = (feet * 12) + inc;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Each unit chip sets the height and weight units as a pair. ftLbsUnitTextView selects
     * feet/inches with kilograms, and cmKgUnitTextView selects centimetres with pounds. Both units
     * are set before either update runs, so the updateUnitUI call at the end of each update sees
     * the final pair.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gender_male_text_view:
                gender = "Male";
                updateGenderUI();
                break;
            case R.id.gender_female_text_view:
                gender = "Female";
                updateGenderUI();
                break;
            case R.id.ft_kg_unit_text_view:
                heightUnitType = HEIGHT_UNIT_FT_INC;
                weightUnitType = WEIGHT_UNIT_KG;
                updateHeightUI();
                updateWeightUI();
                break;
            case R.id.cm_lbs_unit_text_view:
                heightUnitType = HEIGHT_UNIT_CM;
                weightUnitType = WEIGHT_UNIT_LB;
                updateHeightUI();
                updateWeightUI();
                break;
            case R.id.calculate_btn:
                calculateBmi();
                break;
        }
    }

    /**
     * Exactly one gender chip gets the selected background and white text, the other the
     * unselected background and text colour.
     */
    private void updateGenderUI() {
        Drawable selectedGenderBg = getResources().getDrawable(R.drawable.gender_selected_bg);
        Drawable unSelectedGenderBg = getResources().getDrawable(R.drawable.gender_un_selected_bg);
        int white = getResources().getColor(R.color.white);
        int black = getResources().getColor(R.color.unselected_gender_text_color);
        if (gender.equalsIgnoreCase("Male")) {
            maleTextView.setBackground(selectedGenderBg);
            femaleTextView.setBackground(unSelectedGenderBg);
            maleTextView.setTextColor(white);
            femaleTextView.setTextColor(black);
        } else if (gender.equalsIgnoreCase("Female")) {
            maleTextView.setBackground(unSelectedGenderBg);
            femaleTextView.setBackground(selectedGenderBg);
            maleTextView.setTextColor(black);
            femaleTextView.setTextColor(white);
        }
    }

    /**
     * Rebuilds the height input for the selected unit: input type, range filter with error
     * callbacks, hint and whether the inches field is shown. The existing value is converted only
     * when previousHeightUnitType shows it is still in the other unit.
     */
    private void updateHeightUI() {
        if (heightUnitType == HEIGHT_UNIT_FT_INC) {
            heightMeterOrFeetEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Inches run from 0 to 11 and feet from 1 to 9, so a height in this mode is at most
            // 9*12+11 = 119 inches.
            InputFilterMinMax inchesFilter = new InputFilterMinMax(0.0, 11.0);
            InputFilterMinMax feetFilter = new InputFilterMinMax(1.0, 9.0);
            // The range callbacks show or clear the field error, and on a valid value they
            // recompute total inches from both fields the same way the text watchers do.
            inchesFilter.setRangeListener(new InputFilterMinMax.OutOfRangeListener() {
                @Override
                public void valueOutOfRange(String errorMsg) {
                    heightInchesEditText.setError(errorMsg);
                }

                @Override
                public void validValue() {
                    heightInchesEditText.setError(null);
                    int feet = 0, inc = 0;
                    try {
                        feet = Integer.parseInt(heightMeterOrFeetEditText.getText().toString());
                    } catch (Exception e) {
                        feet = 0;
                    }
                    try {
                        inc = Integer.parseInt(heightInchesEditText.getText().toString());
                    } catch (Exception e) {
                        inc = 0;
                    }
                    heightValue = (feet * 12) + inc;
                }
            });
            feetFilter.setRangeListener(new InputFilterMinMax.OutOfRangeListener() {
                @Override
                public void valueOutOfRange(String errorMsg) {
                    heightMeterOrFeetEditText.setError(errorMsg);
                }

                @Override
                public void validValue() {
                    heightMeterOrFeetEditText.setError(null);
                    int feet = 0, inc = 0;
                    try {
                        feet = Integer.parseInt(heightMeterOrFeetEditText.getText().toString());
                    } catch (Exception e) {
                        feet = 0;
                    }
                    try {
                        inc = Integer.parseInt(heightInchesEditText.getText().toString());
                    } catch (Exception e) {
                        inc = 0;
                    }
                    heightValue = (feet * 12) + inc;
                }
            });
            heightInchesEditText.setVisibility(View.VISIBLE);
            heightMeterOrFeetEditText.setFilters(new InputFilter[]{feetFilter});
            heightInchesEditText.setFilters(new InputFilter[]{inchesFilter});
            heightMeterOrFeetEditText.setHint(getString(R.string.height_ft_hint));
            // Worked example: 170 cm becomes 67 inches (1.70 * 39.3701 = 66.93, rounded), shown as
            // 5 ft and 7 in. Each setText fires the text watchers, so heightValue is recomputed
            // from the fields and ends at 5*12+7 = 67.
            if (previousHeightUnitType == HEIGHT_UNIT_CM) {
                previousHeightUnitType = HEIGHT_UNIT_FT_INC;
                if (heightValue != 0) {
                    heightValue = convertHeightUnitToInc(heightValue);
                    // heightValue is already a whole number of inches here, so the truncating
                    // casts split it exactly, e.g. 67 gives 5 and 7.
                    int feet = (int) (heightValue / 12);
                    int inches = (int) (heightValue % 12);
                    Timber.tag(TAG).d("updateHeightUI Feet: %s", feet);
                    Timber.tag(TAG).d("updateHeightUI Inches: %s", inches);
                    heightMeterOrFeetEditText.setText(String.format(Locale.US, "%d", feet));
                    heightInchesEditText.setText(String.format(Locale.US, "%d", inches));
                }
            }
        } else if (heightUnitType == HEIGHT_UNIT_CM) {
            heightMeterOrFeetEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            heightInchesEditText.setVisibility(View.GONE);

            // Centimetres are limited to 1 to 300.
            InputFilterMinMax heightFilter = new InputFilterMinMax(1.0, 300.0);
            heightFilter.setRangeListener(new InputFilterMinMax.OutOfRangeListener() {
                @Override
                public void valueOutOfRange(String errorMsg) {
                    heightMeterOrFeetEditText.setError(errorMsg);
                }

                @Override
                public void validValue() {
                    heightMeterOrFeetEditText.setError(null);
                    try {
                        heightValue = Double.parseDouble(heightMeterOrFeetEditText.getText().toString());
                    } catch (Exception e) {
                        heightValue = 0;
                    }
                }
            });
            heightMeterOrFeetEditText.setFilters(new InputFilter[]{heightFilter});
            heightMeterOrFeetEditText.setHint(getString(R.string.height_cm_hint));
            // Worked example: 67 inches * 2.54 = 170.18 cm, shown as "170". heightUnitType is
            // already CM, so the watcher re-parses that text as centimetres and heightValue ends
            // at 170 without the fraction.
            if (previousHeightUnitType == HEIGHT_UNIT_FT_INC) {
                previousHeightUnitType = HEIGHT_UNIT_CM;
                if (heightValue != 0) {
                    heightValue = convertHeightFromInches(heightValue);
                    heightMeterOrFeetEditText.setText(String.format(Locale.US, "%.0f", heightValue));
                }
            }
        }
        updateUnitUI();
    }

    /**
     * Only the two unit pairings that onClick assigns are styled; any other combination leaves the
     * chips as they were.
     */
    private void updateUnitUI() {
        Drawable selectedUnitBg = getResources().getDrawable(R.drawable.gender_selected_bg);
        Drawable unSelectedUnitBg = getResources().getDrawable(R.drawable.gender_un_selected_bg);
        int white = getResources().getColor(R.color.white);
        int black = getResources().getColor(R.color.unselected_gender_text_color);
        if (heightUnitType == HEIGHT_UNIT_FT_INC && weightUnitType == WEIGHT_UNIT_KG) {
            ftLbsUnitTextView.setBackground(selectedUnitBg);
            cmKgUnitTextView.setBackground(unSelectedUnitBg);
            ftLbsUnitTextView.setTextColor(white);
            cmKgUnitTextView.setTextColor(black);
        } else if (heightUnitType == HEIGHT_UNIT_CM && weightUnitType == WEIGHT_UNIT_LB) {
            ftLbsUnitTextView.setBackground(unSelectedUnitBg);
            cmKgUnitTextView.setBackground(selectedUnitBg);
            ftLbsUnitTextView.setTextColor(black);
            cmKgUnitTextView.setTextColor(white);
        }
    }

    /**
     * Mirrors updateHeightUI for weight. Kilograms are limited to 1 to 500 and pounds to 1 to
     * 1100. An entered value is converted once when previousWeightUnitType shows a change.
     */
    private void updateWeightUI() {
        if (weightUnitType == WEIGHT_UNIT_KG) {
            InputFilterMinMax weightFilter = new InputFilterMinMax(1.0, 500.0);
            weightFilter.setRangeListener(new InputFilterMinMax.OutOfRangeListener() {
                @Override
                public void valueOutOfRange(String errorMsg) {
                    weightEditText.setError(errorMsg);
                }

                @Override
                public void validValue() {
                    weightEditText.setError(null);
                    try {
                        weightValue = Double.parseDouble(weightEditText.getText().toString());
                    } catch (Exception e) {
                        weightValue = 0;
                    }
                }
            });
            weightEditText.setFilters(new InputFilter[]{weightFilter});
            weightEditText.setHint(getString(R.string.weight_hint_kg));
            // Example: 154.35 lb / 2.205 = 70.0 kg, shown as "70"; the weight watcher then parses
            // the shown text, so decimals dropped by "%.0f" are lost from weightValue.
            if (previousWeightUnitType == WEIGHT_UNIT_LB) {
                previousWeightUnitType = WEIGHT_UNIT_KG;
                if (weightValue != 0) {
                    weightValue = convertWeightToKG(weightValue);
                    weightEditText.setText(String.format(Locale.US, "%.0f", weightValue));
                    Timber.tag(TAG).d("updateWeightUI: KG %s", weightValue);
                }
            }
        } else if (weightUnitType == WEIGHT_UNIT_LB) {
            InputFilterMinMax weightFilter = new InputFilterMinMax(1.0, 1100.0);
            weightFilter.setRangeListener(new InputFilterMinMax.OutOfRangeListener() {
                @Override
                public void valueOutOfRange(String errorMsg) {
                    weightEditText.setError(errorMsg);
                }

                @Override
                public void validValue() {
                    weightEditText.setError(null);
                    try {
                        weightValue = Double.parseDouble(weightEditText.getText().toString());
                    } catch (Exception e) {
                        weightValue = 0;
                    }
                }
            });
            weightEditText.setFilters(new InputFilter[]{weightFilter});
            weightEditText.setHint(getString(R.string.weight_hint_lb));
            // Example: 70 kg * 2.205 = 154.35 lb, shown with two decimals; the watcher re-parses
            // it, so weightValue holds the rounded figure.
            if (previousWeightUnitType == WEIGHT_UNIT_KG) {
                previousWeightUnitType = WEIGHT_UNIT_LB;
                if (weightValue != 0) {
                    weightValue = convertWeightToLB(weightValue);
                    weightEditText.setText(String.format(Locale.US, "%.2f", weightValue));
                    Timber.tag(TAG).d("updateWeightUI: LB %s", weightValue);
                }
            }
        }
        updateUnitUI();
    }

    /**
     * Uses 2.205 pounds per kilogram, the same factor as convertWeightToLB, so a round trip
     * returns the start value, e.g. 70 kg to 154.35 lb and back to 70.
     */
    private double convertWeightToKG(double weightInLb) {
        return weightInLb / 2.205;
    }

    private double convertWeightToLB(double weightInKg) {
        return weightInKg * 2.205;
    }

    /**
     * The soft keyboard is hidden for the age field when the screen pauses and shown again in
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        CommonUtillsKt.hideKeyBoard(this, ageEditText);
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtillsKt.showSoftKeyboard(this, ageEditText);
    }

    /**
     * Converts to kilograms and metres whatever the selected units, e.g. 67 inches gives 67 * 2.54
     * / 100 = 1.7018 m and 170 cm gives 1.70 m. Any exception is caught and only printed, so no
     * result screen opens.
     */
    private void calculateBmi() {
        try {
            if (isValidData()) {
                double weightValueInKG = weightValue;
                double heightValueInMeter = heightValue;
                if (weightUnitType == WEIGHT_UNIT_LB) {
                    weightValueInKG = convertWeightToKG(weightValue);
                }
                if (heightUnitType == HEIGHT_UNIT_CM) {
                    heightValueInMeter = (heightValue / 100);
                } else if (heightUnitType == HEIGHT_UNIT_FT_INC) {
                    heightValueInMeter = (convertHeightFromInches(heightValue) / 100);
                }

                Bmi bmi = new Bmi();
                bmi.setGender(gender);
                // isValidData only checked that age is non-empty; text that is not an int throws
                // here and lands in the catch below.
                bmi.setAge(Integer.parseInt(ageEditText.getText().toString()));
                bmi.setWeightInKg(weightValueInKG);
                bmi.setHeightInMeter(heightValueInMeter);
                Intent intent = new Intent(BmiCalculatorActivity.this, BMIResultActivity.class);
                intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_BMI_INFO", bmi);
                startActivity(intent);
                Timber.tag(TAG).d("calculateBmi: %s", bmi.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Centimetres = inches * 2.54, e.g. 67 inches gives 170.18.
     */
    private double convertHeightFromInches(double oldValue) {
        Timber.tag(TAG).d("convertHeightFromInches: Inches: %s", oldValue);
        double newValue;
        newValue = oldValue * 2.54;
        Timber.tag(TAG).d("convertHeightFromInches: CM: %s", newValue);
        return newValue;
    }

    /**
     * Rounds to whole inches by formatting with no decimals and parsing back, e.g. 170 cm gives
     * 66.93, then 67.0. Locale.US keeps the formatted text in digits that Double.valueOf can
     * parse.
     */
    private double convertHeightUnitToInc(double oldValue) {
        Timber.tag(TAG).d("convertHeightUnitToInc: InCM: %s", oldValue);
        double newValue;
        newValue = (oldValue / 100) * 39.3701;
        newValue = Double.valueOf(String.format(Locale.US, "%.0f", newValue));
        Timber.tag(TAG).d("convertHeightUnitToInc: InInche: %s", newValue);
        return newValue;
    }

    /**
     * Checks age, then height, then weight, and stops at the first problem: it sets that field's
     * error, focuses it and returns false. Height and weight are checked by value, so text that
     * parsed to 0 counts as missing. In feet/inches mode the height error goes on the feet field.
     */
    private boolean isValidData() {
        if (TextUtils.isEmpty(ageEditText.getText())) {
            ageEditText.setError(getString(R.string.error_age_required));
            ageEditText.requestFocus();
            return false;
        } else if (heightValue == 0) {
            heightMeterOrFeetEditText.setError(getString(R.string.error_height_required));
            heightMeterOrFeetEditText.requestFocus();
            return false;
        } else if (weightValue == 0) {
            weightEditText.setError(getString(R.string.error_weight_required));
            weightEditText.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Reports this screen as the bmi feature by the enum constant's name.
     */
    @Override
    public String getFeatureName() {
        return AppFeature.Feature.bmi.name();
    }
}
