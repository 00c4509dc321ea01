/*
 * Holds a latitude and longitude pair, each defaulting to 0.0.
 */
package ie.telretro.customer.navigation.fragments.explore.model

data class Coordinates(val latitude: Double = 0.0, val longitude: Double = 0.0)
