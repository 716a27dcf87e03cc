/*
 * Shows a fixed list of salary ranges passed in arguments, with each range given the current
 * account's currency. A pick is forwarded to a target fragment implementing SalaryListener, and
 * then the screen is closed. No paging or search is involved.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments.occupation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdavio.core.accountmanager.AccountManagerProxy
import account.details.SalaryDetails
import com.evdavio.feature.account.ui.presentation.views.adapters.SalaryListAdapter
import account.di.KycOccupationComponent
import javax.inject.Inject
import app.vallavex.LeakWatchedFragment
import app.di15.ComponentRegistry

class KYCSalaryRangesListFragment : LeakWatchedFragment() {

    @Inject
    lateinit var accountManager: AccountManagerProxy

    private lateinit var recyclerView: RecyclerView

    private fun injectDependencies() {
        val component = ComponentRegistry.getComponent<KycOccupationComponent>()
        component.injectSalaryRangesList(this)
    }

    /**
     * Callback when selected
     */
    private fun onSalarySelected(salary: SalaryDetails) {
        // The target is notified only if it implements SalaryListener; back is pressed regardless.
        val fragment: Fragment? = targetFragment
        if (fragment is SalaryListener)
            fragment.onSalarySelected(salary)
        activity?.onBackPressed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments or a null list stored by newInstance fall back to an empty list, which
        // shows no rows.
        val salaries = arguments?.getParcelableArrayList<SalaryDetails>(ARG_DATA) ?: listOf()
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The currency is read once when the activity is created, so a later account change does
        // not update the list.
        val currency = accountManager.getCurrentState().account.currency
        recyclerView.adapter = SalaryListAdapter(salaries, currency, this::onSalarySelected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection happens here, before onActivityCreated reads accountManager.
        injectDependencies()
        val view = inflater.inflate(R.layout.fragment_salary_ranges_list, container, false)
        recyclerView = view.findViewById(R.id.salary_recycle_view)
        return view
    }

    companion object {
        private const val ARG_DATA = "srl"
        fun newInstance(data: List<SalaryDetails>?): KYCSalaryRangesListFragment {
            val fragment = KYCSalaryRangesListFragment()
            val arguments = Bundle(1).apply {
                // The incoming list is copied into an ArrayList, as the Bundle requires. A null
                // list is stored as null and later turned into an empty list.
                putParcelableArrayList(ARG_DATA, data?.let { ArrayList(it) })
            }
            fragment.arguments = arguments
            return fragment
        }
    }
}
