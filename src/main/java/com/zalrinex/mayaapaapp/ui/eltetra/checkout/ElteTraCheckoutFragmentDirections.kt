/*
 * Builds argument-free NavDirections for the two navigation actions out of the checkout screen,
 * one to the success screen and one to the test list.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.checkout

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalrinex.mayaapaapp.R

/**
 * The private constructor means the class is used only through its companion functions.
 */
class ElteTraCheckoutFragmentDirections private constructor() {
  companion object {
    fun navElteTraCheckoutElteTraCheckoutSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_elteTraCheckout_elteTraCheckoutSuccess)

    fun navElteTraCheckoutElteTraTest(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_elteTraCheckout_elteTraTest)
  }
}
