/*
 * Configures an EditText for numeric entry on a single line; every constructor ends in init, so
 * the settings hold whether the view comes from code or a layout.
 */
package com.zalrinex.mayaapaapp.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Field for the verification code sent by SMS: one line of digits.
 */
public class OtpView extends AppCompatEditText {

    public OtpView(Context context) {
        super(context);
        init();
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs after the super constructor, so it overrides any inputType given in the layout XML.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setSingleLine(true);
    }
}
