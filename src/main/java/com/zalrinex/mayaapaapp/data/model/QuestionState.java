/*
 * Wraps a question's state, title, message and ETA text as an observable data-binding model. Each
 * getter is @Bindable, and each setter calls notifyPropertyChanged with the matching BR id, so
 * bound views refresh after a change. isPrevEtaDate and setEtaDate derive display values from eta
 * on demand and store nothing.
 */
package com.zalrinex.mayaapaapp.data.model;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

import org.jetbrains.annotations.NotNull;

public class QuestionState extends BaseObservable {
    private final static String TAG = "QuestionState";

    private State state;
    private String title;
    private String message;
    private String eta;

    public QuestionState(State state, String title, String message, String eta) {
        this.state = state;
        this.title = title;
        this.message = message;
        this.eta = eta;
    }

    @Bindable
    public String getEta() {
        return eta;
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    @Bindable
    public State getState() {
        return state;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    /**
     * Any exception from MayaCalendar.isPreviousDate, for example on a null or malformed eta, is
     * caught, and the method then returns false.
     */
    public boolean isPrevEtaDate() {
        boolean isPrevious = false;

        try {
            isPrevious = MayaCalendar.isPreviousDate(eta, "yyyy-MM-dd HH:mm");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return isPrevious;
    }

    public void setEta(String eta) {
        this.eta = eta;
        notifyPropertyChanged(BR.eta);

    }

    /**
     * Despite its name, this neither changes eta nor notifies bindings; it only returns text. An
     * exception while parsing eta with yyyy-MM-dd HH:mm leaves the result empty. Otherwise the
     * text uses either the full date pattern or the expected_by string with only the time, in the
     * user's stored language.
     */
    public String setEtaDate(Context context) {
        String lang = UsersSharedInfoHelper.getUserLanguageData(context);

        String formattedDate = "";
        try {
            long unixDate = MayaCalendar.getUnixDate(eta, "yyyy-MM-dd HH:mm");
            if (isPrevEtaDate()) { // past date: show the full date
                formattedDate = MayaCalendar.getFormattedDate(unixDate, "dd MMMM yyyy, hh:mm a", lang);
            } else {
                String s = context.getString(R.string.expected_by, MayaCalendar.getTime(unixDate, lang));
                formattedDate = s;
            }
        } catch (Exception ignored) {
        }
        return formattedDate;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.message);
    }


    public void setState(State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }


    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @NotNull
    @Override
    public String toString() {
        return "QuestionState{" +
                "state=" + state +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", eta='" + eta + '\'' +
                '}';
    }

    /**
     * These five values carry no data and reach the model only through the constructor or
     * setState.
     */
    public enum State {
        COMPLETED,
        ACTIVE,
        INACTIVE,
        ERROR,
        INVISIBLE
    }
}
