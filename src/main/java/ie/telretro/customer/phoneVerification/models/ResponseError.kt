/*
 * Holds an error reply's code, name and message, all non-null strings.
 */
package ie.telretro.customer.phoneVerification.models

data class ResponseError(
    val code: String,
    val name: String,
    val message: String
)
