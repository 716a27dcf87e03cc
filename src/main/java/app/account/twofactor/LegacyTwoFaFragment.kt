/*
 * Passes BaseView callbacks of a leak-watched fragment on to the host activity, which must
 * implement LoadingView because the loading and dismiss calls cast it unchecked and throw
 * otherwise. Of the callbacks, only onResult, finish and showErrorMessage can still be overridden.
 */
package app.account.twofactor

import app.auth.binding.LoadingView
import app.vallavex.LeakWatchedFragment
import app.ui.hideFragmentKeyboard

@Deprecated("Scheduled for removal")
abstract class LegacyTwoFaFragment : LeakWatchedFragment(), BaseView {

    override fun onResult() = Unit

    final override fun showLoading() {
        (activity as LoadingView).showLoading()
    }

    final override fun hideLoading() {
        (activity as LoadingView).hideLoading()
    }

    final override fun dismiss() {
        (activity as LoadingView).hideContent()
    }

    final override fun refresh() {
        hideFragmentKeyboard()
    }

    override fun finish() {
        activity?.finish()
    }

    open override fun showErrorMessage(message: String?) = Unit

}
