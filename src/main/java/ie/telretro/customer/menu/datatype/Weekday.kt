/*
 * Lists the seven days in order, with SUNDAY at ordinal zero.
 */
package ie.telretro.customer.menu.datatype

enum class Weekday { SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY }
