package ie.telretro.customer.utils

import java.util.Calendar

/**
 * Helpers for the loyalty stamps and the opening hours shown on menus and in the cart.
 */
object Utils {

    /**
     * Points the server counts for one stamp, the unit the app shows as "pts".
     */
    private const val POINTS_PER_STAMP = 10

    /**
     * Stamps for the first number in the text, for example "Earn 50 pts" gives 5; 0 without digits.
     */
    fun getPoints(text: String): Int {
        val digits = getDigitsFromString(text)
        // A digit run longer than Int allows, such as "99999999999", makes toInt throw
        // NumberFormatException.
        return if (digits.isEmpty()) 0 else getStampFromThePoint(digits.toInt())
    }

    /**
     * The first run of digits in the text, for example "Earn 50 pts" gives "50"; "" without digits.
     */
    fun getDigitsFromString(text: String): String {
        return Regex("[0-9]+").find(text)?.value ?: ""
    }

    /**
     * Whole stamps earned with the given points.
     */
    fun getStampFromThePoint(points: Int): Int {
        // Integer division drops the remainder: 25 points give 2 stamps.
        return points / POINTS_PER_STAMP
    }

    /**
     * A "HHmm" time as shown to the user, for example "2000" gives "8pm" and "0930" gives "9:30am".
     */
    fun setTime(time: String): String {
        // Non-digits are dropped and short input is zero-padded, so "9:30" and "930" both become
        // "0930".
        val digits = time.filter { it.isDigit() }.padStart(4, '0')
        val hours = digits.substring(0, 2).toInt()
        val minutes = digits.substring(2, 4)
        val hour = if (hours % 12 == 0) 12 else hours % 12
        val suffix = if (hours < 12 || hours == 24) "am" else "pm"
        return if (minutes == "00") "$hour$suffix" else "$hour:$minutes$suffix"
    }

    /**
     * True when today (0 Sunday .. 6 Saturday) falls from the open day to the close day of a
     * period, a period running past Saturday wrapping to Sunday.
     */
    fun dayCompare(openDay: Int, closeDay: Int): Boolean {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, hence the minus one. Open 5 and close 1 covers
        // Friday to Monday.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        return if (openDay <= closeDay) today in openDay..closeDay else today >= openDay || today <= closeDay
    }
}
