/*
 * Entry point installed in the fragment component. Calling injectVideoCallFragment with a fragment
 * fills that fragment's injected fields from the component.
 */
package com.zalrinex.mayaapaapp.ui.video_call;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = VideoCallFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VideoCallFragment_GeneratedInjector {
   void injectVideoCallFragment(VideoCallFragment fragment);
}
