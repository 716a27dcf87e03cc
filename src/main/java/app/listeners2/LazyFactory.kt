/*
 * Supplies a value on demand from an owner object: an image loader, a root container view, a
 * padding value, a countdown refresh, a toggled boolean state, a view model or a new result
 * component. kind picks the body on each invoke call, and the branches that only cause side
 * effects return Unit.
 */
package app.listeners2

import android.view.ViewGroup
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import util.MathUtils
import app.composables.ContentPadding
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.feature.account.ui.presentation.activities.BaseAccountActivity
import com.evdavio.feature.auth.R
import com.evdavio.feature.auth.ui.views.fragments.ResetPasswordFragment
import com.evdavio.feature.obrevo.ui.viewmodels.HistoryItem
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.rdl.RDLSettingsRowFragment
import calrinex.CalriNexResultComponent
import rdl.RDLRowViewModel
import app.jalvedor.events.LayoutUtils
import velderio.di2.VelderioModule
import androidx.compose.runtime.MutableState as ValueState
import app.util.ConsoleUrlProvider
import java.util.Date

/**
 * kind selects which body runs, and owner is cast to the type that body expects, so a mismatched
 * owner throws ClassCastException. Any kind outside 0–9 falls to the VelderioModule branch.
 */
class LazyFactory(val owner: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return ImageLoader.newInstance(owner as BaseAccountActivity)
            }
            1 -> {
                // This is null until the fragment has a view.
                return (owner as ResetPasswordFragment).view?.findViewById<ViewGroup>(R.id.rootContainer)
            }
            2 -> {
                val it = owner as HistoryItem.Title
                return if (it.isHeader) ContentPadding else 0.dp
            }
            3 -> {
                val owner = owner as EventLevelPresenter
                // Only the first upcoming event that the presenter reports as current is used.
                // When there is none, nothing is shown and Unit is returned.
                val currentEvent = owner.upcomingEvents.firstOrNull { owner.isCurrentEvent(it.id) }

                if (currentEvent != null) {
                    // diff is the milliseconds until the start, rounded by MathUtils.round. At one
                    // second or less the disposable is disposed and 00:00 is shown. Otherwise,
                    // 65400 ms becomes 65 whole seconds and is shown as 01:05.
                    val diff = MathUtils.round((currentEvent.startTime.time - Date().time).toFloat())
                    if (diff <= 1000L) {
                        owner.disposable.dispose()
                        owner.view?.showSport(String.format("%02d:%02d", 0, 0))
                    } else {
                        val seconds = (diff / 1000).toInt()
                        val minutes = seconds / 60
                        val remainingSeconds = seconds % 60
                        owner.view?.showSport(String.format("%02d:%02d", minutes, remainingSeconds))
                    }
                }
                return Unit
            }
            4 -> {
                val state = owner as ValueState<Any?>
                // This flips a Boolean state. A null or non-Boolean value throws when it is cast.
                state.value = !(state.value as Boolean)
                return Unit
            }
            6 -> {
                val fragment = owner as RDLSettingsRowFragment
                val factory = fragment.viewModelFactory
                val activity = fragment.requireActivity()
                // Scoping the provider to the activity rather than the fragment shares one
                // RDLRowViewModel among that activity's fragments.
                return ViewModelProvider(activity, factory).get(RDLRowViewModel::class.java)
            }
            else -> {
                val component = (owner as VelderioModule).appComponent
                val setupFactories = LayoutUtils(1)
                val wiringFactories = ConsoleUrlProvider(1)
                // Each call returns a new CalriNexResultComponent.
                return CalriNexResultComponent(wiringFactories, setupFactories, component)
            }
        }
    }
}
