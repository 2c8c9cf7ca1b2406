package com.zalrinex.mayaapaapp.data.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * A bindable topic row. checked is held as an int rather than a boolean.
 */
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
        // The argument is a generated data-binding field id, not a value. It must stay in step
        // with the generated ids.
        notifyPropertyChanged(14);
    }

    public void setTopic(String topic) {
        this.topic = topic;
        notifyPropertyChanged(145);
    }
}
