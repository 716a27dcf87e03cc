/*
 * Shows which countries and document types the current credential supports, in a searchable list
 * with a retake button. When the layout is created, the fragment reads the credential from the
 * view model it shares with its activity. It flattens that credential into country header rows,
 * each followed by its document rows, and hands the list to an adapter on a RecyclerView. Search
 * text is passed to the adapter for filtering. The retake button goes through a reject handler,
 * which holds the current scan part, and then through the host callback.
 */
package com.ixrerex.defaultui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.ixrerex.core.data.country.Country
import com.ixrerex.defaultui.R
import com.ixrerex.sdk.credentials.IxrerexIDCredential
import com.ixrerex.sdk.handler.IxrerexRejectHandler
import ixrerex.ui.BannerFlows
import java.util.Collections

class SupportedDocumentsFragment : BaseFragment() {

    companion object {
        /**
         * The selected state follows focus, and the icon state is its opposite: gaining focus
         * expands the search field, and losing focus collapses it back to its icon.
         */
        fun onSearchViewFocusChange(searchView: SearchView, view: View, b: Boolean) {
            searchView.isSelected = b // If getting focus make it selected

            if (b) {
                searchView.isIconified = false
            } else {
                searchView.isIconified = true
            }
        }

        /**
         * Static entry point that lets the click listener reach the private retakeImage.
         */
        fun onRetakeButtonClick(fragment: SupportedDocumentsFragment, v: View) {
            fragment.retakeImage()
        }
    }

    /**
     * Scoped to the activity, so the credential and scan part are the ones shared by the
     * activity's other fragments.
     */
    private val ixrerexViewModel: BannerFlows by activityViewModels()

    /**
     * These three fields stay null until createLayout assigns them; the adapter also stays null
     * when the list is empty.
     */
    private var recyclerView: RecyclerView? = null
    private var rejectButton: MaterialButton? = null
    private var supportedDocumentsAdapter: SupportedDocumentsAdapter? = null

    private var rejectHandler: IxrerexRejectHandler = IxrerexRejectHandler()

    private fun decorateRecyclerView(recyclerView: RecyclerView) {
        FastScrollerDecorator(recyclerView)
    }

    /**
     * For countries [A, B], where A has documents of types X, X and Y, the result is [A header,
     * A/X, A/Y, B header, ...]. A null credential or null supportedCountries gives an empty list.
     */
    private fun getCountryDocumentList(field: IxrerexIDCredential?): List<SupportedDocumentsItem> {
        return field?.supportedCountries?.let { countries ->
            val list = countries.flatMap { countryCode ->
                val country: Country = Country(countryCode)
                // Keeps only the first document of each type, so no type appears twice under a
                // country.
                val documents = field.getPhysicalDocumentsForCountry(countryCode).distinctBy {
                    it.type // filter document types
                }.map { document ->
                    SupportedDocumentsItem(country, getStringID(document.type))
                }
                // The value 0 marks the row as a country header (view type 1) and places it before
                // that country's documents.
                listOf(SupportedDocumentsItem(country, 0)) + documents
            }
            Collections.unmodifiableList(list)
        } ?: emptyList()
    }

    private fun initAdapter(
        recyclerView: RecyclerView,
        countryDocumentList: List<SupportedDocumentsItem>
    ) {
        // When the list is empty, no adapter is created, so later search queries fall through the
        // safe call and do nothing.
        if (countryDocumentList.isEmpty()) {
            return
        }

        supportedDocumentsAdapter = SupportedDocumentsAdapter(countryDocumentList)

        val layoutManager = LinearLayoutManager(recyclerView.context)

        recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = supportedDocumentsAdapter
        }
    }

    /**
     * With exactly one attached part, the button offers to retake one; any other count, including
     * none, gets the "both" text.
     */
    private fun initRejectHandler() {
        // Add current scan part to reject handler
        ixrerexViewModel.currentScanPart()?.let {
            rejectHandler.attach(it)
        }

        // Update reject button text depending on number of scan parts
        if (rejectHandler.parts.size == 1) {
            rejectButton?.setText(R.string.ixrerex_error_button_retake_one)
        } else {
            rejectButton?.setText(R.string.ixrerex_error_button_retake_both)
        }
    }

    private fun initSearchView(searchView: SearchView) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves the submit action to SearchView's default handling.
            override fun onQueryTextSubmit(s: String?): Boolean = false
            override fun onQueryTextChange(query: String): Boolean {
                // Filtering runs on every text change, not only on submit.
                supportedDocumentsAdapter?.updateViewWithFiltering(query)
                return true
            }
        })

        searchView.setOnQueryTextFocusChangeListener { view, hasFocus ->
            onSearchViewFocusChange(searchView, view, hasFocus)
        }
    }

    private fun retakeImage() {
        // The reject handler is told first, then the host; if no callback is set, only the handler
        // acts.
        rejectHandler.retake()
        callback?.retakeImage()
    }


    /**
     * The order matters: the views are looked up first, the adapter is built before the search
     * listener can query it, and initRejectHandler runs last because it sets text on rejectButton.
     */
    override fun createLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.ixrerex_fragment_supported_documents, container, false)
            .apply {
                recyclerView = findViewById(R.id.rv_supported_documents_list)
                rejectButton = findViewById<MaterialButton>(R.id.btn_id_retry)?.also {
                    // Forced visible, whatever the layout declares.
                    it.visibility = View.VISIBLE
                    it.setOnClickListener { view ->
                        onRetakeButtonClick(this@SupportedDocumentsFragment, view)
                    }
                }

                val searchView = findViewById<SearchView>(R.id.sv_search)

                with(ixrerexViewModel) {
                    // A credential that is not a IxrerexIDCredential yields an empty list.
                    getCountryDocumentList(credential as? IxrerexIDCredential).let { list ->
                        recyclerView?.let {
                            initAdapter(it, list)
                            // The decorator is added even when initAdapter returned early without
                            // setting an adapter.
                            decorateRecyclerView(it)
                        }
                    }
                }

                initSearchView(searchView)

                initRejectHandler()
            }
    }
}
