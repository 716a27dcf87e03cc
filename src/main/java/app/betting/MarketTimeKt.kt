/*
 * Turns a match clock string plus an offset into milliseconds and formats the result as minutes or
 * as minutes and seconds, and checks market ids against two blocked lists. Both formatters return
 * an empty string for a null or empty clock and go through parseTimeOffset.
 */
package app.betting

import app.recycler.Renderable
import app.rows6.ColorRowItem

/**
 * An id in this list or in restrictedMarketIds makes isAllowedMarket false.
 */
@JvmField
val ignoredMarketIds = longArrayOf(
    964700L, 364800L, 967300L,
    965700L, 1300L, 400L,
    1327866L, 966900L, 965600L,
    31080L, 31140L, 967700L
)

@JvmField
val restrictedMarketIds = longArrayOf(
    4000L, 433100L, 601601L,
    1250L, 3400L, 17500L,
    965300L, 1041600L, 1042000L,
    1041200L, 1041300L, 1041800L,
    1041100L, 1041900L, 1041700L,
    1041400L, 1041500L, 400L,
    967500L, 105700L, 364700L,
    96610L, 950L, 650L, 600L, 1200L
)

fun addSeparator(renderableList: MutableList<Renderable>) {
    renderableList.add(ColorRowItem(0))
}


/**
 * For "12:34" minutes is 720000 and seconds 34000, so polarity 1 with offset 5000 gives 759000 and
 * any other polarity gives 749000. A clock without ':' adds nothing, and a non-numeric part throws
 * NumberFormatException.
 */
fun parseTimeOffset(polarity: Int, offset: Long, clocktime: String?): Long {
    val minutes = if (clocktime?.indexOf(':') != -1) {
        java.lang.Long.valueOf(clocktime?.substring(0, clocktime.indexOf(':')) ?: "0") * 60000
    } else {
        0L
    }
    val seconds = if (clocktime?.indexOf(':') != -1) {
        java.lang.Long.valueOf(clocktime?.substring(clocktime.indexOf(':') + 1) ?: "0") * 1000
    } else {
        0L
    }

    return if (polarity == 1) {
        offset + minutes + seconds
    } else {
        -offset + minutes + seconds
    }
}


fun formatMinutes(polarity: Int, offset: Long, clocktime: String?): String {
    return if(clocktime.isNullOrEmpty()){
        ""
    } else {
        val time = parseTimeOffset(polarity, offset, clocktime)
        // A negative total prints 0'; 759000 prints 12'.
        String.format("%01d'", if (time < 0) 0L else time / 60000)
    }
}

fun formatMinutesSeconds(polarity: Int, offset: Long, clocktime: String?): String {
    return if(clocktime.isNullOrEmpty()){
        ""
    } else {
        val time = parseTimeOffset(polarity, offset, clocktime)
        // Negative totals print 00:00; 759000 prints 12:39.
        String.format("%02d:%02d", if (time < 0) 0L else time / 60000, if (time < 0) 0L else (time % 60000 / 1000))
    }
}

/**
 * The receiver must be non-null, and an id in either list is refused.
 */
fun Long?.isAllowedMarket() = !ignoredMarketIds.contains(this!!) && !restrictedMarketIds.contains(this)

/** The same check called as a plain function of the id. */
fun isAllowedMarket(id: Long): Boolean = id.isAllowedMarket()
