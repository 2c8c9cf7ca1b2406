/*
 * Holds the two optional arguments of onboarding screen two, a Bundle and a Uri. It converts them
 * to and from the fragment's argument Bundle and a SavedStateHandle. Both directions use the keys
 * "bundle" and "data", so a value written by toBundle or toSavedStateHandle reads back through the
 * matching from method. A missing key yields null, so an empty Bundle produces an instance with
 * both fields null.
 */
package com.zalrinex.mayaapaapp.ui.onboarding

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class OnBoardingScreenTwoFragmentArgs(
  public val bundle: Bundle? = null,
  public val `data`: Uri? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    // Keys are written even for null values; for example Args(null, uri) gives a Bundle with
    // "bundle" mapped to null, which fromBundle turns back into Args(null, uri).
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

  /**
   * Mirrors toBundle, so the same keys hold the same values in the handle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.set("bundle", this.bundle)
    } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.set("bundle", this.bundle as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
      result.set("data", this.data)
    } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
      result.set("data", this.data as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OnBoardingScreenTwoFragmentArgs {
      // Sets the class loader before any read so parcelable values in the incoming Bundle
      // unmarshal with this app's classes.
      bundle.setClassLoader(OnBoardingScreenTwoFragmentArgs::class.java.classLoader)
      val __bundle : Bundle?
      if (bundle.containsKey("bundle")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
            Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          // The as Bundle? cast lets null through but throws ClassCastException if the key holds a
          // value of another type.
          __bundle = bundle.get("bundle") as Bundle?
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __bundle = null
      }
      val __data : Uri?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          // Same cast rule as above: null stays null, and a value that is not a Uri throws
          // ClassCastException.
          __data = bundle.get("data") as Uri?
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __data = null
      }
      return OnBoardingScreenTwoFragmentArgs(__bundle, __data)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OnBoardingScreenTwoFragmentArgs {
      val __bundle : Bundle?
      if (savedStateHandle.contains("bundle")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
            Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          __bundle = savedStateHandle["bundle"]
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __bundle = null
      }
      val __data : Uri?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          __data = savedStateHandle["data"]
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __data = null
      }
      return OnBoardingScreenTwoFragmentArgs(__bundle, __data)
    }
  }
}
