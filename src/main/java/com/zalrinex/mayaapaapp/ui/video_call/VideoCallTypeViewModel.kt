/*
 * Empty Hilt view model with no injected dependencies, state or methods.
 */
package com.zalrinex.mayaapaapp.ui.video_call

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VideoCallTypeViewModel @Inject constructor(

) : ViewModel() {

}
