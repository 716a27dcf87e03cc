/*
 * Pairs an optional salary and occupation with nullable required and editable flags.
 */
package account.details

data class OccupationAndSalaryDetails(
    val salary: SalaryDetails?,
    val occupation: OccupationDetails?,
    val required: Boolean?,
    val editable: Boolean?
)
