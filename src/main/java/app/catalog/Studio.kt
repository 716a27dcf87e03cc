/*
 * Holds a studio's id and a logo that may be null.
 */
package app.catalog

data class Studio(
    val id: Long,
    val logo: String?
)
