package com.zalrinex.mayaapaapp.data.repository

/**
 * One deviceId fills both deviceIdNew and deviceId, as in the social logins.
 */
suspend fun UserRepository.phoneLoginResponse(phoneNumber: String?, code: String?, sessionId: String) = apiClient.phoneLogin(
	phone = phoneNumber,
	code = code,
	accessToken = sessionId,
	source = "app",
	deviceIdNew = deviceId,
	deviceId = deviceId,
	lat = getLat2(),
	long = getLng()
)
