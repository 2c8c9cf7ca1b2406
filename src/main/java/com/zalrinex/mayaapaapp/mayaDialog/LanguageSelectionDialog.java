/*
 * A full-width dialog for choosing the app language, Bangla or English. onCreate styles the
 * heading and the two options, then shows a marker next to the language named in the saved user
 * data. A tap on either option or on the cross sends a code ("bn", "en" or "cancel") to the
 * LanguageSelectionListener and then dismisses the dialog. The dialog does not save the choice
 * itself.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.LanguageSelectionListener;
import com.zalrinex.mayaapaapp.R;

public class LanguageSelectionDialog extends Dialog implements View.OnClickListener {


    Context context;

    LanguageSelectionListener myListener;

    //fonts
    Typeface avenirBlack;
    Typeface avenirMedium;

    /**
     * Only the context and the listener are kept. Every click path calls the listener, so it must
     * not be null.
     */
    public LanguageSelectionDialog(Activity activity, Context context, LanguageSelectionListener myListener) {

        super(context);

        this.context = context;
        this.myListener = myListener;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps are ignored, so the cross, an option or the back key closes the dialog.
        this.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);


        setContentView(R.layout.language_dialog);

        // The black typeface is for the heading and the medium one for both option labels.
        avenirBlack = CustomFontHelper.avenirBlack(context);
        avenirMedium = CustomFontHelper.avenirMedium(context);

        LinearLayout linBtnBangla = findViewById(R.id.linBtnBangla);
        linBtnBangla.setOnClickListener(this);

        LinearLayout linBtnEnglish = findViewById(R.id.linBtnEnglish);
        linBtnEnglish.setOnClickListener(this);

        // Marker images showing the current language; they are toggled below but never clicked.
        ImageView enImageView = findViewById(R.id.en_lang_image_view);
        ImageView bnImageView = findViewById(R.id.bn_lang_image_view);

        LinearLayout linBtnCross = findViewById(R.id.linBtnCross);
        linBtnCross.setOnClickListener(this);

        TextView tvLanguageHeading = findViewById(R.id.tvLanguageHeading);
        tvLanguageHeading.setTypeface(avenirBlack);
        // The heading and both option labels are all drawn at 75% opacity.
        tvLanguageHeading.setAlpha(0.75f);

        TextView tvBangla = findViewById(R.id.tvBangla);
        tvBangla.setTypeface(avenirMedium);
        tvBangla.setAlpha(0.75f);

        TextView tvEnglish = findViewById(R.id.tvEnglish);
        tvEnglish.setTypeface(avenirMedium);
        tvEnglish.setAlpha(0.75f);

        // Mark the currently selected language
        if (KeyWords.keylanguageBd.equalsIgnoreCase(UsersSharedInfoHelper.getUserLanguageData(context))) {
            // The unselected marker is INVISIBLE rather than GONE, so it keeps its space and the
            // rows stay aligned. If the saved value matches neither key, both markers keep their
            // layout visibility.
            bnImageView.setVisibility(View.VISIBLE);
            enImageView.setVisibility(View.INVISIBLE);
        } else if (KeyWords.keyLanguageEng.equalsIgnoreCase(UsersSharedInfoHelper.getUserLanguageData(context))) {
            bnImageView.setVisibility(View.INVISIBLE);
            enImageView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // The listener receives these literal codes, which are separate from the KeyWords
        // constants used above to read the saved language.
        if (id == R.id.linBtnBangla) {

            myListener.onLanguagSelected("bn");
            // dismiss runs after the callback, so the listener acts while the dialog is still
            // showing.
            dismiss();

        } else if (id == R.id.linBtnEnglish) {

            myListener.onLanguagSelected("en");
            dismiss();

        } else if (id == R.id.linBtnCross) {

            // Cancel goes through the same callback as the languages, so the listener must treat
            // "cancel" as a code that is not a language.
            myListener.onLanguagSelected("cancel");
            dismiss();

        }

    }
}
