/*
 * Runs one of several unrelated zero-argument actions chosen by kind, casting the shared target to
 * whatever type that kind expects, so a mismatched target fails with a ClassCastException. Some
 * kinds return a newly built object or a looked-up view; others act for their side effect and
 * return Unit. Kind 0 hands its work to DispatchRunnable kind 0 through the header view's message
 * queue.
 */
package app.listeners2

import android.widget.ScrollView
import com.evdavio.components.tabs.MainTabsView
import com.evdavio.feature.account.ui.presentation.activities.AccountVerificationActivity
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeFragment
import app.di15.ComponentModule
import dependencymodules.DependencyModule
import featurecomponent.FeatureComponent
import featureholder.ComponentHolder
import injection.InjectionParameters
import modulecomponent.ModuleComponent
import moduleholder.ModuleComponentHolder
import app.responsibility.ReferenceHolder
import references.ReferencedValue
import state.ObservableState

// One callback shared by several call sites; [kind] picks the action.
class ActionInvoker(
    val target: Any?,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val activity = this.target as AccountVerificationActivity
                (activity.kycHeaderView as ScrollView).post(DispatchRunnable(activity, 0))
                Unit
            }
            1 -> {
                val dependencies = (this.target as ComponentHolder).dependencies
                // Every call builds a new component from a new module and the holder's current
                // dependencies; nothing is cached here.
                FeatureComponent(ComponentModule(4), dependencies)
            }
            2 -> InjectionParameters(arrayOf<Any?>(this.target as String).toMutableList(), 2)
            3 -> {
                val dependencies = (this.target as ModuleComponentHolder).dependencies
                ModuleComponent(DependencyModule(5), dependencies)
            }
            4 -> {
                val state = this.target as ObservableState
                // The state must hold a non-null Boolean; true becomes false and false becomes
                // true.
                state.value = !(state.value as Boolean)
                Unit
            }
            // Returns null when the fragment is not attached to an activity or no view has that
            // id.
            5 -> (this.target as CasinoHomeFragment).activity?.findViewById<MainTabsView>(2131429324)
            else -> (this.target as ReferenceHolder).value as ReferencedValue
        }
    }
}
