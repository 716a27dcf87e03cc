/*
 * Runs the transactions screen: it sets up a toolbar with an up arrow, gets the activity-scoped
 * MyTransactionsViewModel, has the component registry inject it, and then lets the view model
 * drive the UI through observed streams. The loading flag shows or hides the progress view, tab
 * selection events check a tab, and page selection events swap the fragment in the content frame.
 * User tab changes go to a TransactionsTabListener given this activity. The refresh signal is sent
 * last, only after every observer and the tab listener are in place.
 */
package com.evdavio.feature.mytransactions.ui.presentation.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import app.chart.model.MyTransactionsViewModel
import app.di15.ComponentRegistry
import app.livedata.extensions.observeEvents
import app.livedata.extensions.observeVisibility
import app.transactions.di.TransactionsComponent
import app.transactions.ui.TransactionsTabListener
import com.evdavio.commons.presentation.views.activities.BindingActivity
import com.evdavio.feature.mytransactions.ui.databinding.ActivityMyTransactionsBinding
import java.lang.ref.WeakReference
import toast.ToastSnackbarNotifier

class MyTransactionsActivity : BindingActivity<ActivityMyTransactionsBinding>(ActivityMyTransactionsBinding::inflate) {

    private lateinit var viewModel: MyTransactionsViewModel
    private lateinit var activityRef: ToastSnackbarNotifier
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setTitle(2132084609)
            setDisplayHomeAsUpEnabled(true)
        }

        activityRef = ToastSnackbarNotifier(WeakReference(this))
        viewModel = ViewModelProvider(this)[MyTransactionsViewModel::class.java]
        // The view model itself is injected, not the activity; fragments that ask for the
        // activity-scoped instance run the same injection on it.
        ComponentRegistry.getComponent(TransactionsComponent::class.java).inject(viewModel)

        // The layout has no error or empty view: the tabs and the page's frame stay shown, and only
        // the progress follows the loading flag.
        observeVisibility(viewModel.isLoading, binding.myTransactionsContentProgress)
        // Null events are ignored, and a non-null value is handed straight to the tab selector's
        // check.
        observeEvents(viewModel.tabSelections) { it?.let(binding.tabSelector::check) }
        observeEvents(viewModel.pageSelections) { page ->
            page ?: return@observeEvents
            // Replace drops whatever fragment the frame held, and commit is applied asynchronously
            // rather than at once.
            supportFragmentManager.beginTransaction()
                .replace(binding.myTransactionsContentFrame.id, page)
                .commit()
        }

        binding.tabSelector.setOnCheckedChangeListener(TransactionsTabListener(this))
        viewModel.refreshSignal.onNext(Unit)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow turned on in onCreate arrives under this id; it is handled as a back
            // press and consumed by returning true.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
