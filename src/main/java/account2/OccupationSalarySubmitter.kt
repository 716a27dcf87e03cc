package account2

import com.evdavio.feature.account.domain.data.repository.OccupationSalaryRepository
import javax.inject.Inject

/**
 * Constructor-injected through javax.inject; holds the repository privately and has no members.
 */
class OccupationSalarySubmitter @Inject constructor(
    private val repository: OccupationSalaryRepository
) {
    /** The form: the customer's occupation and salary, the salary ranges, employer details and translations. */
    suspend fun fetchOccupationAndSalary() = repository.fetchOccupationAndSalary()
}
