/*
 * Pairs a title string with a description string as one immutable value.
 */
package ie.telretro.customer.feedback.models

data class RatingPopUp (
    val title: String,
    val description: String
)
