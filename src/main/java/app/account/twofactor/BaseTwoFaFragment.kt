/*
 * Passes the BaseView callbacks of a view-binding fragment on to its host activity. Loading and
 * dismiss calls reach the activity only when it implements LoadingView and are dropped otherwise.
 * Refresh hides the keyboard and finish closes the activity. Every callback is final, so
 * subclasses cannot change this mapping.
 */
package app.account.twofactor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.auth.binding.LoadingView
import app.ui.hideFragmentKeyboard
import com.evdavio.commons.presentation.views.activities.BindingFragment

abstract class BaseTwoFaFragment<Binding : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> Binding
) : BindingFragment<Binding>(inflate), BaseView {

    final override fun onResult() = Unit

    final override fun showLoading() {
        (activity as? LoadingView)?.showLoading()
    }

    final override fun hideLoading() {
        (activity as? LoadingView)?.hideLoading()
    }

    final override fun dismiss() {
        (activity as? LoadingView)?.hideContent()
    }

    final override fun refresh() {
        hideFragmentKeyboard()
    }

    final override fun finish() {
        activity?.finish()
    }

    final override fun showErrorMessage(message: String?) = Unit

}
