package com.zalrinex.mayaapaapp.Helpers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.ModelQuestionItemTheme;

import java.util.Random;

/**
 * A question card's theme: the background colour the asker picked (1 to 4, as on the ask page's
 * colour picker) and the text/icon colour that goes with it.
 */
public class QuestionItemThemeHelper {

    private static final Random random = new Random();

    public static ModelQuestionItemTheme getQuestionTheme(Context context, int themeType) {
        int background;
        int textColor;
        switch (themeType) {
            case 1:
                background = R.color.question_item_color1;
                textColor = R.color.question_text_item_color1;
                break;
            case 2:
                background = R.color.question_item_color2;
                textColor = R.color.question_text_default_color;
                break;
            case 3:
                background = R.color.question_item_color3;
                textColor = R.color.question_text_item_color3;
                break;
            case 4:
                background = R.color.question_item_color4;
                textColor = R.color.question_text_default_color;
                break;
            default:
                background = R.color.white;
                textColor = R.color.question_text_default_color;
        }
        String color = String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, textColor));
        return new ModelQuestionItemTheme(color, background);
    }

    /** Keeps a theme of 1 to 4; any other value gets one of the four at random. */
    public static int randomColorIdHelper(int themeType) {
        if (themeType >= 1 && themeType <= 4) {
            return themeType;
        }
        return random.nextInt(4) + 1;
    }
}
