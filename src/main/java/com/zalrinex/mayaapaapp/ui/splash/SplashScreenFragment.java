package com.zalrinex.mayaapaapp.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.databinding.FragmentSplashScreenBinding;
import com.zalrinex.mayaapaapp.ui.login.LoginActivity;
import com.zalrinex.mayaapaapp.ui.login.LoginActivityArgs;
import com.zalrinex.mayaapaapp.ui.onboarding.OnBoardingActivity;
import com.zalrinex.mayaapaapp.ui.onboarding.OnBoardingActivityArgs;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The splash screen's content: fills the progress bar from the splash view model and, once it is
 * full, opens onboarding on the first run, login when nobody is signed in, or else the home
 * screen, passing on the launch extras and deep link.
 */
@AndroidEntryPoint
public class SplashScreenFragment extends Hilt_SplashScreenFragment {
    private FragmentSplashScreenBinding binding;
    private SplashViewModel splashViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentSplashScreenBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shared with SplashActivity, which has already read the deep link into it.
        splashViewModel = new ViewModelProvider(requireActivity()).get(SplashViewModel.class);
        splashViewModel.getProgress().observe(getViewLifecycleOwner(), progress -> onProgressChanged(this, progress));
    }

    /**
     * Also reached through StateObserver. The view model's last tick is 105, so the next screen
     * opens once the bar is full.
     */
    public static void onProgressChanged(SplashScreenFragment fragment, Integer progress) {
        fragment.binding.progressBar.setProgress(progress);
        if (progress >= 100) {
            fragment.openNextScreen();
        }
    }

    private void openNextScreen() {
        FragmentActivity activity = requireActivity();
        Bundle bundle = splashViewModel.getBundle();
        Uri uri = splashViewModel.getUri();
        Intent intent;
        if (splashViewModel.isFirstRun()) {
            splashViewModel.setFirstRun();
            intent = new Intent(activity, OnBoardingActivity.class)
                    .putExtras(new OnBoardingActivityArgs(bundle, uri).toBundle());
        } else if (splashViewModel.getOpenLoginPage()) {
            intent = new Intent(activity, LoginActivity.class)
                    .putExtras(new LoginActivityArgs(bundle, uri).toBundle());
        } else {
            intent = new Intent(activity, MainActivity.class).setData(uri);
            if (bundle != null) intent.putExtras(bundle);
        }
        startActivity(intent);
        activity.finish();
    }
}
