/*
 * An empty marker whose @AggregatedDeps annotation lets Hilt add the OthersFragment injector entry
 * point to FragmentComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.zalrinex.mayaapaapp.fragments.OthersFragment_GeneratedInjector")
public class _com_zalrinex_mayaapaapp_fragments_OthersFragment_GeneratedInjector {
}
