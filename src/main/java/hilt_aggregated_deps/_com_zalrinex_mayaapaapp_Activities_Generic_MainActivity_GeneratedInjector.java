/*
 * An empty marker whose @AggregatedDeps annotation lets Hilt add the MainActivity injector entry
 * point to ActivityComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.zalrinex.mayaapaapp.Activities.Generic.MainActivity_GeneratedInjector")
public class _com_zalrinex_mayaapaapp_Activities_Generic_MainActivity_GeneratedInjector {
}
