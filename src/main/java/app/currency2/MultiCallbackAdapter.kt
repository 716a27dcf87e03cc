/*
 * Adapts one delegate object to several unrelated callback interfaces: an RxJava mapping function,
 * a Play services success listener, the P0_2 result callback, a tab configuration strategy and a
 * fragment result listener. Only apply reads kind to pick a branch. Every other callback ignores
 * kind and casts delegate to the one type it expects, so an instance only works for the callback
 * matching its delegate, and any other delegate fails with ClassCastException.
 */
package app.currency2

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.cashier.events.SelectedSectionArgs
import app.cashier.ui2.DispatchingCallback
import app.core.DefaultSwitchFunction
import com.evdavio.commons.presentation.views.navigation.MyAccountSection
import com.evdavio.feature.cashier.ui.activities.CashierActivity
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeFragment
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchResult
import com.braintreepayments.api.DropInActivity
import com.braintreepayments.api.P0_2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.perf.config.RemoteConfigManager
import java.util.ArrayList

class MultiCallbackAdapter(
    val delegate: Any,
    val kind: Int
) : io.reactivex.functions.Function<Any, Any>, com.google.android.gms.tasks.OnSuccessListener<Any?>, P0_2, TabLayoutMediator.TabConfigurationStrategy, FragmentResultListener {
    /**
     * Any kind not listed, such as 2 or 5, falls through to the search failure (the error as a failed outcome).
     */
    override fun apply(input: Any): Any = when (kind) {
        // Kinds 6, 1 and 7 run a DispatchingCallback and kinds 0, 3 and 4 run a
        // DefaultSwitchFunction. The trailing cast only checks the result type: kind 0, used by
        // the phone row to map country options, throws ClassCastException unless the delegate
        // returns a List.
        6 -> (delegate as DispatchingCallback).invoke(input) as io.reactivex.ObservableSource<*>
        0 -> (delegate as DefaultSwitchFunction).invoke(input) as List<*>
        1 -> (delegate as DispatchingCallback).invoke(input) as io.reactivex.SingleSource<*>
        7 -> (delegate as DispatchingCallback).invoke(input) as io.reactivex.SingleSource<*>
        3 -> (delegate as DefaultSwitchFunction).invoke(input) as io.reactivex.SingleSource<*>
        4 -> (delegate as DefaultSwitchFunction).invoke(input) as String
        else -> CasinoSearchResult.SearchOutcome.Failure(input as Throwable)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val adapter = (delegate as CasinoHomeFragment).pagerAdapter
        // The title is the one at this tab's position, or null when the pager adapter is null or
        // the position is past the end of tabTitles.
        tab.setText(adapter?.let { it.dataModel.tabTitles.elementAtOrNull(position) as String? })
    }

    override fun a(
        response: ArrayList<*>?,
        exception: Exception?
    ) {
        val instance = delegate as DropInActivity
        // A non-null response wins, so any exception passed with it is ignored, and when both are
        // null nothing happens.
        if (response != null) {
            instance.a.q.setValue(response)
        } else if (exception != null) {
            instance.f0(exception)
        }
    }

    override fun onSuccess(t: Any?) =
        RemoteConfigManager.b(delegate as RemoteConfigManager, t as Boolean?)

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val viewModel = (delegate as CashierActivity).getCashierViewModel()
        // From API 33 the section is read through SelectedSectionArgs; older versions read the
        // serializable stored under "arg_selected_section".
        val selected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            SelectedSectionArgs.getSelectedSection(result)
        } else {
            result.getSerializable("arg_selected_section") as? MyAccountSection
        }
        // A missing or wrongly typed section falls back to MAIN, so the view model is always
        // started with some section.
        val section = selected as MyAccountSection? ?: MyAccountSection.MAIN
        viewModel.start(section, null, null)
    }
}
