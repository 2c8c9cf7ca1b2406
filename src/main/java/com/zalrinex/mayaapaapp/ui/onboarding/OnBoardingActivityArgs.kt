/*
 * Carries the onboarding activity's two optional launch values, a nested Bundle and a Uri, and
 * converts them to and from a Bundle or SavedStateHandle under the keys "bundle" and "data".
 * OnBoardingActivity gets it through navArgs and passes toBundle() into its navigation graph.
 * Every writer and reader must use these exact key strings.
 */
package com.zalrinex.mayaapaapp.ui.onboarding

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Both values default to null, so a launch with no extras yields an instance with both fields
 * null.
 */
data class OnBoardingActivityArgs(
    val bundle: Bundle? = null,
    val data: Uri? = null
) : NavArgs {
    /**
     * Writes each field under its key even when it is null. Bundle and Uri are both Parcelable, so
     * both use putParcelable. For example, data set to a Uri and bundle set to null gives "bundle"
     * mapped to null and "data" mapped to that Uri, and fromBundle restores exactly that pair.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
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

    /**
     * Mirrors toBundle key for key, but stores into a new SavedStateHandle so that
     * fromSavedStateHandle can read it back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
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
        /**
         * Reads a Bundle back into arguments. A missing key and a key stored with a null value
         * both produce null for that field.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnBoardingActivityArgs {
            // Set before any get so that values in the bundle are unmarshalled with the app's
            // class loader, which app-defined classes inside the nested Bundle need.
            bundle.classLoader = OnBoardingActivityArgs::class.java.classLoader
            val __bundle : Bundle?
            if (bundle.containsKey("bundle")) {
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
                        Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    // Throws ClassCastException if the key holds a value of another type, such as
                    // a String stored under "bundle".
                    __bundle = bundle.get("bundle") as Bundle?
                } else {
                    throw UnsupportedOperationException(Bundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bundle  = null
            }
            val __data : Uri?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                        Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    __data = bundle.get("data") as Uri?
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __data  = null
            }
            return OnBoardingActivityArgs(__bundle, __data)
        }

        /**
         * Follows the same key and null rules as fromBundle, reading from a SavedStateHandle. It
         * needs no class loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnBoardingActivityArgs {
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
                __bundle  = null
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
                __data  = null
            }
            return OnBoardingActivityArgs(__bundle, __data)
        }
    }
}
