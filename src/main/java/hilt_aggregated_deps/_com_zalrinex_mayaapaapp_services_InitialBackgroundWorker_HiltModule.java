/*
 * An empty marker telling Hilt to install the InitialBackgroundWorker_HiltModule into
 * SingletonComponent during aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "com.zalrinex.mayaapaapp.services.InitialBackgroundWorker_HiltModule")
public class _com_zalrinex_mayaapaapp_services_InitialBackgroundWorker_HiltModule {
}
