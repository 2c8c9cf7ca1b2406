/*
 * Hilt entry point installed in the singleton component, through which the MayaApp application
 * instance receives its field injection.
 */
package com.zalrinex.mayaapaapp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MayaApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MayaApp_GeneratedInjector {
  void injectMayaApp(MayaApp mayaApp);
}
