/*
 * Holds four status values as ready-made strings rather than numbers.
 */
package rdl

data class RDLStatus(
    val currentLimit: String,
    val remaining: String,
    val resets: String,
    val pending: String
)
