/*
 * An empty marker telling Hilt to install AppModule into SingletonComponent when components are
 * aggregated.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "com.zalrinex.mayaapaapp.di.AppModule")
public class _com_zalrinex_mayaapaapp_di_AppModule {
}
