/*
 * Combines a boolean flag with a string-to-string map named ratingTime.
 */
package ie.telretro.customer.feedback.models

data class UserRating (
    val hasRated: Boolean,
    val ratingTime: Map<String, String>
)
