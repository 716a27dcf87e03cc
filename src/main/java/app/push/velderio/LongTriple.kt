/*
 * Holds three Long values, compared by reference since it is not a data class.
 */
package app.push.velderio

class LongTriple(val first: Long, val second: Long, val third: Long)
