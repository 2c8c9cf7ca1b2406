/*
 * Lets the user pick an app language from a radio group and passes the chosen language key to a
 * LanguageSelectionListener. getLanguageDialog puts the current LangInfo into the arguments and
 * stores the listener in a field. onViewCreated reads that LangInfo and pre-checks the radio
 * button whose key matches case-insensitively. It then registers onLanguageChecked, which rewrites
 * the key on the shared selectedLang object. OK sends selectedLang's key to the listener and
 * cancel sends the literal "cancel"; both dismiss first.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import static com.zalrinex.mayaapaapp.KeyWords.keyLanguageEng;
import static com.zalrinex.mayaapaapp.KeyWords.keyLanguageIn;
import static com.zalrinex.mayaapaapp.KeyWords.keyLanguagePk;
import static com.zalrinex.mayaapaapp.KeyWords.keyLanguageUae;
import static com.zalrinex.mayaapaapp.KeyWords.keylanguageBd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalrinex.mayaapaapp.Listeners.LanguageSelectionListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.LangInfo;
import com.zalrinex.mayaapaapp.databinding.LanguageDialogBinding;

public class LanguageSwitchDialog extends DialogFragment {
    private LanguageDialogBinding languageDialogBinding;
    private LanguageSelectionListener languageSelectionListener;
    private LangInfo selectedLang;

    /**
     * Only the language survives in the arguments; the listener is a plain field, so a
     * system-recreated dialog loses it.
     */
    public static LanguageSwitchDialog getLanguageDialog(LangInfo lang, LanguageSelectionListener listener) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("lang", lang);

        LanguageSwitchDialog languageSwitchDialog = new LanguageSwitchDialog();
        languageSwitchDialog.setArguments(bundle);
        languageSwitchDialog.setLanguageSelectionListener(listener);
        return languageSwitchDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than later callbacks.
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        languageDialogBinding = LanguageDialogBinding.inflate(getLayoutInflater());
        return languageDialogBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getContext is null once the fragment is detached, and the resources below come from it.
        if (getContext() == null)
            return;
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Width is 80% of the screen; a 1080-pixel-wide screen gives 864 pixels.
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.80);
        getDialog().getWindow().setAttributes(params);
        // Outside taps no longer close the dialog, so it closes only through the buttons or the
        // back key.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            selectedLang = getArguments().getParcelable("lang");
        }
        // Generated resource ids are nonzero, so 0 means no radio button matched the stored key.
        int langId = 0;
        // With no LangInfo argument, a Bangla LangInfo becomes the default, but no button is
        // pre-checked, so OK is not enabled here.
        if (selectedLang != null) {
            if (keyLanguageEng.equalsIgnoreCase(selectedLang.getLang())) {
                langId = R.id.lang_english_radio_btn;
            } else if (keyLanguageIn.equalsIgnoreCase(selectedLang.getLang())) {
                langId = R.id.lang_hindi_radio_btn;
            } else if (keyLanguagePk.equalsIgnoreCase(selectedLang.getLang())) {
                langId = R.id.lang_urdu_radio_btn;
            } else if (keyLanguageUae.equalsIgnoreCase(selectedLang.getLang())) {
                langId = R.id.lang_arabic_radio_btn;
            } else if (keylanguageBd.equalsIgnoreCase(selectedLang.getLang())) {
                langId = R.id.lang_bangla_radio_btn;
            }

        } else
            selectedLang = new LangInfo(R.drawable.bd_flag, keylanguageBd, R.string.lang_bn_short);

        // OK is enabled only once a language is checked, either here or later by
        // onLanguageChecked.
        if (langId != 0) {
            languageDialogBinding.langRadioGroup.check(langId);
            languageDialogBinding.okBtn.setEnabled(true);
        }
        // The listener is attached after the preset check above, so the preset does not call
        // onLanguageChecked.
        languageDialogBinding.langRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onLanguageChecked(this, group, checkedId));


        // selectedLang is non-null here because onViewCreated replaced a missing argument with the
        // Bangla default.
        languageDialogBinding.okBtn.setOnClickListener(v -> {
            dismiss();
            if (languageSelectionListener != null)
                languageSelectionListener.onLanguagSelected(selectedLang.getLang());
        });

        languageDialogBinding.cancelBtn.setOnClickListener(v -> {
            dismiss();
            // "cancel" is sent as a marker, so a listener must tell it apart from real language
            // keys.
            if (languageSelectionListener != null)
                languageSelectionListener.onLanguagSelected("cancel");
        });
    }

    public void setLanguageSelectionListener(LanguageSelectionListener languageSelectionListener) {
        this.languageSelectionListener = languageSelectionListener;
    }

    // Entry point the shared CheckedChangeDispatcher calls.
    static void onLanguageChecked(LanguageSwitchDialog dialog, RadioGroup group, int checkedId) {
        if (checkedId == R.id.lang_bangla_radio_btn) {
            dialog.selectedLang.setLang(keylanguageBd);
        } else if (checkedId == R.id.lang_english_radio_btn) {
            dialog.selectedLang.setLang(keyLanguageEng);
        } else if (checkedId == R.id.lang_urdu_radio_btn) {
            dialog.selectedLang.setLang(keyLanguagePk);
        } else if (checkedId == R.id.lang_hindi_radio_btn) {
            dialog.selectedLang.setLang(keyLanguageIn);
        } else if (checkedId == R.id.lang_arabic_radio_btn) {
            dialog.selectedLang.setLang(keyLanguageUae);
        }
        dialog.languageDialogBinding.okBtn.setEnabled(true);
    }
}
