/*
 * A process-wide singleton holds the loaded app features and payment methods. Feature-flag queries
 * read a copy of the feature list under the object lock. When no features are loaded, every query
 * reports the flag as enabled.
 */
package com.zalrinex.mayaapaapp.data.model

import java.util.Collections

import timber.log.Timber

object FeatureManager {
    private val features = mutableListOf<AppFeature>()

    private val _paymentMethods = mutableListOf<PaymentMethods>()


    @Synchronized
    fun addFeatures(features: List<AppFeature>, replace: Boolean = false) {
        Timber.tag("TAG").d("addFeatures: %s", features.size)
        // With replace the list is reloaded. Without it, only a call that finds the list empty
        // takes effect, even if the new list is itself empty.
        if (replace) {
            FeatureManager.features.clear()
            FeatureManager.features.addAll(Collections.synchronizedList(features))
        } else if (FeatureManager.features.isEmpty()) {
            FeatureManager.features.addAll(Collections.synchronizedList(features))
            Timber.tag("TAG").d("addFeatures: " + FeatureManager.features.size)
        }
    }

    /**
     * Each call replaces the whole payment list.
     */
    fun addPayments(features: List<PaymentMethods>) {
        _paymentMethods.clear()
        _paymentMethods.addAll(features)
    }

    fun getPaymentMethods(): List<PaymentMethods> {
        // Hands back the backing list itself, so later addPayments calls show through to callers.
        return _paymentMethods
    }

    
    @Synchronized
    fun getRegion(): String? {
        // Gives the country of the first feature, or null when none are loaded.
        val snapshot = ArrayList(features)
        for (feature in snapshot) {
            return feature.country
        }
        return null
    }

    
    @Synchronized
    fun isFeatureEnabled(name: String): Boolean {
        val snapshot = ArrayList(features)
        // With no features loaded, everything counts as enabled.
        if (snapshot.isEmpty()) return true
        // True if any one feature enables the name.
        for (feature in snapshot) {
            if (feature.isFeatureEnable(name)) return true
        }
        return false
    }

    
    @Synchronized
    fun isSubFeatureEnabled(parentFeature: String, subFeature: String): Boolean {
        val snapshot = ArrayList(features)
        // True when nothing is loaded, or when any feature enables that sub-feature under that
        // parent.
        if (snapshot.isEmpty()) return true
        for (feature in snapshot) {
            if (feature.isSubFeatureEnable(parentFeature, subFeature)) {
                return true
            }
        }
        return false
    }
}
