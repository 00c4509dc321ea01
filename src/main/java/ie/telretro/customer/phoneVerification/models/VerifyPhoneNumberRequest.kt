/*
 * Adds an optional verification code and menu id; context, phone number and country code pass to
 * the parent request.
 */
package ie.telretro.customer.phoneVerification.models

import android.content.Context

class VerifyPhoneNumberRequest(
    context: Context,
    phoneNumber: String,
    val verificationCode: String?,
    val menuId: String?,
    countryCode: String
) : CodeVerificationRequest(
    context = context,
    phoneNumber = phoneNumber,
    countryCode = countryCode
)
