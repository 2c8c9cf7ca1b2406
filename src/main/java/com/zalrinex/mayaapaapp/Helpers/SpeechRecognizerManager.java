/*
 * A caller gets an instance, may set a language, then calls startListening; the platform
 * recognizer then calls back into this object, which forwards only final results and errors to the
 * SpeechResultListener and ignores the other callbacks. The recognizer is made lazily on the first
 * start, reused by later starts, and released by destroy, after which a new start builds a fresh
 * one.
 */
package com.zalrinex.mayaapaapp.Helpers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.List;

/**
 * Runs the platform speech recognizer for one phrase in the chosen language and reports the
 * recognised phrases (best first) or the error. Error code 1 means the phone has no recognizer.
 */
public class SpeechRecognizerManager implements RecognitionListener {

    public interface SpeechResultListener {
        void onResults(List<String> results);

        void onFailed(int errCode);
    }

    public static final int ERROR_NOT_SUPPORTED = 1;

    private final Context context;
    private final SpeechResultListener listener;
    private SpeechRecognizer speechRecognizer;
    private String language;

    private SpeechRecognizerManager(Context context, SpeechResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Each call builds a new object with its own recognizer, so two callers never share one.
     */
    public static SpeechRecognizerManager getInstance(Context context, SpeechResultListener listener) {
        return new SpeechRecognizerManager(context, listener);
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void startListening() {
        // Checked on every start, before any recognizer exists, so a phone without one reports
        // ERROR_NOT_SUPPORTED and nothing is created.
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            listener.onFailed(ERROR_NOT_SUPPORTED);
            return;
        }
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
            speechRecognizer.setRecognitionListener(this);
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // With no language set, the extra is left out and the recognizer uses its own default.
        if (language != null) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
        }
        // At most five candidate phrases come back in onResults.
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);
        speechRecognizer.startListening(intent);
    }

    public void destroy() {
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
    }

    @Override
    public void onResults(Bundle results) {
        // The list is null if the results bundle lacks the recognition key, so the listener must
        // allow for it.
        listener.onResults(results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION));
    }

    @Override
    public void onError(int error) {
        if (error == SpeechRecognizer.ERROR_NETWORK_TIMEOUT) {
            // The platform timeout shares code 1 with ERROR_NOT_SUPPORTED; report it as a network error.
            error = SpeechRecognizer.ERROR_NETWORK;
        }
        listener.onFailed(error);
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
