/*
 * Extends FunctionRequest with the phone number and country code to verify; the class is open so
 * subclasses can add fields.
 */
package ie.telretro.customer.phoneVerification.models

import android.content.Context

import ie.telretro.customer.common.FunctionRequest

open class CodeVerificationRequest(
    context: Context,
    val phoneNumber: String,
    val countryCode: String
) : FunctionRequest(
    context
)
