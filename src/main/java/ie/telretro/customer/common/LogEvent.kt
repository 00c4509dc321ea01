/*
 * Wraps a single success flag in a value type with structural equality.
 */
package ie.telretro.customer.common

data class LogEvent(
    val success: Boolean
)
