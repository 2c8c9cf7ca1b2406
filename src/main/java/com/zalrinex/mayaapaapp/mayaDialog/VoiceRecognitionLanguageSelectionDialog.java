/*
 * Shows a borderless, full-width dialog for picking the voice recognition language and reports the
 * tap to the given listener as "bn", "en" or "cancel". It never dismisses itself, so the listener
 * decides when to close it. Outside touches do not cancel it; the back key keeps the default
 * Dialog behavior and calls no listener method.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Listeners.LanguageSelectionListener;
import com.zalrinex.mayaapaapp.R;

public class VoiceRecognitionLanguageSelectionDialog extends Dialog implements View.OnClickListener {
    Context context;
    LanguageSelectionListener myListener;

    Typeface avenirMedium;
    Typeface avenirBlack;

    /**
     * The dialog is built on context; the listener receives every choice, including the close
     * button.
     */
    public VoiceRecognitionLanguageSelectionDialog(Activity activity, Context context, LanguageSelectionListener languageSelectionListener) {
        super(context);
        this.context = context;
        this.myListener = languageSelectionListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to come before setContentView, because Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setCanceledOnTouchOutside(false);

        // Copies the current window attributes first so only width and height change and the rest
        // stay as they were.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setContentView(R.layout.voice_recognition_language_dialog);

        // Fonts are loaded before the text views below are found and styled.
        avenirBlack = CustomFontHelper.avenirBlack(context);
        avenirMedium = CustomFontHelper.avenirMedium(context);

        LinearLayout linBtnBangla = (LinearLayout) findViewById(R.id.linBtnBangla);
        linBtnBangla.setOnClickListener(this);
        LinearLayout linBEnglish = (LinearLayout) findViewById(R.id.linBtnEnglish);
        linBEnglish.setOnClickListener(this);
        LinearLayout linBtnCross = (LinearLayout) findViewById(R.id.linBtnCross);
        linBtnCross.setOnClickListener(this);

        TextView tvLan = (TextView) findViewById(R.id.tvLanguageHeading);
        tvLan.setTypeface(avenirBlack);
        tvLan.setAlpha(0.75f);
        TextView tvBangla = (TextView) findViewById(R.id.tvBangla);
        tvBangla.setTypeface(avenirMedium);
        tvBangla.setAlpha(0.75f);
        TextView tvEnglish = (TextView) findViewById(R.id.tvEnglish);
        tvEnglish.setTypeface(avenirMedium);
        tvEnglish.setAlpha(0.75f);
    }


    @Override
    public void onClick(View v) {
        // Bangla gives "bn", English gives "en" and the cross gives "cancel"; a click from any
        // other view reports nothing.
        if (v.getId() == R.id.linBtnBangla) {
            myListener.onLanguagSelected("bn");
        } else if (v.getId() == R.id.linBtnEnglish) {
            myListener.onLanguagSelected("en");
        } else if (v.getId() == R.id.linBtnCross) {
            myListener.onLanguagSelected("cancel");
        }
    }
}
