/*
 * Passes account-update callbacks from UpdateAccountHelper to the full Jalvedor presenter's view,
 * and each handler does nothing while no view is attached. Errors and price updates refresh the
 * submit button from buttonState.isDecimalPrice, while warnings and line-change updates refresh
 * the accept button from buttonState.isLineChangeEnabled.
 */
package com.evdavio.feature.jalvedor.ui.presenters

import app.core.factory.Logger2 as Logger

class JalvedorUpdateListener(private val presenter: FullJalvedorPresenter) : UpdateAccountHelper.UpdateAccountListener {
    override fun showError(msg: String) {
        Logger.error(msg)
        presenter.view?.apply {
            setSubmitEnabled(presenter.buttonState.isDecimalPrice())
        }
    }

    override fun showWarning(msg: String) {
        Logger.error(msg)
        presenter.view?.apply {
            setAcceptButtonEnabled(presenter.buttonState.isLineChangeEnabled())
        }
    }

    /**
     * The section is shown only when the AD_7499_LINE_CHANGE flag is on, the account is logged in
     * and value is true, so setLineChangeVisible(true) for a logged-out user still hides it.
     */
    override fun setLineChangeVisible(value: Boolean) {
        presenter.view?.apply {
            val visible = presenter.featureFlag.isEnabled("AD_7499_LINE_CHANGE")
                    && presenter.account.isLoggedIn() && value
            setLineChangeVisible(visible)
        }
    }

    /**
     * Multi-bet controls stay disabled for as long as loading is true.
     */
    override fun setLoading(value: Boolean) {
        presenter.view?.apply {
            setMultiBetEnabled(!value)
        }
    }

    override fun onPriceChangeUpdated() {
        presenter.view?.apply {
            setSubmitEnabled(presenter.buttonState.isDecimalPrice())
        }
    }

    override fun onLineChangeUpdated() {
        presenter.view?.apply {
            setAcceptButtonEnabled(presenter.buttonState.isLineChangeEnabled())
        }
    }
}
