package com.zalrinex.mayaapaapp.data.repository

/**
 * Unlike phoneLogin, this sends no device, client or location fields.
 */
suspend fun UserRepository.verifyPhoneNumberResponse(phoneNumber: String, code: String, sessionId: String) = apiClient.verifyPhone(
	phoneNumber = phoneNumber,
	otpCode = code,
	sessionId = sessionId
)
