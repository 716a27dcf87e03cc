package account2

import com.evdavio.feature.account.domain.data.repository.OccupationSalaryRepository
import javax.inject.Inject

class OccupationSalaryLoader @Inject constructor(
    private val repository: OccupationSalaryRepository
)
