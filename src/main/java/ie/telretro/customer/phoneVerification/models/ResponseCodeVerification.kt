/*
 * Holds a verification reply: a message and whether it succeeded.
 */
package ie.telretro.customer.phoneVerification.models

data class ResponseCodeVerification(
    val message: String,
    val success: Boolean
)
