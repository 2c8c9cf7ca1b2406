/*
 * Static binding adapters that data binding layouts reach through custom attributes. They load
 * images, set enabled and selected states, build labels, set compound drawables, fill a phone
 * picker and a radio list, and apply colours. Data binding calls each one again whenever a bound
 * value changes, so each must be able to run repeatedly on the same view.
 */
package com.zalrinex.mayaapaapp.utils;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.ComplainCategory;
import com.zalrinex.mayaapaapp.data.model.ComplainSubCategory;
import com.zalrinex.mayaapaapp.data.model.LocalizeText;

/**
 * Binding adapters the generated binding classes call for attributes the framework does not
 * handle.
 */
public class CustomBinding {

    /**
     * Both attributes must be set on a view for this adapter to apply, which is the default for a
     * multi-attribute adapter. Glide.with(imageView) ties the load to that view's lifecycle, and
     * into replaces any earlier request on the same view.
     */
    @BindingAdapter({"imageUrl", "requestOptions"})
    public static void setImageUrl(ImageView imageView, String url, RequestOptions requestOptions) {
        Glide.with(imageView).load(url).apply(requestOptions).into(imageView);
    }

    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    /** Enabled buttons are fully drawn, disabled ones faded. */
    @BindingAdapter("buttonState")
    public static void setBabyButtonState(View view, boolean enabled) {
        // Half alpha is the only visual cue for disabled; setCovidBtnDirectionState reuses this
        // for its Next button.
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }

    /** The boy card (the one holding the boy button) or the girl card is marked when chosen. */
    @BindingAdapter("genderBackground")
    public static void setBabyGenderBackground(CardView cardView, String gender) {
        // A card counts as the boy card when it contains boy_btn and as the girl card otherwise.
        // The match ignores case, and a null gender leaves both cards unselected.
        String cardGender = cardView.findViewById(R.id.boy_btn) != null ? "boy" : "girl";
        boolean selected = cardGender.equalsIgnoreCase(gender);
        cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(),
                selected ? R.color.schedule_selected : R.color.schedule_unselected));
    }

    @BindingAdapter("bold")
    public static void setBold(TextView textView, boolean bold) {
        textView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** Shows the label with a red star after it. */
    @BindingAdapter("required")
    public static void required(TextView textView, String text) {
        // A null label still gets the star, and only the star part is red: "Name" becomes "Name
        // *", with the span covering the last two characters.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        int start = builder.length();
        builder.append(" *");
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.red)),
                start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /** The chosen answer's button is filled, the others outlined. */
    @BindingAdapter({"choice", "answer"})
    public static void setCovidBtnAnswerState(MaterialButton button, LocalizeText choice, LocalizeText answer) {
        // The button counts as chosen when choice and answer are the same object or their codes
        // have the same text form. A null choice or answer leaves the button outlined.
        boolean selected = choice != null && answer != null
                && (choice == answer || String.valueOf(choice.getCode()).equals(String.valueOf(answer.getCode())));
        int purple = ContextCompat.getColor(button.getContext(), R.color.purple);
        int white = ContextCompat.getColor(button.getContext(), R.color.white);
        button.setSelected(selected);
        // Tint and text colour swap together: the selected button is purple with white text, and
        // the others are white with purple text.
        button.setBackgroundTintList(ColorStateList.valueOf(selected ? purple : white));
        button.setTextColor(selected ? white : purple);
    }

    /** Next is possible once the question has an answer. */
    @BindingAdapter("answer")
    public static void setCovidBtnDirectionState(MaterialButton button, LocalizeText answer) {
        // A null answer disables the button and fades it to half alpha.
        setBabyButtonState(button, answer != null);
    }

    @BindingAdapter("givenDate")
    public static void setGivenDate(TextView textView, String date) {
        // A null date clears the text instead of showing the label with nothing after it.
        textView.setText(date == null ? "" : textView.getContext().getString(R.string.given_on) + " " + date);
    }

    @BindingAdapter("leftDrawable")
    public static void setLeftDrawable(TextView textView, int drawable) {
        // drawable is a resource id, and 0 removes the start drawable. Because the setter is
        // relative, the icon follows the start side, which is the right in right-to-left layouts.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0);
    }

    @BindingAdapter("showLeftDrawable")
    public static void showLeftDrawable(TextView textView, boolean show) {
        // When false, the warning icon is removed along with any other compound drawable.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                show ? R.drawable.ic_baseline_report_problem_24 : 0, 0, 0, 0);
    }

    /** Marks a vaccine given (tick), due (warning) or upcoming (none). */
    @BindingAdapter("vaccineStatus")
    public static void setVaccineStatusDrawable(TextView textView, String status) {
        int drawable = 0;
        // Status matching ignores case; null or any unrecognised status clears the drawable.
        if ("given".equalsIgnoreCase(status)) {
            drawable = R.drawable.tic_green;
        } else if ("due".equalsIgnoreCase(status)) {
            drawable = R.drawable.warning;
        }
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0);
    }

    @BindingAdapter("phone")
    public static void setPhone(CountryCodePicker countryCodePicker, String phone) {
        // A null or empty phone leaves the picker's current number in place.
        if (phone != null && !phone.isEmpty()) {
            countryCodePicker.setFullNumber(phone);
        }
    }

    /** One radio button per sub category, labelled with its name. */
    @BindingAdapter("subCategories")
    public static void setSubCategoryList(RadioGroup radioGroup, ComplainCategory category) {
        // The group is cleared first so that rebinding does not stack buttons; a null category or
        // a null list leaves it empty.
        radioGroup.removeAllViews();
        if (category == null || category.getComplainSubCategories() == null) {
            return;
        }
        for (ComplainSubCategory subCategory : category.getComplainSubCategories()) {
            RadioButton radioButton = new RadioButton(radioGroup.getContext());
            // Each button needs its own id so the RadioGroup can track which one is checked.
            radioButton.setId(View.generateViewId());
            radioButton.setText(subCategory.getSubCategoryName());
            radioGroup.addView(radioButton);
        }
    }

    /** Names what a star rating of 1 to 5 means; no rating, no text. */
    @BindingAdapter("ratingMessage")
    public static void bindRatingMessage(TextView textView, int rating) {
        int[] meanings = {R.string.rating_meaning_1, R.string.rating_meaning_2, R.string.rating_meaning_3,
                R.string.rating_meaning_4, R.string.rating_meaning_5};
        // A rating of 3 reads meanings[2], which is rating_meaning_3; 0, negative values and
        // anything above 5 give empty text.
        textView.setText(rating >= 1 && rating <= 5 ? textView.getContext().getString(meanings[rating - 1]) : "");
    }

    @BindingAdapter("stringColor")
    public static void bindStringColor(MaterialButton button, int color) {
        // color is a colour value rather than a resource id, and it becomes the tint for every
        // state of the button.
        button.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
