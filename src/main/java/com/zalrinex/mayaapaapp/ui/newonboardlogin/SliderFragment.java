/*
 * One onboarding slide page. newInstance stores the page position in the fragment's arguments,
 * onCreate reads it back, and onViewCreated loads the two slider image URLs from Firebase Remote
 * Config before loadSlider fills the page. The position decides which image and which message
 * string the page shows.
 */
package com.zalrinex.mayaapaapp.ui.newonboardlogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.FragmentSliderBinding;

import org.jetbrains.annotations.NotNull;

public class SliderFragment extends Fragment {
    private static final String POSITION = "POSITION";
    /**
     * Stays -1 when the fragment has no arguments, and loadSlider's switch has no case for -1, so
     * such a page keeps the layout's own content.
     */
    public int position = -1;
    public FragmentSliderBinding binding;
    private String newOnboardingSlider1;
    private String newOnboardingSlider2;

    public static SliderFragment newInstance(int position) {
        SliderFragment sliderFragment = new SliderFragment();
        Bundle bundle = new Bundle();
        // Storing the position in the arguments Bundle lets it survive when the framework
        // recreates the fragment through its no-argument constructor.
        bundle.putInt(POSITION, position);
        sliderFragment.setArguments(bundle);
        return sliderFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing, so arguments without POSITION show the
            // first slide.
            position = getArguments().getInt(POSITION);
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slider, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads whatever values Remote Config has active right now; nothing here fetches or waits,
        // so values activated later do not reach a page already on screen.
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        binding.ivSliderImage.setVisibility(View.VISIBLE);
        binding.tvSliderMessage.setVisibility(View.VISIBLE);
        newOnboardingSlider1 = firebaseRemoteConfig.getString("new_on_boarding_login_slider_one");
        newOnboardingSlider2 = firebaseRemoteConfig.getString("new_on_boarding_login_slider_two");
        loadSlider();
    }

    private void loadSlider() {
        // The image and message are paired crosswise: position 0 shows slider one's image with
        // message_2, and position 1 shows slider two's image with message_1. Any other position
        // leaves the binding unchanged.
        switch (position) {

        case 0:
            // Sets a data-binding variable that the fragment_slider layout reads for the image.
            binding.setImageUrl(newOnboardingSlider1);
            binding.tvSliderMessage.setText(getResources().getText(R.string.new_onboard_login_slider_message_2));
            break;
        case 1:
            binding.setImageUrl(newOnboardingSlider2);
            binding.tvSliderMessage.setText(getResources().getText(R.string.new_onboard_login_slider_message_1));
            break;
        }
    }
}
