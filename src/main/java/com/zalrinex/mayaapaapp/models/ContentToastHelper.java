/*
 * Builds and shows a styled toast. customToast inflates the toast layout, puts a nine-patch frame
 * tinted with the background colour behind it, then either tints and shows the icon or hides it,
 * and styles the message text. The three show methods pass fixed icon and colour resources with a
 * short duration, and each one does nothing when the context is null. tint9PatchDrawable does the
 * frame tinting for customToast and can also be called on its own.
 */
package com.zalrinex.mayaapaapp.models;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.ToastLayoutBinding;

public class ContentToastHelper {

    /**
     * Returns the toast without showing it, so the caller must call show(). The icon and the text
     * both take textColor, so they always match.
     */
    public static Toast customToast(Context context, String mess, Drawable iconRes, @ColorInt int bgTint,
                                    @ColorInt int textColor, int duration, boolean hasIcon) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);

        ToastLayoutBinding binding = ToastLayoutBinding.inflate(LayoutInflater.from(context));

        Drawable toastFrameDrawable = tint9PatchDrawable(context, bgTint);
        binding.toastRoot.setBackground(toastFrameDrawable);

        // With hasIcon true, a null icon throws IllegalArgumentException before the view is
        // attached.
        if (hasIcon) {
            if (iconRes == null) {
                throw new IllegalArgumentException("Avoid passing 'icon' as null if with icon");
            }
            // SRC_IN keeps the icon's shape but replaces its pixels with textColor. The filter is
            // set on the drawable that was passed in.
            iconRes.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
            binding.toastIconImageView.setBackground(iconRes);
        } else {
            // GONE also removes the icon's space, so the text sits alone in the frame.
            binding.toastIconImageView.setVisibility(View.GONE);
        }

        binding.toastTextView.setText(mess);
        Typeface mediumFont = CustomFontHelper.avenirMedium(context);
        binding.toastTextView.setTypeface(mediumFont);
        // The size is in sp, so it scales with the user's font-size setting.
        binding.toastTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        binding.toastTextView.setTextColor(textColor);

        toast.setView(binding.getRoot());
        return toast;
    }

    private static int getColor(Context context, @ColorRes int res) {
        return ContextCompat.getColor(context, res);
    }

    private static Drawable getDrawable(Context context,@DrawableRes int res) {
        return AppCompatResources.getDrawable(context, res);
    }

    /**
     * A null context returns quietly with no toast shown. The same holds for the success and
     * warning variants below.
     */
    public static void showMayaErrorToast(Context context, String message) {
        if (context != null) {
            customToast(context,
                    message,
                    getDrawable(context, R.drawable.ic_baseline_close_24),
                    getColor(context, R.color.red),
                    getColor(context, R.color.white),
                    Toast.LENGTH_SHORT, true).show();
        }
    }

    public static void showMayaSuccessToast(Context context, String message) {
        if (context != null) {
            customToast(context,
                    message,
                    getDrawable(context, R.drawable.ic_baseline_check_24),
                    getColor(context, R.color.green_700),
                    getColor(context, R.color.white),
                    Toast.LENGTH_SHORT, true).show();
        }
    }

    public static void showMayaWarningToast(Context context, String message) {
        if (context != null) {
            customToast(context,
                    message,
                    getDrawable(context, R.drawable.ic_info),
                    getColor(context, R.color.yellow_700),
                    getColor(context, R.color.white),
                    Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Returns null when the frame resource can't be loaded, and customToast then sets a null
     * background. Otherwise the frame is recoloured with SRC_IN, so a red colour gives a solid red
     * frame in the nine-patch's shape.
     */
    public static Drawable tint9PatchDrawable(Context context, @ColorInt int colorInt) {
        Drawable toastFrameDrawable = getDrawable(context, R.drawable.toast_frame);
        if (toastFrameDrawable != null) {
            toastFrameDrawable.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN);
        }
        return toastFrameDrawable;
    }
}
