package com.zalrinex.mayaapaapp.utils.ext

import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.models.MayaPackage

fun MayaPackageMoolah.convertToLegacyPackage(paymentType: String): MayaPackage {
    // Takes the first price whose type equals paymentType; with no match, the price-based fields
    // below come out null.
    val activePrice = this.price?.firstOrNull { it.type == paymentType }
    return MayaPackage(
        id = this.id?.toInt() ?: -1,
        actual = activePrice?.actual?.toString(),
        discount = activePrice?.discount?.toString(),
        status = this.status,
        type = this.packageType,
        isActive = if (this.isTaken == true) "active" else "on",
        questionCap = this.questionCap ?: 0,
        isTaken = this.isTaken ?: false,
        payable = activePrice?.payable.toString(),
        recommended = if (this.popular) 1 else 0,
        name = this.name,
        desc = this.description,
        conditions = this.condition,
        shortDes = this.name,
        shortName = this.shortDescription,
        source = this.shortDescription
    ).apply {
        // Derived from the matched price type: "monthly" gives "30", "weekly" gives "7", and no
        // match gives "0".
        days = when (activePrice?.type) {
            "monthly" -> "30"
            "weekly" -> "7"
            else -> "0"
        }
    }
}

/**
 * This is not a full round trip: prices become an empty list, details and dates are null, and
 * freeCallCap comes from videoCallCap.
 */
fun MayaPackage.convertToMayaPackageMoolah(): MayaPackageMoolah {
    return MayaPackageMoolah(
        id = this.id.toString(),
        name = this.name,
        shortDescription = this.shortDes,
        price = listOf(),
        description = this.desc,
        popular = this.recommended == 1,
        packageType = this.type,
        details = null,
        status = this.status,
        isTaken = this.isTaken,
        questionCap = this.questionCap,
        freeCallCap = this.videoCallCap,
        condition = this.conditions,
        startDate = null,
        expireDate = null,
        source = this.source
    )
}

/**
 * Returns the first package with isTaken == true; a null list, an empty list or no taken package
 * gives null.
 */
fun List<MayaPackageMoolah>?.getActivePackage() : MayaPackageMoolah? {
    for (pkg in this ?: emptyList()) {
        if (pkg.isTaken == true) {
            return pkg
        }
    }
    return null
}
