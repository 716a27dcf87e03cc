/*
 * Shows a paged, searchable list of occupations and hands the one the user picks back to the
 * target fragment. The presenter keeps the paging state (page, isLoading, isLastPage,
 * searchQuery), and FetchOccupationsCoroutine loads pages; results come back through loaded,
 * showProgress and hideProgress. onViewCreated attaches this view to the presenter and starts the
 * first page. The scroll listener asks for more pages near the end of the list. Text changes
 * either reset the list or go to the presenter's searchSubject. Search results are only subscribed
 * between onResume and onPause.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments.occupation

import android.app.SearchManager
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import colors.ColorResolver
import account.details.OccupationDetails
import com.evdavio.feature.account.ui.presentation.presenters.occupation.KYCOccupationsListPresenter
import com.evdavio.feature.account.ui.presentation.views.adapters.OccupationsListAdapter
import app.coroutines.CoroutineLauncher
import account.di.KycOccupationComponent
import javax.inject.Inject
import app.vallavex.LeakWatchedFragment
import occupation.coroutines.FetchOccupationsCoroutine
import app.di15.ComponentRegistry
import app.coroutines2.getOrCreateScope

class KYCOccupationsListFragment : LeakWatchedFragment(),
    KYCOccupationsListView,
    SearchView.OnQueryTextListener {

    private lateinit var recyclerView: RecyclerView
    private lateinit var progressView: SwipeRefreshLayout
    private lateinit var emptyView: TextView
    private lateinit var occupationsListAdapter: OccupationsListAdapter
    /**
     * Created in onViewCreated and nulled in onDestroyView, so a delayed scroll is only posted
     * while the view exists.
     */
    private var scroller: Handler? = null

    //Search related
    private lateinit var searchView: SearchView

    @Inject
    lateinit var presenter: KYCOccupationsListPresenter

    private fun injectDependencies() {
        val component = ComponentRegistry.getComponent<KycOccupationComponent>()
        component.injectOccupationsList(this)
    }

    /**
     * The empty text and the refresh layout are shown one at a time. For example, zero items makes
     * emptyView VISIBLE and progressView GONE, and one or more items does the reverse.
     */
    fun updateVisibility() {
        emptyView.visibility =
            if (occupationsListAdapter.currentList.isEmpty()) View.VISIBLE else View.GONE
        progressView.visibility =
            if (occupationsListAdapter.currentList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The layout is enabled only while loading, so between loads the user cannot start a
     * pull-to-refresh.
     */
    override fun showProgress() {
        with(progressView) {
            isRefreshing = true
            isEnabled = true
        }
    }

    override fun hideProgress() {
        with(progressView) {
            isRefreshing = false
            isEnabled = false
        }
    }

    /**
     * query is stored on the adapter for each page. Only an initial page replaces the adapter's
     * list. A later page just reports chunkSize rows inserted at lastItemIndex without submitting
     * a list. For example, 20 and 20 announce rows 20 to 39.
     */
    override fun loaded(
        occupations: List<OccupationDetails>,
        initial: Boolean,
        lastItemIndex: Int,
        chunkSize: Int,
        query: String?
    ) {
        occupationsListAdapter.filter = query
        if (initial) {
            // updateVisibility runs only after the new list is committed, so it counts the new
            // rows rather than the old ones.
            occupationsListAdapter.submitList(occupations) {
                updateVisibility()
            }
            // The scroll to the top waits 150 ms. It is skipped when the handler is null after the
            // view is gone.
            scroller?.postDelayed({ scrollToTop() }, 150)
        } else
            occupationsListAdapter.notifyItemRangeInserted(lastItemIndex, chunkSize)
    }

    private fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }

    /**
     * Callback when selected
     */
    private fun onOccupationSelected(occupation: OccupationDetails) {
        // The target is told only if it implements OccupationListener, but the screen is closed in
        // every case.
        val fragment: Fragment? = targetFragment
        if (fragment is OccupationListener)
            fragment.onOccupationSelected(occupation)
        activity?.onBackPressed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = occupationsListAdapter
        // For example, with 30 items and row 20 the last one visible, 30 <= 20 + 10 requests the
        // next page. isLoading is set before the launch, so later scroll events do not start a
        // second fetch. isLastPage stops requests once paging ends. The fetch passes false where
        // the first-page loads pass true.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = linearLayoutManager.itemCount
                val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                if (totalItemCount <= (lastVisibleItem + VISIBLE_THRESHOLD) &&
                    !presenter.isLoading && !presenter.isLastPage
                ) {
                    presenter.isLoading = true
                    presenter.view?.showProgress()
                    CoroutineLauncher.launch(presenter.getOrCreateScope(),
                        null,
                        null,
                        FetchOccupationsCoroutine(presenter, false, null),
                        3)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected here, before onCreateView and onViewCreated use the presenter.
        injectDependencies()
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_occupations_list, container, false)
        with(view) {
            recyclerView = findViewById(R.id.recycle_view)
            progressView = findViewById(R.id.progress)
            emptyView = findViewById(R.id.empty_view)
            searchView = findViewById(R.id.occupation_search)
        }
        // Made before onViewCreated starts the first page's load, whose answer loaded() may take before that returns.
        occupationsListAdapter = OccupationsListAdapter(this::onOccupationSelected)
        return view
    }

    /**
     * Sets up SearchView widget
     */
    private fun setUpSearchView() {
        // Get the SearchView and set the searchable configuration
        val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        // Null when newInstance was given no hint.
        searchView.queryHint = arguments?.getString(QUERY_HINT_ARG)
        searchView.setOnQueryTextListener(this)
        // Text field inside the SearchView
        with(searchView.findViewById<EditText>(2131430243)) {
            setTextColor(ColorResolver.getColor(requireContext(), R.color.bv_text_body))
            setHintTextColor(ColorResolver.getColor(requireContext(), R.color.bv_hint))
        }
        searchView.findViewById<ImageView>(2131430230)
            .setColorFilter(ColorResolver.getColor(requireContext(), R.color.bv_icon_secondary),
                PorterDuff.Mode.SRC_IN)
    }

    /**
     * Pending delayed scrolls are removed, so scrollToTop cannot reach the RecyclerView after the
     * view is destroyed.
     */
    override fun onDestroyView() {
        scroller?.removeCallbacksAndMessages(null)
        scroller = null
        presenter.detach()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Drops the search-results subscription added in onResume, so each resume holds one
        // subscription and none runs while paused.
        presenter.disposables.clear()
    }

    companion object {
        private const val QUERY_HINT_ARG = "oasqha"
        private const val EMPTY_HINT_ARG = "oaseha"
        /**
         * Rows from the end of the list at which the next page is requested.
         */
        private const val VISIBLE_THRESHOLD = 10

        /**
         * Either hint may be null; both are read back from arguments when the view is created.
         */
        fun newInstance(queryHint: String?, emptyHint: String?): KYCOccupationsListFragment {
            val fragment = KYCOccupationsListFragment()
            val arguments = bundleOf(QUERY_HINT_ARG to queryHint, EMPTY_HINT_ARG to emptyHint)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Returning false leaves submit handling to the SearchView itself; the list is filtered on
     * each text change instead.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Cleared or null text resets paging exactly as onViewCreated does and reloads the first
        // page with no query.
        if (newText.isNullOrEmpty()) {
            with(presenter) {
                view?.showProgress()
                isLoading = true
                page = 0
                isLastPage = false
                searchQuery = ""
            }
            CoroutineLauncher.launch(presenter.getOrCreateScope(),
                null, null, FetchOccupationsCoroutine(presenter, true, null), 3)
        } else
            presenter.searchSubject.onNext(newText)
        return true
    }

    override fun onResume() {
        super.onResume()
        // Paired with the clear in onPause.
        presenter.disposables.add(presenter.searchResults.subscribe(presenter::onAfterSearchChanged))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the view?.showProgress call below, or that call would find no view and
        // no spinner would show.
        presenter.view = this
        scroller = Handler()
        emptyView.text = arguments?.getString(EMPTY_HINT_ARG)
        setUpSearchView()
        with(presenter) {
            this.view?.showProgress()
            isLoading = true
            page = 0
            isLastPage = false
            searchQuery = ""
        }
        CoroutineLauncher.launch(presenter.getOrCreateScope(),
            null, null, FetchOccupationsCoroutine(presenter, true, null), 3)
    }
}
