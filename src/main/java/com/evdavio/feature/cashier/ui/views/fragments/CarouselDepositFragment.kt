/*
 * Deposit screen built on DepositBaseFragment that binds a settings link once its views are ready.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import android.view.View
import com.evdavio.feature.flags.FeatureFlag
import account.format.bindSettingsLink

class CarouselDepositFragment : DepositBaseFragment() {

    companion object {
    }

    override fun onViewsReady(view: View) {
        bindSettingsLink(view, bus, localStorage, "chatSettingsCashier", FeatureFlag.getInstance())
    }

    override fun hideLoading() {
        // Swipe-to-refresh is enabled only while loading and disabled when loading ends.
        mSwipeRefreshLayout.isEnabled = false
        super.hideLoading()
    }

    override fun showLoading() {
        mSwipeRefreshLayout.isEnabled = true
        super.showLoading()
    }
}
