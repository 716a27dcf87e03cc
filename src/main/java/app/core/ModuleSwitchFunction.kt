/*
 * Like the other switch functions, this groups one-argument operations behind a single (Any?) ->
 * Any? type, chosen by the kind fixed at construction. Kinds 0 and 1 ignore p1, while kinds 2 to 6
 * cast p1 and then convert it, test it or pass it through. Kinds 7 and 8, and any other value,
 * treat p1 as a Koin Module, register footer, view-model and licence definitions on it, and return
 * Unit. A p1 of the wrong type throws ClassCastException.
 */
package app.core

import com.evdavio.apiclient.data.models.account.sgp.PortalResponseModel
import com.evdavio.bottombar.data.model.Section
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.feature.auth.domain.service.LicenceService
import com.evdavio.feature.footer.domain.api.FooterApi
import com.evdavio.feature.search.domain.models.TranslationsModel
import app.content.model.PortalCard
import com.evdavio.feature.obrevo.ui.viewmodels.ModuleDefinition
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryAction
import app.di15.ComponentRegistry
import app.footer.di.FooterDefinition
import app.footer.di.FooterInteractorDefinition
import footer.FooterRepository
import app.di8.ServiceDefinitionFactory
import app.di23.ModuleFactory
import app.brinerex.di.BrineRexModules.ViewModelFactory
import footer2.FooterUseCase
import app.obrevo.di.TimeOutInjector
import app.ui.compose.FooterViewModel
import account4.DefaultLicence
import account.myaccount.usecase.LogOutCallback
import account.myaccount.usecase.NoOpLogOutCallback
import org.koin.core.module.Module
import org.koin.dsl.bind

class ModuleSwitchFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 ->
            {
                Section.SPORTS
            }
        1 ->
            {
                // Looks the component up in ComponentRegistry on every call rather than caching
                // it.
                ComponentRegistry.component<TimeOutInjector>().getTimeOutViewModel()
            }
        2 ->
            {
                (p1 as String).trim()
            }
        3 ->
            {
                // Only the three listed actions yield false; any other subtype yields true.
                when (p1 as CasinoCategoryAction) {
                    is CasinoCategoryAction.SubscribeToAccountChangesAction -> false
                    is CasinoCategoryAction.LoadGamesAction -> false
                    is CasinoCategoryAction.FavouriteSwitchAction -> false
                    else -> true
                }
            }
        4 ->
            {
                (p1 as PortalResponseModel).cards.map { model ->
                    PortalCard(model.title, model.name, model.description, model.longDescription, model.cardType, model.loginRequired)
                }
            }
        5 ->
            {
                (p1 as StatusBaseModel).status?.isSuccess ?: false
            }
        6 ->
            {
                // Only checks the type; the same object is returned unchanged.
                p1 as TranslationsModel
            }
        7 -> {
            val module = p1 as Module
            module.single<FooterApi>(definition = FooterDefinition(0))
            // The factory result is cast to LicenceService, so a different returned type fails
            // when the definition is first resolved.
            module.single<LicenceService>(definition = { ServiceDefinitionFactory(1)(this, it) as LicenceService })
            module.single<FooterRepository>(definition = FooterInteractorDefinition())
            module.single<FooterUseCase>(definition = FooterDefinition(2))
            Unit
        }
        8 -> {
            val module = p1 as Module
            module.factory<FooterViewModel>(definition = { ViewModelFactory()(this, it) })
            Unit
        }
        else ->
            {
                val module = p1 as Module
                module.factory<DefaultLicence>(definition = FooterDefinition(1))
                // bind also exposes the instance under LogOutCallback, so requests for either type
                // resolve to this definition.
                module.factory<NoOpLogOutCallback>(definition = ModuleFactory()) bind LogOutCallback::class
                Unit
            }
    }
}
