/*
 * An id-and-name feature; @Parcelize generates its Parcel writing and reading code.
 */
package com.zalrinex.mayaapaapp.data.model.mayapackage

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PackageFeature(
    val id: Int,
    val name: String
) : Parcelable
