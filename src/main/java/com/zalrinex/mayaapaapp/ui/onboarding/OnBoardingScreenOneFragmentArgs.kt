/*
 * Holds the two optional arguments of the first onboarding screen, a Bundle and a Uri, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "bundle" and "data".
 * toBundle and toSavedStateHandle write both keys, and fromBundle and fromSavedStateHandle read
 * them back, turning an absent key into null. Because Bundle and Uri both implement Parcelable,
 * every type check takes its Parcelable branch. The Serializable branches and the
 * UnsupportedOperationException throws are therefore not reached for these types.
 */
package com.zalrinex.mayaapaapp.ui.onboarding

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Both fields default to null, so the screen can be opened with no arguments at all.
 */
data class OnBoardingScreenOneFragmentArgs(
    val bundle: Bundle? = null,
    val data: Uri? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Both keys are written even when the value is null; fromBundle then finds the key present
        // and still returns null.
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
            result.putParcelable("bundle", this.bundle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
            result.putSerializable("bundle", this.bundle as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("data", this.data as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same two keys as toBundle, so fromSavedStateHandle reads back exactly what this
        // writes.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
            result.set("bundle", this.bundle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
            result.set("bundle", this.bundle as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set("data", this.data as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnBoardingScreenOneFragmentArgs {
            // Sets the class loader so parcelable values such as the Uri are unmarshalled with
            // this app's classes.
            bundle.classLoader = OnBoardingScreenOneFragmentArgs::class.java.classLoader
            val __bundle : Bundle?
            if (bundle.containsKey("bundle")) {
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
                        Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    // A value of another type under this key makes the cast throw
                    // ClassCastException; a stored null gives null, the same as a missing key.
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
                    // Same handling as the "bundle" key: wrong type throws on the cast, stored
                    // null or absent key gives null.
                    __data = bundle.get("data") as Uri?
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __data = null
            }
            return OnBoardingScreenOneFragmentArgs(__bundle, __data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnBoardingScreenOneFragmentArgs {
            // Unlike fromBundle, this path sets no class loader and reads values straight from the
            // handle.
            val __bundle : Bundle?
            if (savedStateHandle.contains("bundle")) {
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
                        Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    __bundle = savedStateHandle.get<Bundle?>("bundle")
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
                    __data = savedStateHandle.get<Uri?>("data")
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __data = null
            }
            return OnBoardingScreenOneFragmentArgs(__bundle, __data)
        }
    }
}
