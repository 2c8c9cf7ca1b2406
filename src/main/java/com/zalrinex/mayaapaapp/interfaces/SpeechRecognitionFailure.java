/*
 * A callback that reports a failed speech recognition as an integer error code.
 */
package com.zalrinex.mayaapaapp.interfaces;

public interface SpeechRecognitionFailure {
    public void onRecognitionFailed(int error);
}
