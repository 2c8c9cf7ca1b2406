package com.zalrinex.mayaapaapp.data.repository

/**
 * appVersion and appVersionCode are fixed literals; queryAppVersion also receives userId.
 */
suspend fun UserRepository.fetchActivePackageResponse() = apiClient.getActiveMayaPackage(
	accessToken = accessToken,
	userId = userId,
	appVersion = "8.0.12",
	appVersionCode = "312",
	queryUid = null,
	queryAppVersion = userId,
	deviceId = deviceId,
	appPackageName = null
)
