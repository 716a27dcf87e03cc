/*
 * Loads one static page, either by id or by content tag, from two injected repositories, and
 * drives the attached StaticPageView with the result. Each load shows loading first and then runs
 * the request in a coroutine from the presenter's scope. An exception is logged and turned into
 * the error view; a result goes through renderPage, which builds the list of renderables and hides
 * the loading and error states. Every view call is skipped while no view is attached.
 */
package com.evdavio.feature.staticpages.ui

import android.graphics.Color
import android.net.Uri
import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import app.recycler.Renderable
import app.staticpages.StaticPageView
import app.ui.html.ChildPageLink
import app.ui.html.HtmlRenderable
import com.evdavio.feature.staticpages.domain.api.CurrentPageModel
import cta.CtaProcessorRegistry
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import app.core.factory.Logger2 as AppLogger
import staticpages.PageRepositoryHolder
import staticpages.PageRepositoryProvider

class StaticPagePresenter @Inject constructor(
    private val getPageById: PageRepositoryHolder,
    val navigator: CtaProcessorRegistry,
    private val getPageByTag: PageRepositoryProvider
) :
    BasePresenter<StaticPageView>() {

    fun loadDataById(id: String) {
        view?.showLoading()
        getOrCreateScope().launch {
            // The try sits inside this block, so a failed request is caught here and ends in the
            // error view instead of escaping the launched coroutine.
            supervisorScope {
                try {
                    renderPage(getPageById.requestData(id))
                } catch (e: Exception) {
                    AppLogger.error(e, "StaticPages: Failed to load data.")
                    view?.showErrorView("")
                }
            }
        }
    }

    /**
     * Mirrors loadDataById, but the request is made through the tag-based repository.
     */
    fun loadDataByTag(contentTag: String) {
        view?.showLoading()
        getOrCreateScope().launch {
            supervisorScope {
                try {
                    renderPage(getPageByTag.requestData(contentTag))
                } catch (e: Exception) {
                    AppLogger.error(e, "StaticPages: Failed to load data.")
                    view?.showErrorView("")
                }
            }
        }
    }

    /**
     * Handed to each HtmlRenderable. Every tapped link goes to the view's openWebLink, whatever
     * isExternal says, and the method returns true in every case.
     */
    private fun handleOnLinkClick(uri: Uri, isExternal: Boolean): Boolean {
        view?.openWebLink(uri)
        return true
    }

    private fun renderPage(npage: CurrentPageModel?) {
        view?.let {
            it.setBackgroundColor(Color.WHITE)
            // A null page skips building content, but loading and error are still hidden below,
            // which leaves the list empty.
            npage?.let { page ->
                it.setTitle(page.title ?: "")
                // Example: a body with two children gives three items, with the HTML first and
                // then the two child links in page order.
                val items = ArrayList<Renderable>()
                items.add(HtmlRenderable(page.body ?: "", ::handleOnLinkClick))
                page.children?.forEach { it ->
                    items.add(ChildPageLink(it.title, it.id))
                }
                it.showContactOptions(items)
            }
            it.hideLoading()
            it.hideErrorView()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
