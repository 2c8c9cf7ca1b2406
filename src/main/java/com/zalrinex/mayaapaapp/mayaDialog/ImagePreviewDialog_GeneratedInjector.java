package com.zalrinex.mayaapaapp.mayaDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component, whose single method injects the
 * dependencies of an ImagePreviewDialog instance.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ImagePreviewDialog.class
)
@GeneratedEntryPoint
public interface ImagePreviewDialog_GeneratedInjector {
  void injectImagePreviewDialog(ImagePreviewDialog imagePreviewDialog);
}
