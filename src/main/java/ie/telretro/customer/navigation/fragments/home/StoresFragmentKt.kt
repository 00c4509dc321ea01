package ie.telretro.customer.navigation.fragments.home

import com.google.firebase.auth.FirebaseUser

private const val TAG = "HOME FEED FRAGMENT"
// lowest acceptable accuracy
private const val SUFFICIENT_ACCURACY = 400f

/**
 * Seconds to wait for a location fix before giving up.
 */
private const val LOCATION_TIMEOUT_IN_SECONDS = 6L

private const val LOCATION_UPDATE_INTERVAL = 100L
private const val PLACE_PICKER_REQUEST = 1

