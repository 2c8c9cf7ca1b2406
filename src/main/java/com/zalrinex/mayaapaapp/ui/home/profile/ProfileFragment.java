/*
 * Shows the profile tab by inflating fragment_profile with attachToRoot false, since the fragment
 * system adds the returned view to the container itself.
 */
package com.zalrinex.mayaapaapp.ui.home.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalrinex.mayaapaapp.R;

public class ProfileFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }
}
