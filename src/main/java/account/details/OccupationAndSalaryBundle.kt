/*
 * Groups occupation and salary details with a salary list, employer details and translations.
 */
package account.details

class OccupationAndSalaryBundle(
    val source: OccupationAndSalaryDetails,
    val salaries: List<SalaryDetails>,
    val employerDetails: OccupationSalaryEmployerDetailsEntity,
    val translations: List<AccountTranslation>
)
