/*
 * Converts between MayaPackageMoolah and MayaPackage, and finds the taken package in a list. The
 * forward conversion picks the price entry whose type matches the payment type and copies its
 * amounts as strings. The reverse conversion builds a Moolah object without prices.
 */
package com.zalrinex.mayaapaapp.utils.ext

import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.models.MayaPackage

fun MayaPackageMoolah.convertToLegacyPackage(paymentType: String): MayaPackage {
    // If the price list is null or has no matching type, activePrice is null, so actual, discount
    // and payable become null and days becomes "0".
    val activePrice = this.price?.firstOrNull { it.type == paymentType }
    return MayaPackage(
        this.id?.toInt() ?: -1,
        activePrice?.actual?.toString(),
        activePrice?.discount?.toString(),
        this.status,
        this.packageType,
        if (this.isTaken == true) "active" else "on",
        this.questionCap ?: 0,
        this.isTaken ?: false,
        activePrice?.payable?.toString(),
        if (this.popular) 1 else 0,
        this.name,
        this.description,
        this.condition,
        this.shortDescription,
        null,
        this.name
    ).apply {
        // source is set after construction, and it copies shortDescription, not any source value.
        source = this@convertToLegacyPackage.shortDescription
        // For example, paymentType "weekly" with a matching price gives days "7", "monthly" gives
        // "30", and anything else gives "0".
        days = when (activePrice?.type) {
            "monthly" -> "30"
            "weekly" -> "7"
            else -> "0"
        }
    }
}

/**
 * This is not a full round trip: prices become an empty list, and action, currency and payment id
 * are null.
 */
fun MayaPackage.convertToMayaPackageMoolah(): MayaPackageMoolah {
    // popular is true only when recommended equals 1, which mirrors the 1/0 mapping in the forward
    // conversion.
    return MayaPackageMoolah(
        id = this.id.toString(),
        name = this.name,
        shortDescription = this.shortDes,
        price = listOf(),
        description = this.desc,
        popular = this.recommended == 1,
        packageType = this.type,
        action = null,
        status = this.status,
        isTaken = this.isTaken,
        questionCap = this.questionCap,
        videoCallCap = this.videoCallCap,
        condition = this.conditions,
        currency = null,
        paymentId = null,
        source = this.source
    )
}

/**
 * Returns the first package whose isTaken is true. A null list, an empty list, or a list where
 * isTaken is false or null for every package gives null.
 */
fun List<MayaPackageMoolah>?.getActivePackage() : MayaPackageMoolah? {
    for (pkg in this ?: emptyList()) {
        if (pkg.isTaken == true) {
            return pkg
        }
    }
    return null
}
