/*
 * Holds a start and an end value as two plain integers.
 */
package coupon.model

class IntRange2(val start: Int, val end: Int)
