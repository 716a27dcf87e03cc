package app.bets

import app.result.ApiResult2
import app.result.DomainError
import com.evdavio.feature.evtavio.domain.models.evtavio.BetsPageResult

interface PagedBetsSource {
    /**
     * The index selects a page of bets.
     */
    suspend fun loadPage(index: Int, includeLiveHeader: Boolean): ApiResult2<BetsPageResult, DomainError>
}
