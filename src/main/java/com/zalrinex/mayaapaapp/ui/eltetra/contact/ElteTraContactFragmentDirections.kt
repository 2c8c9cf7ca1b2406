/*
 * Provides the navigation action from the contact screen to checkout as a NavDirections that
 * carries no arguments. The private constructor means the object is reached only through the
 * companion factory.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.contact

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalrinex.mayaapaapp.R

class ElteTraContactFragmentDirections private constructor() {
  companion object {
    fun navElteTraContactElteTraCheckout(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_elteTraContact_elteTraCheckout)
  }
}
