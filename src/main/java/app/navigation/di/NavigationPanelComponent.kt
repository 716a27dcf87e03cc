package app.navigation.di

import app.consumers.GetNavigationItemsUseCase
import app.consumers.IconFactory
import app.consumers.NavigationFactory
import app.consumers.NavigationPanelFragment
import app.consumers.NavigationPresenter
import app.di10.AppComponent
import app.navigation.repository.NavigationRepositoryImpl
import com.evdavio.navigationpanel.NavigationService

/**
 * Supplies the A-Z navigation panel with its presenter, bus and CTA registry from the application's
 * dependencies; looked up on ComponentRegistry by NavigationPanelFragment.
 */
class NavigationPanelComponent(private val appComponent: AppComponent) {

    fun inject(fragment: NavigationPanelFragment) {
        fragment.bus = appComponent.getBus()
        fragment.tracker = appComponent.getDataStore()
        fragment.presenter = NavigationPresenter(
            appComponent.getAppState(),
            GetNavigationItemsUseCase(NavigationRepositoryImpl(appComponent.getRetrofit().create(NavigationService::class.java))),
            NavigationFactory(IconFactory(), null)
        )
    }
}
