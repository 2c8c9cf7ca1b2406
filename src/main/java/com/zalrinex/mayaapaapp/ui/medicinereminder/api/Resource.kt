/*
 * Has the same status, data, message and flag fields as DataModel, but its error factory lets the
 * caller set data, isLogin, isNetwork and errorCode, so an error can report a login or network
 * cause. The success and loading factories fix the flags to false and errorCode to 0.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.api

class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val isLogin: Boolean,
    val isNetwork: Boolean,
    val errorCode: Int
) {

    enum class Status {
        SUCCESS,
        LOADING,
        ERROR
    }

    companion object {

        fun <T> success(data: T, message: String?): Resource<T> =
            Resource(Status.SUCCESS, data, message, false, false, 0)

        fun <T> error(
            data: T?,
            message: String,
            isLogin: Boolean,
            isNetwork: Boolean,
            errorCode: Int
        ): Resource<T> =
            Resource(
                Status.ERROR, data, message, isLogin, isNetwork, errorCode
            )

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null, false, false, 0)
    }

}
