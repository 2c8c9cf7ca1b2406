/*
 * Exception whose type tells which payment input, such as invoice or device id, was missing.
 */
package com.zalrinex.mayaapaapp.data.model

class PaymentInfoNotFoundException(message: String, val type: PaymentExceptionType):
    Exception(message) {

    enum class PaymentExceptionType {
        INVOICE, PACKAGE_INFO, USER_ID, DEVICE_ID
    }

}
