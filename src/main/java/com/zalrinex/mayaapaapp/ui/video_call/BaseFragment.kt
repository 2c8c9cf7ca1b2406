package com.zalrinex.mayaapaapp.ui.video_call

import androidx.fragment.app.Fragment

/**
 * Base of the video call fragments; adds nothing to Fragment.
 */
abstract class BaseFragment : Fragment()
