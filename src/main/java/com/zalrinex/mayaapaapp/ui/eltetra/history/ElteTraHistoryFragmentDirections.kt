/*
 * Supplies a navigation action with no arguments for moving from the history list to its details
 * destination.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.history

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalrinex.mayaapaapp.R

class ElteTraHistoryFragmentDirections private constructor() {
  companion object {
    fun navDiagHistoryDiagHistoryDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_diagHistory_diagHistoryDetails)
  }
}
