/*
 * Holds one topic label and its int checked state for data binding; each setter fires its BR id so
 * bound views refresh.
 */
package com.zalrinex.mayaapaapp.data.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalrinex.mayaapaapp.BR;

public class Topic extends BaseObservable {

    private String topic;
    private int checked;

    @Bindable
    public int getChecked() {
        return checked;
    }

    @Bindable
    public String getTopic() {
        return topic;
    }

    public void setChecked(int checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    public void setTopic(String topic) {
        this.topic = topic;
        notifyPropertyChanged(BR.topic);
    }
}
