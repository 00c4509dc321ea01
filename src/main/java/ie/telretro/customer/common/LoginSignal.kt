/*
 * Holds one boolean success result; instances with equal flags compare equal.
 */
package ie.telretro.customer.common

data class LoginSignal(
    val success: Boolean
)
