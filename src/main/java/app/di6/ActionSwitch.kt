/*
 * Maps an integer kind to one action on an untyped target, so a single function-object class can
 * stand in for many small lambdas. Each branch casts target to the type it expects, then builds an
 * object, reads a member or performs a side effect. Side-effect branches return Unit, so every
 * call yields Any?. The caller must pair kind with a matching target, because a mismatch fails
 * with ClassCastException when invoke runs, not at construction.
 */
package app.di6

import account.di.AccountDetailsComponentImpl

import accountdetailswiring.ActionSwitch2

import app.jalvedor.di.JalvedorFeatureBindings

import app.messaging.ContextHolder

import androidx.compose.runtime.MutableState as ValueState

import app.obrevo.di.GamblingSupportComponent

import app.obrevo.di2.ProviderFactory
import app.obrevo.di2.SupportModule

import android.widget.ImageView

import com.evdavio.feature.cashier.ui.views.dialogs.CashierGuideOptionsDialog
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryFragment
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryIntent
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeFragment
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel.EventLevelHeader

import sheets.SheetController

import app.di.ValueUtils

/**
 * Both fields are fixed at construction and nothing is evaluated until invoke runs, so each call
 * repeats its branch's work.
 */
class ActionSwitch(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Builds a new GamblingSupportComponent on each call, wrapping the dependencies' context
        // in a ContextHolder and also passing the dependencies themselves.
        0 -> (target as BindingsModule).let { m ->
            val dependencies = m.dependentsComponent
            GamblingSupportComponent(SupportModule(), ProviderFactory(), ContextHolder(dependencies.getContext()), dependencies)
        }
        1 -> (target as JalvedorFeatureBindings).let { m ->
            m.dependentsComponent
        }
        // The context returned here is not used; the component receives ValueUtils(6) and the
        // dependencies.
        2 -> (target as ActionSwitch2).let { m ->
            val dependencies = m.dependentsComponent
            dependencies.getContext()
            AccountDetailsComponentImpl(ValueUtils(6), dependencies)
        }
        3 -> (target as SheetController).let { m ->
            m.perform()
            Unit
        }
        // The cast is unchecked because generics are erased, so a state of another type is not
        // rejected here and would only fail later when read.
        4 -> (target as ValueState<Boolean>).let { m ->
            m.value = true
            Unit
        }
        5 -> (target as CasinoCategoryFragment).let { m ->
            if (m.analyticsTracker.isConnected()) {
                val lobbySlug = m.lobbySlug
                val categoryName = m.categoryName
                // Suppliers come from the parent only when it is a CasinoHomeFragment with a
                // delegate; any other parent, or none, sends an empty list.
                val suppliers = (m.parentFragment as? CasinoHomeFragment)?.suppliersDelegate?.currentSuppliers()
                    ?: emptyList()
                m.loadSubject.onNext(
                    CasinoCategoryIntent.RefreshGamesIntent(
                        lobbySlug,
                        categoryName,
                        suppliers
                    )
                )
            }
            Unit
        }
        6 -> (target as () -> Unit).invoke()
        7 -> (target as EventLevelHeader).let { m ->
            m.findViewById<ImageView>(R.id.heroScrim)
        }
        else -> (target as CashierGuideOptionsDialog).let { m ->
            m.viewModelFactory
        }
    }
}
