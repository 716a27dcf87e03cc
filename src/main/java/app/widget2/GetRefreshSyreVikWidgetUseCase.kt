/*
 * Use case that fetches the widget for one sport straight from the repository.
 */
package app.widget2

import com.evdavio.feature.velderio.domain.data.repository.SyreVikRepositoryImpl

class GetRefreshSyreVikWidgetUseCase(private val repository: SyreVikRepositoryImpl) {
    suspend operator fun invoke(sportId: Int) = repository.getSyreVikWidget(sportId)
}
