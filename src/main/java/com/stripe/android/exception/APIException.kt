package com.stripe.android.exception

import com.stripe.android.StripeError

/**
 * When no message is given, it defaults to the StripeError message, and stays null if there is no
 * error.
 */
class APIException
/**
 * Create an `APIException` from a message and an underlying [Throwable].
 *
 * @param message   the message describing the cause of the exception
 * @param throwable the underlying `Throwable` that prompted this `APIException`
 */
(
        stripeError: StripeError? = null,
        requestId: String? = null,
        statusCode: Int = 0,
        message: String? = stripeError?.message,
        throwable: Throwable? = null) : StripeException(stripeError, requestId, statusCode,
                throwable, message) {

    /**
     * Create an `APIException` from a [Throwable].
     *
     * @param throwable the `Throwable` that caused this `APIException`
     */
    constructor(throwable: Throwable) : this(null, null, 0, throwable.message,
            throwable)
}
