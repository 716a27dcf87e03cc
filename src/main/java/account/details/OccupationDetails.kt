/*
 * Occupation identified by an integer id with a description text.
 */
package account.details

data class OccupationDetails(val id: Int, val description: String)
