/*
 * Pairs account details with occupation and salary data, which may be absent.
 */
package account.details

data class AccountDetailsOccupationAndSalary(
    val accountDetails: AccountDetails2,
    val occupationSalary: OccupationAndSalaryDetails?
)
