/*
 * Receives compressed image Files from an RxJava stream and passes each one to one of three
 * AskQuestionActivity handlers. The caller fixes which handler by the index given at construction.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * Passes a compressed image file to the {@link AskQuestionActivity} handler chosen by handlerIndex.
 */
public final class AskQuestionFileConsumer implements Consumer {

    public final AskQuestionActivity target;
    public final int handlerIndex;

    public AskQuestionFileConsumer(AskQuestionActivity target, int handlerIndex) {
        this.target = target;
        this.handlerIndex = handlerIndex;
    }

    @Override
    public final void accept(Object value) {
        // Indices 0 and 1 select the first two handlers. Index 2 or any other value selects the
        // third, so an unexpected index reaches the third handler instead of failing.
        switch (handlerIndex) {
            case 0:
                AskQuestionActivity.onMultipleImageCompressed(target, (File) value);
                break;
            case 1:
                AskQuestionActivity.onSingleImageCompressed(target, (File) value);
                break;
            default:
                AskQuestionActivity.onCapturedImageCompressed(target, (File) value);
                break;
        }
    }
}
