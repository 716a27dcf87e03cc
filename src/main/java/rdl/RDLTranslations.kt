/*
 * Groups five text values as an immutable data class with equality.
 */
package rdl

data class RDLTranslations(
    val depositLimit: String,
    val currentDepositLimit: String,
    val howDoesItWork: String,
    val setDepositLimit: String,
    val shortDescription: String
)
