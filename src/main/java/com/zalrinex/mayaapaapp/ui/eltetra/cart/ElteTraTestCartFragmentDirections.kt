/*
 * Builds the argument-free navigation action from the test cart to the contact screen, the same
 * action id checkout uses.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.cart

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalrinex.mayaapaapp.R

class ElteTraTestCartFragmentDirections private constructor() {
  companion object {
    fun navElteTraTestCartElteTraContact(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_elteTraTestCart_elteTraContact)
  }
}
