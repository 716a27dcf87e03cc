/*
 * Holds full row text plus a substring that RDLRowViewModel checks occurs within it.
 */
package rdl

data class RDLRowWithLink(
    val entireRow: String,
    val linkSubString: String
)
