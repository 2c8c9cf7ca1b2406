package com.zalrinex.mayaapaapp.view.autoLink;

/**
 * Kinds of text an AutoLinkTextView makes clickable. MODE_CUSTOM has no pattern of its own.
 */
public enum AutoLinkMode {
    MODE_HASHTAG,
    MODE_MENTION,
    MODE_URL,
    MODE_PHONE,
    MODE_EMAIL,
    MODE_CUSTOM
}
