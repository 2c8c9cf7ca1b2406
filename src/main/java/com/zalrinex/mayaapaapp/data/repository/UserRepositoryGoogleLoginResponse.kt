/*
 * Sends a Google sign-in token to the backend login call, adding device and location fields.
 */
package com.zalrinex.mayaapaapp.data.repository

/**
 * Map.get returns null when the "email" key is absent, so the email may be null.
 */
suspend fun UserRepository.googleLoginResponse(idToken: String, userInfo: Map<String, String>) = apiClient.googleLogin(
	idToken = idToken,
	email = userInfo.get("email"),
	clientId = deviceId,
	deviceId = deviceId,
	deviceType = "app",
	latitude = getLat(),
	longitude = getLng()
)
