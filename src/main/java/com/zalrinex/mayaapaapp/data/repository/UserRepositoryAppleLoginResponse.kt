package com.zalrinex.mayaapaapp.data.repository

import com.google.firebase.auth.FirebaseUser

/**
 * user.email can be null; deviceId doubles as the deviceIdNew value.
 */
suspend fun UserRepository.appleLoginResponse(idToken: String, user: FirebaseUser) = apiClient.appleLogin(
	accessToken = idToken,
	email = user.email,
	deviceIdNew = deviceId,
	deviceId = deviceId,
	source = "app",
	lat = getLat2(),
	long = getLng()
)
