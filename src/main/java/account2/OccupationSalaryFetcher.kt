/*
 * Wraps the injected OccupationSalaryRepository to fetch occupations one page at a time, passing
 * the query, page, page size and sort through unchanged.
 */
package account2

import com.evdavio.feature.account.domain.data.repository.OccupationSalaryRepository
import javax.inject.Inject

class OccupationSalaryFetcher @Inject constructor(
    private val repository: OccupationSalaryRepository
) {
    /** One page of the occupations matching the query. */
    suspend fun fetchOccupationPaged(query: String, page: Int, pageSize: Int, sort: String) =
        repository.fetchOccupationPaged(query, page, pageSize, sort)
}
