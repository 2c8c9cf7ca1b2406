/*
 * Closed set of list-row kinds (a title, a MayaPackage or a MayaPackageMoolah), so a when over
 * PackageUI can be exhaustive.
 */
package com.zalrinex.mayaapaapp.data.model

import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.models.MayaPackage

sealed class PackageUI {

    data class Title(val title: String) : PackageUI()

    data class Package(val mayaPackage: MayaPackage) : PackageUI()

    data class PackageMoolah(val mayaPackage: MayaPackageMoolah) : PackageUI()

}
