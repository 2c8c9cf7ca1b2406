/*
 * Makes matching parts of the text clickable whenever text is set. setText runs each configured
 * mode's pattern over the text, wraps each match in a LinkSpan and installs LinkMovementMethod so
 * taps reach the spans. Settings are read at different moments: modes when text is set, colours
 * and underline when spans are drawn, and the listener when a span is tapped. Modes must therefore
 * be set before the text, while colour and underline changes apply on the next draw.
 */
package com.zalrinex.mayaapaapp.view.autoLink;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.EnumMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TextView that finds hashtags, mentions, web links, phone numbers and mail addresses in its
 * text, colours them by kind and reports taps on them.
 */
public class AutoLinkTextView extends AppCompatTextView {

    /**
     * The lookbehind rejects a '#' that follows a word character or another '#'. So "a#b" and
     * "##x" give no hashtag, while "#tag" matches whole.
     */
    private static final Pattern HASHTAG = Pattern.compile("(?<![\\w#])#\\w+");
    private static final Pattern MENTION = Pattern.compile("(?<![\\w@])@\\w+");

    /**
     * Empty at first, so setText passes text through unchanged until modes are given.
     */
    private AutoLinkMode[] modes = new AutoLinkMode[0];
    private final Map<AutoLinkMode, Integer> colors = new EnumMap<>(AutoLinkMode.class);
    private boolean underLine;
    private AutoLinkOnClickListener listener;

    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the whole mode list rather than appending to it. The array order decides which mode
     * wins when matches overlap.
     */
    public void addAutoLinkMode(AutoLinkMode... modes) {
        this.modes = modes;
    }

    public void setAutoLinkOnClickListener(AutoLinkOnClickListener listener) {
        this.listener = listener;
    }

    public void enableUnderLine() {
        underLine = true;
    }

    public void setHashtagModeColor(int color) {
        colors.put(AutoLinkMode.MODE_HASHTAG, color);
    }

    public void setMentionModeColor(int color) {
        colors.put(AutoLinkMode.MODE_MENTION, color);
    }

    public void setUrlModeColor(int color) {
        colors.put(AutoLinkMode.MODE_URL, color);
    }

    public void setPhoneModeColor(int color) {
        colors.put(AutoLinkMode.MODE_PHONE, color);
    }

    public void setEmailModeColor(int color) {
        colors.put(AutoLinkMode.MODE_EMAIL, color);
    }

    public void setCustomModeColor(int color) {
        colors.put(AutoLinkMode.MODE_CUSTOM, color);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null text or no modes skips span building and leaves the movement method as it was.
        if (text == null || modes == null || modes.length == 0) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        // Modes run in array order over the original text, so a span from an earlier mode takes
        // priority.
        for (AutoLinkMode mode : modes) {
            Pattern pattern = patternOf(mode);
            // MODE_CUSTOM has no pattern and is skipped here.
            if (pattern == null) {
                continue;
            }
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                // A match that overlaps a span placed by an earlier mode is left alone, so spans
                // never overlap.
                if (spannable.getSpans(matcher.start(), matcher.end(), ClickableSpan.class).length > 0) {
                    continue;
                }
                spannable.setSpan(new LinkSpan(mode, matcher.group()), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // ClickableSpans only react to taps when a LinkMovementMethod is installed.
        setMovementMethod(LinkMovementMethod.getInstance());
        super.setText(spannable, type);
    }

    private static Pattern patternOf(AutoLinkMode mode) {
        switch (mode) {
            case MODE_HASHTAG:
                return HASHTAG;
            case MODE_MENTION:
                return MENTION;
            case MODE_URL:
                return Patterns.WEB_URL;
            case MODE_PHONE:
                return Patterns.PHONE;
            case MODE_EMAIL:
                return Patterns.EMAIL_ADDRESS;
            default:
                return null;
        }
    }

    /**
     * Inner class, so it reads the view's current listener, colours and underline at tap and draw
     * time.
     */
    private class LinkSpan extends ClickableSpan {
        private final AutoLinkMode mode;
        private final String matchedText;

        LinkSpan(AutoLinkMode mode, String matchedText) {
            this.mode = mode;
            this.matchedText = matchedText;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // A tap with no listener set does nothing.
            if (listener != null) {
                listener.onAutoLinkTextClick(mode, matchedText);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            Integer color = colors.get(mode);
            // A mode with no colour set is drawn in Color.BLUE.
            ds.setColor(color != null ? color : Color.BLUE);
            ds.setUnderlineText(underLine);
        }
    }
}
