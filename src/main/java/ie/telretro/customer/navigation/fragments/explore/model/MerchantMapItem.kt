/*
 * Describes one merchant on the explore map: its position, ids, menu path, display text, image URL
 * and open flag, each defaulting to an empty or zero value.
 */
package ie.telretro.customer.navigation.fragments.explore.model

data class MerchantMapItem(val coordinates: Coordinates = Coordinates(),
                      val id: String  = "",
                      val menuPath: String = "",
                      val name: String = "",
                      val shortAddress: String = "",
                      val description: String = "",
                      val imageUrl: String = "",
                      val open: Boolean = false
)
