/*
 * Drives the account-verification banner. It registers itself as the presenter's view and as the
 * layout's banner-action listener, then passes presenter calls on to the layout and to the
 * MainActivity listener. showProgress and hideProgress switch the banner's visibility and report
 * the same state to the activity through onAccountVerificationActionNeeded. Banner taps go back
 * through the presenter and end at the activity's showAccountVerification.
 */
package com.evdavio.feature.account.ui.presentation.verification

import account.verification.AccountVerificationBannerPresenter
import account.verification.AccountVerificationView2
import app.ui.listeners.SportsClickListener
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import colors.ColorResolver
import android.view.View
import android.widget.TextView

class TimeElapseController(
        val timeElapseView: TimeElapseLayout,
        val presenter: AccountVerificationBannerPresenter,
        private val listener: MainActivity) : AccountVerificationView2,
        TimeElapseLayout.BannerActionListener {

    private val titleView: TextView

    init {
        // Runs first so the banner starts gone and the activity is told no action is needed; it
        // touches only constructor properties, so titleView need not be assigned yet.
        hideProgress()
        presenter.setView(this)
        titleView = timeElapseView.findViewById(R.id.top_container)
        timeElapseView.setOnBannerActionListener(this)
        timeElapseView.state.view = timeElapseView
    }

    /** The banner's view: this controller, which the presenter is given in init (MainActivity detaches through it). */
    val bannerView: TimeElapseController
        get() = this

    override fun showProgress() {
        timeElapseView.visibility = View.VISIBLE
        val drawable = ColorResolver.getDrawable(
                timeElapseView.context,
                R.drawable.arrow_grey
        )
        with(timeElapseView.actionIcon) {
            setImageDrawable(drawable)
            // Each call replaces the icon's listener, so calling showProgress repeatedly never
            // stacks listeners.
            setOnClickListener(SportsClickListener(timeElapseView, 4))
        }
        listener.onAccountVerificationActionNeeded(true)
    }

    override fun hideProgress() {
        timeElapseView.visibility = View.GONE
        listener.onAccountVerificationActionNeeded(false)
    }

    override fun onBannerAction() {
        // Taps made while the presenter is detached are dropped.
        if (presenter.isAttached) {
            presenter.view?.showAccountVerification()
        }
    }

    override fun setTitle(title: String?) {
        // A null title and an empty one both fall back to the account_verification string
        // resource.
        if (title.isNullOrEmpty()) {
            titleView.setText(R.string.account_verification)
        } else {
            titleView.text = title
        }
    }

    override fun showAccountVerification() {
        listener.showAccountVerification()
    }
    override fun showUpdateAddressDialog() {
        listener.showUpdateAddressDialog()
    }
}
