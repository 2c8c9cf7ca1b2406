/*
 * Logs in with a phone number, OTP code and session id, adding device and location fields.
 */
package com.zalrinex.mayaapaapp.data.repository

/**
 * deviceId is sent as both clientId and deviceId.
 */
suspend fun UserRepository.phoneLoginResponse(phoneNumber: String, code: String, sessionId: String) = apiClient.phoneLogin(
	phoneNumber = phoneNumber,
	otpCode = code,
	sessionId = sessionId,
	deviceType = "app",
	clientId = deviceId,
	deviceId = deviceId,
	latitude = getLat(),
	longitude = getLng()
)
