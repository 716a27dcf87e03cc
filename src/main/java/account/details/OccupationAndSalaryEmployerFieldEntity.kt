/*
 * Employer field with an optional value, a title, and min/max limits with matching error messages.
 */
package account.details

data class OccupationAndSalaryEmployerFieldEntity(
    val value: String?,
    val title: String,
    val min: Int,
    val max: Int,
    val minErrorMessage: String,
    val maxErrorMessage: String
)
