package com.evdavio.feature.cashier.ui.views.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.children

import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible

import com.evdavio.feature.cashier.domain.data.api.models.PayPalClientTokenModel
import com.evdavio.feature.cashier.ui.presenters.WithdrawPresenter

abstract class WithdrawWebViewFragment : WebViewFragment<WithdrawPresenter>() {
    abstract fun setupWithdrawViews()

    /**
     * Handles the disable items action.
     */
    final override fun disableItems() {
        // Only ViewGroup children are touched, and the first child of each is toggled. An empty
        // group makes getChildAt(0) return null, and the assignment then throws.
        itemContainer.children
            .filter(::DisablingViewGroupFilter)
            .forEach { child ->
                val view = (child as ViewGroup).getChildAt(0)
                view.isEnabled = false
            }
        // Going through the webView getter creates the web view if the wrapper is still empty.
        webView.makeGone()
        infoContainer?.visibility = View.GONE
    }

    /**
     * Handles the enable items action.
     */
    final override fun enableItems() {
        itemContainer.children
            .filter(::EnablingViewGroupFilter)
            .forEach { child ->
                val view = (child as ViewGroup).getChildAt(0)
                view.isEnabled = true
            }
        refreshWithdrawals()
        webView.makeVisible()
    }

    /**
     * Checks if limits should be shown.
     * @return The value of the condition.
     */
    final override fun shouldShowLimits(): Boolean = false

    /**
     * Handles the client token received event.
     * @param payPalClientTokenModel The parameter for the payPal client token model.
     */
    final override fun onClientTokenReceived(payPalClientTokenModel: PayPalClientTokenModel) {}

    /**
     * Handles the translations loaded event.
     * @param translations The parameter for the translations.
     */
    final override fun onTranslationsLoaded(translations: Map<String, String>) {
    }

    override fun renderContent() {}

    /**
     * Handles the events when highlight selected method.
     * @param selectedImage The parameter for the selected image.
     */
    final override fun highlightSelectedMethod(selectedImage: ImageView) {
        // The base highlighting runs before setupWithdrawViews, so subclasses set up their views
        // after the selection is shown.
        super.highlightSelectedMethod(selectedImage)
        setupWithdrawViews()
    }
}
