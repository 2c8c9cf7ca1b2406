/*
 * Describes the navigation step from onboarding screen one to screen two as a value object holding
 * an optional Bundle and Uri. The navigation library reads the destination id and the argument
 * Bundle from it. Callers get it through the companion factory. The keys it writes are the ones
 * OnBoardingScreenTwoFragmentArgs reads back.
 */
package com.zalrinex.mayaapaapp.ui.onboarding

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalrinex.mayaapaapp.R
import java.io.Serializable

class OnBoardingScreenOneFragmentDirections private constructor() {
  data class ActionScreenOneScreenTwo(
    public val bundle: Bundle? = null,
    public val `data`: Uri? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_screenOne_screenTwo

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // Bundle and Uri both implement Parcelable, so each value goes in through putParcelable,
        // and a null value still creates its key.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putParcelable("bundle", this.bundle)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putSerializable("bundle", this.bundle as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("data", this.data)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionScreenOneScreenTwo(bundle: Bundle? = null, `data`: Uri? = null): NavDirections
        = ActionScreenOneScreenTwo(bundle, data)
  }
}
