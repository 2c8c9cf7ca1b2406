/*
 * Pairs a package with its usage stats; either may be null.
 */
package com.zalrinex.mayaapaapp.data.model.mayapackage

data class PackageDetailStats(
    val mayaPackage: MayaPackageMoolah?,
    val stats: MayaPackageStats?
)
