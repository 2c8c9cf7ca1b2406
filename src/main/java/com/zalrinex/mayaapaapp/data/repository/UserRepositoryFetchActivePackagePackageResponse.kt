/*
 * Requests the user's package list from the package client, using the stored token, user id,
 * language and detected region.
 */
package com.zalrinex.mayaapaapp.data.repository

import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse

/**
 * Unlike the active-package call, this one sends a detected region instead of null.
 */
suspend fun UserRepository.fetchActivePackagePackageResponse(): BaseApiResponse<List<MayaPackageMoolah>> =
	pkgClient.fetchMayaPackagesMoolah(
		authToken = accessToken,
		sectionId = null,
		userId = userId,
		lang = lang,
		region = detectUserRegion()
	)
