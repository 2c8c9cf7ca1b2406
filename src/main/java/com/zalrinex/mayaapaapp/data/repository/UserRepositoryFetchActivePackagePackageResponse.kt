package com.zalrinex.mayaapaapp.data.repository

import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse

/**
 * Passes packageId as null; country is recomputed by detectUserRegion() on every call.
 */
suspend fun UserRepository.fetchActivePackagePackageResponse(): BaseApiResponse<List<MayaPackageMoolah>?> =
	pkgClient.fetchMayaPackagesMoolah(
		token = accessToken,
		packageId = null,
		userId = userId,
		lang = lang,
		country = detectUserRegion()
	)
