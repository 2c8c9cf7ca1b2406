/*
 * Provides a single navigation action with no arguments, from the diagnostic screen to the test
 * screen. The class cannot be created, so its companion function is the only way to use it.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.diagnostic

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalrinex.mayaapaapp.R

class ElteTraDiagnosticFragmentDirections private constructor() {
  companion object {
    public fun navElteTraDiagnosticElteTraTest(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_elteTraDiagnostic_elteTraTest)
  }
}
