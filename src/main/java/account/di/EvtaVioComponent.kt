/*
 * Declares injectors for three EvtaVio fragments: sports placeholder, sports and casino. Each
 * takes its fragment instance. As a ComponentProvider, it is typed on AppComponent.
 */
package account.di

import app.di10.AppComponent
import app.di15.ComponentProvider
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioCasinoFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioSportsFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioSportsPlaceholderFragment

interface EvtaVioComponent: ComponentProvider<AppComponent> {

    fun injectEvtaVioSportsPlaceholder(evtaVioFragment: EvtaVioSportsPlaceholderFragment)

    fun injectEvtaVioSports(evtaVioFragment: EvtaVioSportsFragment)

    fun injectEvtaVioCasino(evtaVioFragment: EvtaVioCasinoFragment)

}
