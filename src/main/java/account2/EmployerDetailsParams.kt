/*
 * Employer details sent along with occupation and salary; the text fields may be null.
 */
package account2

data class EmployerDetailsParams(
    val entityName: String?,
    val entityPhone: String?,
    val entityAddress: String?,
    val pepHio: Boolean
)
