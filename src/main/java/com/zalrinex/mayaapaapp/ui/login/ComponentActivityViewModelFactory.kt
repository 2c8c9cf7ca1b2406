/*
 * Returns the activity's default ViewModel factory only when invoked, so lazy ViewModel lookups
 * read it later.
 */
package com.zalrinex.mayaapaapp.ui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ComponentActivityViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
