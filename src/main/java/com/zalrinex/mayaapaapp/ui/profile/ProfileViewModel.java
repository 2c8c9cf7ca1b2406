/*
 * Supplies profile data to the profile screen, always through UserRepository. The active package
 * is exposed as an observable resource and fetched once at construction. Logout is returned as a
 * request, and points, badge and login state are plain synchronous reads.
 */
package com.zalrinex.mayaapaapp.ui.profile;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.data.repository.UserRepository;
import com.zalrinex.mayaapaapp.models.BaseResponse;
import com.zalrinex.mayaapaapp.models.MayaPackage;

public class ProfileViewModel extends AndroidViewModel {
    /**
     * Receives values from every LiveData added by fetchActivePackage; no source is removed, so
     * each further fetch adds another stream into it.
     */
    private MediatorLiveData<Resource<MayaPackage>> activePackageObserver = new MediatorLiveData<>();

    private UserRepository userRepository;

    public ProfileViewModel(@NonNull Application application) {
        super(application);

        userRepository = new UserRepository(application);
        // Fetching here means observers of getActivePackage get a result without the screen
        // starting the request.
        fetchActivePackage();
    }

    public void fetchActivePackage() {
        final LiveData<Resource<MayaPackage>> packageResourceLiveData = userRepository.getActivePackage();
        activePackageObserver.addSource(packageResourceLiveData, activePackageObserver::postValue);
    }

    public LiveData<Resource<MayaPackage>> getActivePackage() {
        return activePackageObserver;
    }

    public LiveData<Resource<BaseResponse>> logout() {
        // The repository's LiveData is returned as is, not routed through a mediator, so the
        // caller must observe it to get the result.
        return userRepository.logout();
    }

    public String getPoint() {
        return userRepository.getPoints();
    }

    public boolean isLoggedIn() {
        return userRepository.isLoggedIn();
    }

    public String getProfilePointBadge() {
        return userRepository.getPointBadge();
    }

    public String getUserCurrentBadgeIcon() {
        return userRepository.getUserCurrentBadgeIcon();
    }
}
