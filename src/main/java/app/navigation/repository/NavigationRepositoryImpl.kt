/*
 * Fetches navigation items from NavigationService through makeRequest from the delegated
 * NetworkRepository, passes the outcome through foldApiErrorToApiException, then maps each
 * NavigationWidget in its result with toEntity.
 */
package app.navigation.repository

import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.navigationpanel.NavigationService
import com.evdavio.navigationpanel.domain.models.NavigationWidget
import com.evdavio.navigationpanel.domain.models.toEntity
import javax.inject.Inject

class NavigationRepositoryImpl @Inject constructor(
    private val service: NavigationService) : NetworkRepository by NetworkRepositoryDelegate() {

    suspend fun getNavigationItems() =
        makeRequest { service.getNavigationItems() }
            .foldApiErrorToApiException()
            .map { it.result.map(NavigationWidget::toEntity) }
}
