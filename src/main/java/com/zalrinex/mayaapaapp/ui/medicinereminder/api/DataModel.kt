/*
 * Wraps a result with a SUCCESS, LOADING or ERROR status. The companion factories fill the other
 * fields: isLogin and isNetwork are always false, and errorCode is 0 except on error, where the
 * caller supplies it.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.api

class DataModel<out T> constructor(
    val status: Status,
    val data: T?,
    val message: String?, val isLogin: Boolean, val isNetwork: Boolean, val errorCode:Int) {

    enum class Status {
        SUCCESS,
        LOADING,
        ERROR
    }

    companion object {

        fun <T> success(data: T, message: String?): DataModel<T> =
            DataModel(Status.SUCCESS, data, message,false,false,0)

        /**
         * An error never carries data; the data field is always null.
         */
        fun <T> error(message: String,errorCode:Int): DataModel<T> =
            DataModel(Status.ERROR, null, message,false,false,errorCode)

        fun <T> loading(data: T?): DataModel<T> {
            return DataModel(Status.LOADING, data, null, false, false,0)
        }
    }

}
