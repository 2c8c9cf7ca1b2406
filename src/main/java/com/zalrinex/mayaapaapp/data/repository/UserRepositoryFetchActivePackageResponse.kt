/*
 * Queries the user's active package, sending userId also as cap.
 */
package com.zalrinex.mayaapaapp.data.repository

/**
 * The app version and vendor id are fixed literals.
 */
suspend fun UserRepository.fetchActivePackageResponse() = apiClient.getActiveMayaPackage(
	authToken = accessToken,
	userId = userId,
	appVersion = "8.0.12",
	vendorId = "312",
	pkgId = null,
	cap = userId,
	clientId = deviceId,
	region = null
)
