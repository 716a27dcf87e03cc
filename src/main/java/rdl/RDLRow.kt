/*
 * Pairs two text values as an immutable data class with value equality.
 */
package rdl

data class RDLRow(
    val setYourDepositLimit: String,
    val depositLimit: String
)
