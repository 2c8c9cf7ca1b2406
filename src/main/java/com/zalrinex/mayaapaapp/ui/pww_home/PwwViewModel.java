/*
 * Holds four MediatorLiveData streams, fed from PwwRepository, for trimester weeks, week content,
 * the saved due date and article details. Each fetch method subscribes the matching mediator to
 * the LiveData the repository returns and reposts every emission. The screen observes the
 * read-only getters, so it should attach its observers and then call the fetch methods. The
 * repository is built from the Application and lives as long as this view model.
 */
package com.zalrinex.mayaapaapp.ui.pww_home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.model.DueDate;
import com.zalrinex.mayaapaapp.data.model.WeekContent;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.data.network.response.TrimesterWeeksResponse;
import com.zalrinex.mayaapaapp.data.repository.PwwRepository;

import java.util.List;

import timber.log.Timber;

public class PwwViewModel extends AndroidViewModel {
    private static final String TAG = "PwwViewModel";

    private final PwwRepository pwwRepository;


    /**
     * A mediator only listens to its added sources while it has an active observer.
     */
    private final MediatorLiveData<Resource<TrimesterWeeksResponse>> trimesterWeekLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<List<WeekContent>>> weekContentLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<DueDate>> dueDateLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<List<WeekContent>>> blogDetailsLiveData = new MediatorLiveData<>();


    public PwwViewModel(@NonNull Application application) {
        super(application);
        pwwRepository = new PwwRepository(application);
    }




    public void fetchBlogDetails(int pwwId) {
        // postValue hands the value to the main thread, so if two values arrive before it runs,
        // only the later one is delivered.
        blogDetailsLiveData.addSource(pwwRepository.fetchPwwArticle(pwwId),
                blogDetailsLiveData::postValue);
    }
    public void fetchDueDate(){
        dueDateLiveData.addSource(pwwRepository.fetchSavedDueDate(),
                dueDateLiveData::postValue);
    }

    public void fetchTrimesterWeeks() {
        Timber.tag(TAG).d("fetchTrimesterWeeks: ");
        trimesterWeekLiveData.addSource(pwwRepository.fetchTrimesterWeeks(),
                trimesterWeekLiveData::postValue);
    }

    public void fetchWeekContents(int week) {
        Timber.d("fetchWeekContents: ");
        weekContentLiveData.addSource(pwwRepository.fetchWeekContent(week), new Observer<Resource<List<WeekContent>>>() {
            @Override
            public void onChanged(Resource<List<WeekContent>> listResource) {
                weekContentLiveData.postValue(listResource);
            }
        });
    }
    public LiveData<Resource<TrimesterWeeksResponse>> trimesterLiveDataObserver() {
        return trimesterWeekLiveData;
    }

    public LiveData<Resource<List<WeekContent>>> weekContentsLiveDataObserver() {
        return weekContentLiveData;
    }

    public LiveData<Resource<DueDate>> getDueDateObserver(){
        return dueDateLiveData;
    }
    public LiveData<Resource<List<WeekContent>>> getBlogDetailsLiveData() {
        return blogDetailsLiveData;
    }


    /**
     * Reads the repository's lang field directly, so the result is whatever the repository holds
     * at call time.
     */
    public String getLang() {
        return pwwRepository.lang;
    }
}
