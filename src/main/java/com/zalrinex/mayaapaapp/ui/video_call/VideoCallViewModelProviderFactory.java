/*
 * Factory that ignores the requested class and always builds a VideoCallViewModel around the
 * Application passed to its constructor.
 */
package com.zalrinex.mayaapaapp.ui.video_call;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class VideoCallViewModelProviderFactory extends ViewModelProvider.NewInstanceFactory {
    private Application application;

    public VideoCallViewModelProviderFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast is unchecked, so this factory works only for VideoCallViewModel.
        return (T) new VideoCallViewModel(application);
    }
}
