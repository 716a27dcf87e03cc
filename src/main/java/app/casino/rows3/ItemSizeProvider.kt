/*
 * Single-method interface, so a lambda can give a position's span size.
 */
package app.casino.rows3

fun interface ItemSizeProvider {
  fun getSpanSize(spanCount: Int, position: Int): Int
}
