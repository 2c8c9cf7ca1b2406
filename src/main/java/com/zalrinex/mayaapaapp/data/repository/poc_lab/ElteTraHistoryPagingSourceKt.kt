/*
 * Paging constants: 30 records per request, counted from page index 0.
 */
package com.zalrinex.mayaapaapp.data.repository.poc_lab

internal const val NETWORK_PAGE_SIZE = 30
internal const val STARTING_PAGE_INDEX = 0
