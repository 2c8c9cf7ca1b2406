/*
 * An empty marker read by Hilt to expose the MayaApp injector entry point from SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", entryPoints = "com.zalrinex.mayaapaapp.MayaApp_GeneratedInjector")
public class _com_zalrinex_mayaapaapp_MayaApp_GeneratedInjector {
}
