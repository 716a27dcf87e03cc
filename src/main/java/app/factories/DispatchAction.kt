/*
 * Works like ComponentSupplier: a no-argument function that, depending on type, reads a value from
 * target, builds an injector or component from its dependencies, or closes a screen. Its result
 * type is Any?, so a branch may return null. Type 0 returns null when the intent or the "p_s"
 * extra is missing, and type 7 passes on the deep-link provider's result unchecked. Any type
 * outside 0 to 7 returns the SearchActivity's viewModelFactory.
 */
package app.factories

import android.app.Activity
import android.content.Context

import com.evdavio.core.deeplinks.ui.DeepLinkDispatcherActivity
import app.deeplink.DeepLinkServiceProvider
import com.evdavio.feature.search.ui.view.SearchActivity
import com.evdavio.feature.obrevo.ui.activities.PortalActivity
import com.evdavio.feature.obrevo.ui.views.fragments.ProblemCheckListFragment

import account.di.SettingsComponentImpl
import app.velderio.widgets.OutcomeWidgetViewHolder
import app.obrevo.di.GamblingSupportComponent
import app.obrevo.di.SupportInjector
import app.obrevo.di2.ProviderFactory
import app.obrevo.di2.SupportModule
import app.obrevo.di2.SelfExclusionModule
import app.bindings.ComponentBindings
import app.codec.TypeEqualityCheckerV7 as TypeEqualityChecker
import app.messaging.ContextHolder
import app.items.ItemTypeRegistry
import app.calbemex.injection.PagesInjectorImpl
import app.di6.BindingsModule
import network.NetworkModule as ModuleProvider
import colors.ColorResolver

class DispatchAction(private val target: Any, private val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when(type){
            0 -> (target as PortalActivity).intent?.getStringExtra("p_s")
            1 -> {
                val dependencies = (target as BindingsModule).dependencies
                SupportInjector(
                    GamblingSupportComponent(SupportModule(), ProviderFactory(), ContextHolder(dependencies.getContext()), dependencies),
                    SelfExclusionModule()
                )
            }
            2 -> {
                val dependencies = (target as ComponentBindings).dependencies
                SettingsComponentImpl(TypeEqualityChecker(), ModuleProvider(8), dependencies)
            }
            3 -> {
                // The cast to Context throws for any other object, but finish runs only when that
                // context is also an Activity. Otherwise the branch does nothing and returns Unit.
                val context = target as Context
                (context as? Activity)?.finish()
                Unit
            }
            4 -> PagesInjectorImpl((target as ItemTypeRegistry).dependencies)
            5 -> {
                (target as ProblemCheckListFragment).activity?.onBackPressed()
                Unit
            }
            6 -> ColorResolver.getColor((target as OutcomeWidgetViewHolder).context, 2131107535)
            7 -> (target as DeepLinkDispatcherActivity).let { DeepLinkServiceProvider().invoke() }
            else -> (target as SearchActivity).viewModelFactory
        }
    }

}
