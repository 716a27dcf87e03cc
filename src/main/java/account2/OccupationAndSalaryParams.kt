/*
 * Pairs the chosen occupation id with the chosen salary id.
 */
package account2

data class OccupationAndSalaryParams(
    val occupationId: Int,
    val salaryId: Int
)
