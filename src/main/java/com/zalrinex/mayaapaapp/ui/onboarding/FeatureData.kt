/*
 * Holds one onboarding feature tile: its label text and drawable resource id.
 */
package com.zalrinex.mayaapaapp.ui.onboarding

import androidx.annotation.DrawableRes

data class FeatureData(
    var title: String,
    @DrawableRes
    var icon: Int
)
