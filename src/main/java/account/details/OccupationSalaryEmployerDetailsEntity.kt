/*
 * Employer section with a title; name, phone and address share one field type, plus a pep field
 * and visible and compulsory flags.
 */
package account.details

data class OccupationSalaryEmployerDetailsEntity(
    val title: String,
    val name: OccupationAndSalaryEmployerFieldEntity,
    val phone: OccupationAndSalaryEmployerFieldEntity,
    val address: OccupationAndSalaryEmployerFieldEntity,
    val pep: OccupationAndSalaryEmployerPepEntity,
    val visible: Boolean,
    val compulsory: Boolean,
)
