/*
 * Carries two optional login arguments, a Bundle and a Uri, and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "bundle" and "data". toBundle and toSavedStateHandle write
 * both keys even when a value is null, while fromBundle and fromSavedStateHandle leave a field
 * null when its key is absent. Each type check depends only on fixed classes: Bundle and Uri both
 * implement Parcelable in the Android SDK, so the Parcelable branch is the one taken and the
 * Serializable branches and UnsupportedOperationException throws are not reached.
 */
package com.zalrinex.mayaapaapp.ui.login

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class LoginActivityArgs(
  val bundle: Bundle? = null,
  val data: Uri? = null,
) : NavArgs {
  /**
   * Both keys are always written, so LoginActivityArgs(null, uri) gives bundle=null and data=uri,
   * and fromBundle restores the same pair.
   */
  fun toBundle(): Bundle {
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
   * Null fields are stored as null entries, so contains() later reports both keys and
   * fromSavedStateHandle returns null for them.
   */
  fun toSavedStateHandle(): SavedStateHandle {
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginActivityArgs {
      // The class loader is set before any read so that unparcelling the stored values can resolve
      // this app's classes.
      bundle.classLoader = LoginActivityArgs::class.java.classLoader
      val __bundle : Bundle?
      if (bundle.containsKey("bundle")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
            Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          // A present key holding null yields null, while a value of another type fails this cast
          // with ClassCastException.
          __bundle = bundle.get("bundle") as Bundle?
        } else throw UnsupportedOperationException(Bundle::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      } else {
        __bundle = null
      }
      val __data : Uri?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          __data = bundle.get("data") as Uri?
        } else throw UnsupportedOperationException(Uri::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      } else {
        __data = null
      }
      return LoginActivityArgs(__bundle, __data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginActivityArgs {
      val __bundle : Bundle?
      if (savedStateHandle.contains("bundle")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
            Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          __bundle = savedStateHandle.get<Bundle?>("bundle")
        } else throw UnsupportedOperationException(Bundle::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      } else {
        __bundle = null
      }
      val __data : Uri?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          __data = savedStateHandle.get<Uri?>("data")
        } else throw UnsupportedOperationException(Uri::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      } else {
        __data = null
      }
      return LoginActivityArgs(__bundle, __data)
    }
  }
}
