package com.zalrinex.mayaapaapp.view.autoLink;

/**
 * Told which link of an AutoLinkTextView was tapped, with its kind.
 */
public interface AutoLinkOnClickListener {
    void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText);
}
