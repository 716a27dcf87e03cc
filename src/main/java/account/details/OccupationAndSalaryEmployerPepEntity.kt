/*
 * Titled boolean employer field whose value is nullable.
 */
package account.details

data class OccupationAndSalaryEmployerPepEntity(val value: Boolean?, val title: String)
