/*
 * Describes the navigation step from onboarding screen two to the login destination, carrying an
 * optional Bundle and Uri under the keys "bundle" and "data". Only the companion factory creates
 * it, since the outer class has a private constructor. The screen-two fragment shown here
 * navigates with the bare action id instead of this object.
 */
package com.zalrinex.mayaapaapp.ui.onboarding

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalrinex.mayaapaapp.R
import java.io.Serializable

class OnBoardingScreenTwoFragmentDirections private constructor() {
  data class ActionOnboardingLogin(
    public val bundle: Bundle? = null,
    public val `data`: Uri? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_onboarding_Login

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // Built anew on each read; with both fields null the Bundle still contains both keys
        // mapped to null.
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
    public fun actionOnboardingLogin(bundle: Bundle? = null, `data`: Uri? = null): NavDirections =
        ActionOnboardingLogin(bundle, data)
  }
}
