/*
 * Returns the activity's ViewModelStore only when invoked, so lazy ViewModel lookups read it
 * later.
 */
package com.zalrinex.mayaapaapp.ui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ComponentActivityViewModelStore2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
