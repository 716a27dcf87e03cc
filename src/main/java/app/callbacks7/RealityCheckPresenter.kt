/*
 * Presenter for choosing a reality check frequency: it loads a RealityCheckCard, lets the user
 * pick one of its frequencies and posts the pick. The pending pick lives in frequency and the last
 * loaded card in data, and every successful load replaces both. A post goes through
 * RealityCheckPostCallback, which on success reloads the card with RealityCheckLoadCallback(true).
 * That flag selects between two different success and error paths in the load callback. Button
 * text comes from the "REALITY_CHECK_CASINO.set_to" translation with %{value} replaced by the
 * frequency text.
 */
package app.callbacks7

import app.coroutines2.BasePresenter
import app.fonts2.FontLoader
import app.fonts2.FontNameResolver
import app.fonts2.FontResourceLoader
import app.limits3.RealityCheckPost
import app.limits3.RealityCheckSource
import app.responsibility.RealityCheckCard
import app.view.BankView
import callback.ApiObserver
import com.evdavio.apiclient.data.models.account.FrequencyModel
import com.evdavio.apiclient.data.models.account.byKeyCode
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.api.models.StatusBaseModel
import javax.inject.Inject

class RealityCheckPresenter @Inject constructor(
    val getRealityCheckCard: RealityCheckSource,
    val postRealityCheck: RealityCheckPost,
    val resourceManager: FontNameResolver
) : BasePresenter<BankView>() {
    /**
     * Pending pick; a load may set it to null when the card has no default, and onContinueClicked
     * does nothing while it is null.
     */
    var frequency: FrequencyModel? = null
    internal lateinit var data: RealityCheckCard

    /** Null until the card has loaded once. */
    internal val realityCheck: RealityCheckCard? get() = if (::data.isInitialized) data else null

    /** The frequency picked on the scroller becomes the pending one; the button text shows it. */
    fun onFrequencySelected(key: String) {
        // An unloaded card or a key missing from the frequencies map returns here and leaves the
        // pending frequency unchanged.
        val text = realityCheck?.realityCheckUI?.frequencies?.get(key) ?: return
        // key.toInt() throws NumberFormatException for a non-numeric key, even though the lookup
        // succeeded.
        frequency = FrequencyModel().apply { id = key.toInt(); this.text = text }
        // Reading data directly is allowed here because realityCheck returned non-null above, so
        // data is initialized.
        view?.setBankCode(data.translations.byKeyCode("REALITY_CHECK_CASINO.set_to")?.replace("%{value}", text))
    }

    /** Posts the pending frequency; RealityCheckPostCallback reloads the card after it. */
    fun onContinueClicked() {
        val selected = frequency ?: return
        view?.let {
            // The button stays disabled until a post error or the reload after the post enables it
            // again.
            it.setBankEnabled(false)
            it.onBankRejected(FontResourceLoader)
        }
        postRealityCheck.execute(RealityCheckPostCallback(), RealityCheckPost.Params(selected.id))
    }

    /**
     * Takes the presenter explicitly so the inner callbacks can pass the outer instance; it
     * enables the button again, restores the accepted state and clears the view.
     */
    private fun showPostError(presenter: RealityCheckPresenter) {
        presenter.view?.let {
            it.setBankEnabled(true)
            it.onBankAccepted(FontResourceLoader)
            it.onBankCleared()
        }
    }

    /**
     * True is passed by the reload after a successful post. With true, errors go to showPostError
     * and success ends with showBankError. With false, errors show initialRequestError, and
     * success fills the details list through showBankDetails.
     */
    inner class RealityCheckLoadCallback(val isInitialLoad: Boolean) : ApiObserver<Any>() {
        override fun onApiError(exception: BvApiException?) {
            if (isInitialLoad) {
                showPostError(this@RealityCheckPresenter)
            } else {
                view?.let {
                    it.onBankAccepted(FontLoader)
                    it.initialRequestError()
                }
            }
        }

        override fun onNetworkError(exception: NetworkConnectionException?) {
            if (isInitialLoad) {
                showPostError(this@RealityCheckPresenter)
            } else {
                view?.let {
                    it.onBankAccepted(FontLoader)
                    it.initialRequestError()
                }
            }
        }

        override fun onSuccess(result: Any) {
            // The cast as a statement smart-casts result to RealityCheckCard for the rest of the
            // method, or throws ClassCastException.
            result as RealityCheckCard
            if (isInitialLoad) {
                view?.showBankName(resourceManager.getFontName(R.string.reality_check_modal_title))
                data = result
                frequency = data.realityCheckUI.defaultFrequency

                view?.let {
                    it.setBankEnabled(true)
                    it.onBankSelected(result)
                    it.setBankCode(
                        data.translations.byKeyCode(
                            "REALITY_CHECK_CASINO.set_to"
                        )?.replace("%{value}", frequency?.text.orEmpty())
                    )
                    // Falls back to the last frequency key when no frequency is set; keys.last()
                    // throws NoSuchElementException on an empty map.
                    val currentId: String = frequency?.id?.toString()
                        ?: result.realityCheckUI.frequencies.keys.last()
                    it.showBankError(currentId)
                    it.onBankAccepted(FontResourceLoader)
                }
            } else {
                data = result
                // The card's default replaces any pick the user had not yet posted.
                frequency = data.realityCheckUI.defaultFrequency

                view?.let {
                    it.setBankEnabled(true)
                    it.onBankSelected(result)
                    val rcModel = result.realityCheckUI
                    // Same fallback as above, read from the card's default: a default id of 60
                    // gives "60", and no default gives the last key.
                    val currentId: String = rcModel.defaultFrequency?.id?.toString()
                        ?: rcModel.frequencies.keys.last()
                    it.showBankDetails(currentId, rcModel.frequencies)
                    it.setBankCode(
                        data.translations.byKeyCode(
                            "REALITY_CHECK_CASINO.set_to"
                        )?.replace("%{value}", frequency?.text.orEmpty())
                    )
                    it.onBankAccepted(FontLoader)
                }
            }
        }
    }

    inner class RealityCheckPostCallback : ApiObserver<Any>() {
        override fun onApiError(exception: BvApiException?) {
            showPostError(this@RealityCheckPresenter)
        }

        override fun onNetworkError(exception: NetworkConnectionException?) {
            showPostError(this@RealityCheckPresenter)
        }

        override fun onSuccess(result: Any) {
            result as StatusBaseModel
            // The status body is not inspected beyond the cast; a successful post always triggers
            // a reload with the initial-load flag set.
            getRealityCheckCard.execute(RealityCheckLoadCallback(true), null)
        }
    }
}
