/*
 * Builds the NavDirections for the two actions that take no arguments and leave the test screen;
 * the private constructor leaves only these companion factories.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.lab_test

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalrinex.mayaapaapp.R

class ElteTraTestFragmentDirections private constructor() {
  companion object {
    fun navElteTraTestElteTraContact(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_elteTraTest_elteTraContact)

    fun navElteTraTestElteTraTestCart(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_elteTraTest_elteTraTestCart)
  }
}
