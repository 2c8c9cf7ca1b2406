package com.zalrinex.mayaapaapp.ui.aroggadelivery.ui.createorder

import android.content.Context

/**
 * Medicine-order repository provided as a singleton by RepositoryModule from the application
 * context. Nothing injects it yet.
 */
class OrderMedicineRepository(private val context: Context)
