/*
 * Shows one static page as a recycler list and serves as the presenter's StaticPageView. It is
 * injected in onAttach, and in onViewCreated it binds its views, clears the coordinator's margins
 * and attaches itself to the presenter. requestDataFromServer reads the slug and tag arguments set
 * by newInstance and chooses how to load the page, or hands off to contact-us. Rendered items
 * arrive through showContactOptions as a fresh adapter, and the presenter is detached in
 * onDestroy.
 */
package com.evdavio.feature.staticpages.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.interactor.InteractorImpl
import app.livedata.extensions.lazyFindFragmentView
import app.livedata.extensions.setMargins
import app.recycler.Renderable
import app.renderer.LayoutRendererFactory
import app.staticpages.StaticPageView
import app.ui.screens.BaseListFragment
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseRendererAdapter
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.core.view.shimmer.views.BVShimmer
import javax.inject.Inject
import app.core.factory.Logger2 as AppLogger
import staticpages2.StaticPagesInjector
import app.di15.ComponentRegistry

class StaticPagesDetailFragment : BaseListFragment(), StaticPageView {
    @Inject
    lateinit var presenter: StaticPagePresenter

    /**
     * Resolved lazily, because the coordinator exists only once the fragment view has been
     * created; it is first read in onViewCreated.
     */
    private val coordinatorLayoutLazy = lazyFindFragmentView<CoordinatorLayout>(R.id.layoutCoordinator)

    override fun showContent() {
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        loadingContainer = view.findViewById<ViewGroup>(R.id.viewLoader)
        shimmer = view.findViewById<BVShimmer>(R.id.vShimmer)
    }

    /**
     * If no installed app can open the URI, the failure is logged and the screen stays as it is.
     */
    override fun openWebLink(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            requireContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLogger.error(e, "Activity was not found for intent.")
        }
    }

    /**
     * Each render installs a new adapter. Blocking descendant focus keeps the rows from taking
     * focus.
     */
    override fun showContactOptions(items: ArrayList<Renderable>) {
        adapter = BaseRendererAdapter(InteractorImpl(LayoutRendererFactory()));
        adapter.updateItems(items)
        recyclerView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        recyclerView.adapter = adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here makes the presenter ready before onViewCreated assigns its view.
        ComponentRegistry.getComponent(StaticPagesInjector::class.java).injectFragment(this)
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onRefresh() {
        requestDataFromServer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        coordinatorLayoutLazy.value.setMargins(0, 0, 0, 0)
        // The presenter reaches the screen only from this point on. View calls made before this,
        // or after detach, are dropped.
        presenter.view = this
    }

    override fun requestDataFromServer() {
        arguments?.let {
            val slug: String? = it.getString("page_slug")
            val tag: String? = it.getString("page_tag")

            // Example: slug "contact-us" posts a sticky contact-us message and closes the
            // activity. Tag "faq" loads by tag. Slug "about" with no tag loads by id. With both
            // null, it loads by id with an empty string.
            if (slug == "contact-us") {
                bus.postSticky(ContactUsCta.LaunchContactUs.ctaMessage())
                activity?.finish()
            } else if (!tag.isNullOrEmpty()) {
                presenter.loadDataByTag(tag)
            } else {
                presenter.loadDataById(slug ?: "")
            }
        }

    }

    override fun setBackgroundColor(color: Int) {
       view?.setBackgroundColor(Color.WHITE)
    }

    override fun setTitle(title: String) {
        // The toolbar belongs to the activity's layout, so it is looked up through the activity
        // and the call is skipped once the fragment is detached.
        activity?.findViewById<Toolbar>(R.id.staticPageToolbar)?.title = title
    }

    override fun updateAdapter(renderableList: List<Renderable>) {
    }

    companion object {
        /**
         * The id is stored under "page_slug", which is the key requestDataFromServer reads back.
         * Either value may be null.
         */
        fun newInstance(id: String?, tag: String?) = StaticPagesDetailFragment().apply {
            arguments = bundleOf(
                "page_slug" to id,
                "page_tag" to tag
            )
        }
    }
}
