/*
 * Builds and sends the multipart request that creates a medicine profile, or updates one when the
 * profile carries an id. createMedProfile first turns a local photo path into a file part. It then
 * collects the text fields into a map of form parts keyed by field name and hands both to an
 * anonymous RequestHandler, whose create() issues the API call. The caller gets the result back as
 * LiveData. The API interface is built once per repository from the configured base URL.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import android.util.Patterns
import android.webkit.MimeTypeMap

import androidx.lifecycle.MutableLiveData

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.data.network.ApiClient
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.models.ConfigUrl
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.RequestHandler
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.MedProfile
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.createmedprofile.CreateMedProfileResponse
import com.zalrinex.mayaapaapp.utils.AppConstant

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call

class CreateMedProfileRepository(val application: Application) {
    val apiInterface: ApiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface::class.java)

    fun getReqBody(value: String): RequestBody {
        return RequestBody.create(MultipartBody.FORM, value);
    }

    /**
     * Each value is wrapped as a form-data text part. name, dob and gender are forced non-null, so
     * a profile missing any of them throws here before any request is built.
     */
    private fun createRequestBody(medProfile: MedProfile): MutableMap<String, RequestBody> {
        val map = HashMap<String, RequestBody>()

        map["user_id"] = getReqBody(UsersSharedInfoHelper.getUserId(application))

        map["name"] = getReqBody(medProfile.name!!)
        map["date_of_birth"] = getReqBody(medProfile.dob!!)
        map["gender"] = getReqBody(medProfile.gender!!)

        //for update case only
        if (medProfile.id != null) {
            map["medicine_user_id"] = getReqBody(medProfile.id!!)
            // This is a global flag set as a side effect of building the body, so other code can
            // tell an edit from a create; this method only ever sets it to true.
            AppConstant.IS_MEDPROFILE_EDIT_MODE = true
        }
        return map
    }

    /**
     * Content URIs ask the ContentResolver. Other schemes look up the lowercased URL extension in
     * MimeTypeMap. Either path returns null when the type is unknown. prepareFilePart passes a
     * file URI, so it takes the extension path.
     */
    private fun getMimeType(uri: Uri): String? {
        var mimeType: String? = null
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val cr: ContentResolver = application.contentResolver
            mimeType = cr.getType(uri)
        } else {
            val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileExtension.lowercase()
            )
        }
        return mimeType
    }

    /**
     * Any exception leaves the part null, and the profile is then sent without a photo.
     */
    private fun prepareFilePart(file: File): MultipartBody.Part? {
        var filePart: MultipartBody.Part? = null
        try {
            val fileUri = Uri.fromFile(file)
            val mimeType = getMimeType(fileUri)
            val requestFile = file.asRequestBody((mimeType ?: "image/*").toMediaType())
            filePart = MultipartBody.Part.createFormData("profile_picture", file.name, requestFile)
        } catch (e: Exception) {

        }
        return filePart
    }

    //Uploads the profile (with a local photo file, if any) and returns an observable result
    fun createMedProfile(medProfile: MedProfile): MutableLiveData<DataModel<CreateMedProfileResponse>> {
        var photoPart: MultipartBody.Part? = null
        // A photo value that matches a web URL is not read from disk or sent as a file; only other
        // non-null values are treated as local paths.
        if (medProfile.profilePhoto != null && !Patterns.WEB_URL.matcher(medProfile.profilePhoto).matches()) {
            photoPart = prepareFilePart(File(medProfile.profilePhoto))
        }

        val requestBodyMap = createRequestBody(medProfile)
        // The photo part and the field map are built before the handler is created, so create()
        // only closes over ready values; apply() yields the LiveData that the caller observes.
        return object : RequestHandler<CreateMedProfileResponse>(application) {
            override fun create(): Call<CreateMedProfileResponse> = apiInterface.createMedProfile(photoPart, requestBodyMap)
        }.apply()
    }
}
