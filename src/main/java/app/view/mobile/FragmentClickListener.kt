package app.view.mobile

import android.view.View
import android.widget.TextView
import com.evdavio.core.view.mobile.dialogs.SelectMobileNumberPrefixDialog
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCUpdateAddressFragment
import com.evdavio.feature.auth.ui.views.fragments.pin.PinBlockFragment
import com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.MarketOutcomesViewHolder
import com.ixrerex.defaultui.view.DocumentSelectionFragment
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment

/** Click listener for several owners; the action is selected by [kind]. */
class FragmentClickListener(
    private val owner: Any,
    private val kind: Int
) : View.OnClickListener {

    /**
     * The owner must match the type that kind expects, or the click throws ClassCastException.
     * Every kind above 6 goes to the ArticleFragment branch (kind 2: FragmentClickListenerOtherVersionCases.kt).
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (owner as SelectMobileNumberPrefixDialog).apply {
                    // The keyboard is hidden before the dialog is dismissed.
                    hideKeyboard()
                    dismiss()
                }
            }
            1 -> {
                val blockFragment = owner as PinBlockFragment
                // The clicked view must be a TextView; its text is passed on as PIN input.
                blockFragment.viewModel.onDigitClicked((view as TextView).text.toString())
            }
            3 -> {
                (owner as PlacedBetsFragment).dismiss()
            }
            4 -> (owner as MarketOutcomesViewHolder).postInfoEvent()
            5 -> (owner as KYCUpdateAddressFragment).activity?.finish()
            6 -> DocumentSelectionFragment.N4(owner as DocumentSelectionFragment, view)
            else -> ArticleFragment.P4(owner as ArticleFragment, view)
        }
    }
}
