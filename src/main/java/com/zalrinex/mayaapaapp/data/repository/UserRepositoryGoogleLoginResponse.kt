package com.zalrinex.mayaapaapp.data.repository

/**
 * A missing "email" key sends null, because Map.get returns null.
 */
suspend fun UserRepository.googleLoginResponse(idToken: String, userInfo: Map<String, String?>) = apiClient.googleLogin(
	accessToken = idToken,
	email = userInfo.get("email"),
	deviceIdNew = deviceId,
	deviceId = deviceId,
	source = "app",
	lat = getLat2(),
	long = getLng()
)
