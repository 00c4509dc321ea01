package ie.telretro.customer.navigation.fragments.explore.util

import android.content.Context
import android.content.res.Resources
import android.util.Log

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions

import ie.telretro.customer.R
import ie.telretro.customer.common.MerchantMenu

/**
 * Returns null unless both ids are non-empty, so the path never holds an empty segment.
 */
fun createViewMenuParameters(customerId: String?, merchantId: String?): MerchantMenu? =
    if (!customerId.isNullOrEmpty() && !merchantId.isNullOrEmpty()) {
        // The path joins customer then merchant id; the menu is not from a deep link and is marked
        // as opened from explore.
        MerchantMenu(
            "view/menu/$customerId/$merchantId",
            merchantId,
            false,
            true
        )
    } else {
        // isNullOrEmpty treats null and "" alike, so either one for either id gives null.
        null
    }

/**
 * Returns false when the raw style resource is missing so callers can fall back to the default map
 * look.
 */
fun setMapCustomStyle(map: GoogleMap, context: Context): Boolean {
    return try {
        map.setMapStyle(
        MapStyleOptions.loadRawResourceStyle(
                context,
                R.raw.style_map
            )
        )
        // True means the raw resource loaded and was handed to the map.
        true
    } catch (e: Resources.NotFoundException) {
        // Only a missing resource is caught; other failures from setMapStyle propagate.
        Log.e("StoreMapFragment", "It couldn't find resource: $e")
        // The log tag reads StoreMapFragment whichever screen calls this.
        false
    }
}
