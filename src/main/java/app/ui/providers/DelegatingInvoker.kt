/*
 * Implements a no-argument function that picks one of several actions by an integer kind and casts
 * the target to the type that action needs. The actions build a component, router or widget
 * factory, call a view-model method, clear a boolean state, or read translations from an activity
 * intent. A target of the wrong type throws ClassCastException. Kind 5 has no branch of its own
 * and falls through to the races widget case.
 */
package app.ui.providers

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import app.auth.navigation.ChangePasswordRouter
import app.compat.postUnit
import registry.ListProvider
import app.state.AppStateProvider
import app.compose3.RafScreenViewModel
import velderio.di2.VelderioModule
import app.widget3.RacesWidgetFactory
import com.evdavio.feature.valnevan.ui.ValneVanActivity
import com.evdavio.feature.valnevan.ui.ValneVanTranslations
import com.evdavio.feature.auth.ui.activities.ChangePasswordActivity
import com.evdavio.feature.cashier.ui.viewmodel.CancellableWithdrawalViewModel
import com.evdavio.feature.inbox.ui.di.components.CustomerInboxComponent
import java.lang.ref.WeakReference

// Runs one of several deferred actions on [target], selected by [kind].
internal class DelegatingInvoker(
    private val target: Any,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> CustomerInboxComponent.get((target as CustomerInboxProvider).dependencies)
            1 -> {
                (target as CancellableWithdrawalViewModel).loadContent()
                Unit
            }
            2 -> {
                // The cast cannot be checked at runtime for the Boolean type argument, so the
                // warning is suppressed.
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = false
                Unit
            }
            3 -> {
                (target as RafScreenViewModel).events.postUnit()
                Unit
            }
            4 -> {
                val activity: Activity = target as ValneVanActivity
                // On API 33 and above the typed getParcelableExtra is used; older versions read
                // the untyped extra and cast it. Either way, a missing extra throws
                // NullPointerException.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.intent.getParcelableExtra(
                        "key_valneVan_translations",
                        ValneVanTranslations::class.java
                    )!!
                } else {
                    val parcelableExtra: Parcelable? =
                        activity.intent.getParcelableExtra("key_valneVan_translations")
                    parcelableExtra!! as ValneVanTranslations
                }
            }
            // Kind 6 returns the provider's dependencies cast to AppStateProvider.
            6 -> (target as ListProvider).dependencies as AppStateProvider
            // The router holds the activity only through a weak reference, so it does not keep the
            // activity from being collected.
            7 -> ChangePasswordRouter(WeakReference(target as ChangePasswordActivity))
            else -> {
                // Reached by any kind outside 0–7, not just one value.
                // The upcoming races widget's component, built from the velderio module's application component.
                val dependencies = (target as VelderioModule).dependencies
                RacesWidgetFactory(dependencies)
            }
        }
    }
}
