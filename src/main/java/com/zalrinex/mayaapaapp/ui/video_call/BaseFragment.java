package com.zalrinex.mayaapaapp.ui.video_call;

import androidx.fragment.app.Fragment;

/**
 * Base of the video call home fragment: a plain fragment.
 */
public class BaseFragment extends Fragment {
}
