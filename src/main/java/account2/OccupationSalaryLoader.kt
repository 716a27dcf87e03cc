package account2

import com.evdavio.feature.account.domain.data.repository.OccupationSalaryRepository
import javax.inject.Inject

class OccupationSalaryLoader @Inject constructor(
    private val repository: OccupationSalaryRepository
) {
    /** True when the occupation and salary (and the employer details, if given) were accepted. */
    suspend fun postOasAndEmployerDetails(oas: OccupationAndSalaryParams, details: EmployerDetailsParams?) =
        repository.postOasAndEmployerDetails(oas, details)
}
