/*
 * Sends an Apple sign-in token to the backend login call, adding device and location fields.
 */
package com.zalrinex.mayaapaapp.data.repository

import com.google.firebase.auth.FirebaseUser

/**
 * The email comes from the Firebase user and may be null; deviceId is sent as both clientId and
 * deviceId.
 */
suspend fun UserRepository.appleLoginResponse(idToken: String, user: FirebaseUser) = apiClient.appleLogin(
	idToken = idToken,
	email = user.email,
	clientId = deviceId,
	deviceId = deviceId,
	deviceType = "app",
	latitude = getLat(),
	longitude = getLng()
)
