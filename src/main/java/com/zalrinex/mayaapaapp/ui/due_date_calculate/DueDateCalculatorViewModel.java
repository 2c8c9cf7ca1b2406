package com.zalrinex.mayaapaapp.ui.due_date_calculate;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zalrinex.mayaapaapp.data.model.DueDate;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.data.repository.PwwRepository;

public class DueDateCalculatorViewModel extends AndroidViewModel {

    private PwwRepository pwwRepository;

    private final MediatorLiveData<Resource<DueDate>> saveDueDateLiveData = new MediatorLiveData<>();

    private LiveData<Resource<DueDate>> saveDueDateSource;

    public DueDateCalculatorViewModel(@NonNull Application application) {
        super(application);
        pwwRepository = new PwwRepository(application);
    }

    public LiveData<Resource<DueDate>> getSaveDueDateObserver() {
        return saveDueDateLiveData;
    }

    public void saveDueDate(String date, String dueDate, int circleDay) {
        // Every call replaces the previous source with a new one. postValue allows updates from any
        // thread, but several values posted before the main thread runs collapse into the last
        // one.
        if (saveDueDateSource != null) {
            saveDueDateLiveData.removeSource(saveDueDateSource);
        }
        saveDueDateSource = pwwRepository.saveDueDate(date, dueDate, circleDay);
        saveDueDateLiveData.addSource(saveDueDateSource, saveDueDateLiveData::postValue);
    }

}
