/*
 * Intercepts taps on links in a TextView and passes each link to a listener instead of letting it
 * open. On finger lift it finds the character under the touch point and looks for a URLSpan
 * covering it. If one is found, the listener gets its target with a kind decided by the URL's
 * prefix. Any other touch action, or a lift on plain text, goes to LinkMovementMethod unchanged.
 */
package com.zalrinex.mayaapaapp.utils;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Lets a text's links be handled by the screen instead of opening a browser: a tapped link is
 * reported with its kind, 1 for a web link, 2 for a mail address (without "mailto:") and 4 for a
 * phone number (without "tel:").
 */
public class TextViewClickMovement extends LinkMovementMethod {

    public static final int LINK_TYPE_WEB_URL = 1;
    public static final int LINK_TYPE_EMAIL_ADDRESS = 2;
    public static final int LINK_TYPE_PHONE = 4;

    public interface OnTextViewClickMovementListener {
        void onLinkClicked(String linkText, int linkType);
    }

    private final OnTextViewClickMovementListener listener;
    private final Context context;

    public TextViewClickMovement(OnTextViewClickMovementListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Only the lift is handled here; down and move events keep the parent's behaviour.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // Touch coordinates are relative to the view, so removing padding and adding scroll turns
        // them into text-layout coordinates. For example, a tap at x=50 with 16px left padding and
        // no scroll lands at layout x=34.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
        if (links.length == 0) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // When several spans cover the offset, only the first one returned is reported.
        String url = links[0].getURL();
        if (url.startsWith("mailto:")) {
            listener.onLinkClicked(url.substring("mailto:".length()), LINK_TYPE_EMAIL_ADDRESS);
        } else if (url.startsWith("tel:")) {
            listener.onLinkClicked(url.substring("tel:".length()), LINK_TYPE_PHONE);
        } else {
            listener.onLinkClicked(url, LINK_TYPE_WEB_URL);
        }
        // The event is consumed and the parent is never called, so the parent's own link handling
        // does not run for this tap.
        return true;
    }
}
