/*
 * Shows the fragment's deposit guide when the observed value is true and sets it to GONE, taking
 * no layout space, when false.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import android.view.View
import androidx.lifecycle.Observer

class DepositGuideObserver(private val fragment: GridWithdrawFragment) : Observer<Boolean> {
  override fun onChanged(show: Boolean) {
    fragment.binding.cashierDepositGuide.visibility = if (show) View.VISIBLE else View.GONE
  }
}
