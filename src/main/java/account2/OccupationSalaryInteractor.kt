/*
 * Exposes an injected OccupationSalaryRepository as a public property, with no logic of its own.
 */
package account2

import com.evdavio.feature.account.domain.data.repository.OccupationSalaryRepository
import javax.inject.Inject

class OccupationSalaryInteractor @Inject constructor(
    val repository: OccupationSalaryRepository
)
