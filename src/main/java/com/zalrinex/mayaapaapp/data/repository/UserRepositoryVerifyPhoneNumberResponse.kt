package com.zalrinex.mayaapaapp.data.repository

/**
 * Unlike phoneLogin, this sends no device, source or location fields.
 */
suspend fun UserRepository.verifyPhoneNumberResponse(phoneNumber: String?, code: String?, sessionId: String) = apiClient.verifyPhone(
	phone = phoneNumber,
	code = code,
	accessToken = sessionId
)
