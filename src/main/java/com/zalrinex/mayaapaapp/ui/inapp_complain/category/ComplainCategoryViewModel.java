/*
 * Holds the complaint-category result for the category screen across configuration changes,
 * passing repository LiveData into one MediatorLiveData that the activity observes.
 */
package com.zalrinex.mayaapaapp.ui.inapp_complain.category;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zalrinex.mayaapaapp.data.model.ComplainCategory;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.data.repository.ComplainRepository;

import java.util.List;

public class ComplainCategoryViewModel extends AndroidViewModel {

    private final ComplainRepository complainRepository;

    private final MediatorLiveData<Resource<List<ComplainCategory>>> categoriesObserver;

    public ComplainCategoryViewModel(@NonNull Application application) {
        super(application);

        categoriesObserver = new MediatorLiveData<>();

        complainRepository = new ComplainRepository(application);
    }

    public void fetchCategories() {
        // Each call attaches the LiveData returned by the repository as a further source. Every
        // value that source emits is copied into categoriesObserver, so results from retries reach
        // the same observer.
        categoriesObserver.addSource(complainRepository.fetchCategories(), categoriesObserver::setValue);
    }

    public LiveData<Resource<List<ComplainCategory>>> getCategoriesObserver() {
        // Exposed as read-only LiveData, so observers cannot push values themselves.
        return categoriesObserver;
    }
}
