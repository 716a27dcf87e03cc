/*
 * Holds the three scheme names https, http and file in one shared, mutable array.
 */
package cashier

object AllowedSchemes {
    val allowedSchemes = arrayOf("https", "http", "file")
}
