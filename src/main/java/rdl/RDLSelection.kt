/*
 * Chosen option id and nullable limit, both copied unchanged into DepositLimitSelection.
 */
package rdl

data class RDLSelection(
    val optionId: Long,
    val limitValue: Int?
)
