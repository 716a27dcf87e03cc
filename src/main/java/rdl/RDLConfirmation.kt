/*
 * Texts of the confirmation dialog that RepositoryHolder and RepositoryUseCase emit.
 */
package rdl

data class RDLConfirmation(
    val amountMessage: String,
    val amount:String,
    val hint:String,
    val negativeButton: String,
    val positiveButton: String,
)
