/*
 * Shows a reality-check screen that a presenter drives through the BankView callbacks: it fills
 * labels from a card's translations, swaps a shimmer placeholder for the content, and shows
 * messages and errors. The user picks a frequency on a horizontal scroller, and a debounced
 * subscription passes each settled key to the presenter, while the button calls onContinueClicked.
 * Injection happens in onCreateView and the presenter is attached in onViewCreated. onResume
 * starts a card load when the presenter has none, onPause cancels both presenter operations, and
 * onDestroyView detaches the presenter and disposes the subscription.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import app.vallavex.LeakWatchedFragment
import app.responsibility.RealityCheckCard
import app.view.BankView
import app.livedata.extensions.lazyFindFragmentView
import app.livedata.extensions.startAnimationThenSetVisibility
import app.obrevo.di.RealityCheckFragmentInjector
import toast.FeedbackNotifier
import app.callbacks7.RealityCheckPresenter
import app.di15.ComponentRegistry
import app.callbacks.Action
import app.fonts2.FontLoader
import app.fonts2.FontResourceLoader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import com.evdavio.apiclient.data.models.account.byKeyCode
import com.evdavio.commons.presentation.views.custom.HowDoesItWorkView
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.components.horizontalScrollable.HorizontalScroller
import com.evdavio.core.view.shimmer.views.BVShimmer
import com.evdavio.feature.obrevo.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RealityCheckFragment: LeakWatchedFragment(), BankView {

    /**
     * Both fields are filled by the registry injection in onCreateView, so they are set before
     * onViewCreated or any callback uses them.
     */
    @Inject lateinit var presenter: RealityCheckPresenter
    @Inject lateinit var customNotifications: FeedbackNotifier

    private val howDoesItWorkView by lazyFindFragmentView<HowDoesItWorkView>(R.id.reality_check_how_does_it_work)
    private val contentView by lazyFindFragmentView<View>(R.id.reality_check_content_container)
    private val shimmerView by lazyFindFragmentView<BVShimmer>(R.id.reality_check_shimmer)
    private val contentContainer by lazyFindFragmentView<View>(R.id.reality_check_constraint_main_container)
    private val currentLabel by lazyFindFragmentView<AppCompatTextView>(R.id.reality_check_current_set_label)
    private val setLabel by lazyFindFragmentView<AppCompatTextView>(R.id.reality_check_set_label)
    private val equalToText by lazyFindFragmentView<AppCompatTextView>(R.id.reality_check_continue_playing_equal_to_text)
    private val button by lazyFindFragmentView<Button>(R.id.reality_check_continue_playing_button)
    private val scroller by lazyFindFragmentView<HorizontalScroller<String>>(R.id.reality_check_continue_playing_scroller)

    /**
     * Their durations are only set in the FontLoader branch of onBankAccepted, just before they
     * run.
     */
    private val fadeIn = AlphaAnimation(0f, 1f).apply { interpolator = AccelerateDecelerateInterpolator() }
    private val fadeOut = AlphaAnimation(1f, 0f).apply { interpolator = AccelerateDecelerateInterpolator() }

    /**
     * Created in showBankDetails and disposed and cleared in onDestroyView.
     */
    private var disposable: Disposable? = null
    /** The scroller's options, kept so that showBankError can select another key. */
    private var frequencies: Map<String, String> = emptyMap()

    override fun onBankCleared() {
        customNotifications.showShortMessage(getString(R.string.generic_something_went_wrong))
    }

    /**
     * The equal-to text swaps the %{frequency} placeholder for the default frequency's text, or
     * for an empty string when that is null. For example, "Equal to %{frequency}" with "30
     * minutes" gives "Equal to 30 minutes". If the translation is missing, the text is set to
     * null.
     */
    override fun onBankSelected(card: RealityCheckCard) {
        howDoesItWorkView.setContent(card.portalCard.longDescription)
        currentLabel.text = card.translations.byKeyCode("REALITY_CHECK_CASINO.current")
        equalToText.text = card.translations.byKeyCode("REALITY_CHECK_CASINO.equal_to")?.replace(
            "%{frequency}",
            card.realityCheckUI.defaultFrequency?.text?: ""
        )
        setLabel.text = card.translations.byKeyCode("REALITY_CHECK_CASINO.set")
    }

    override fun setBankEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }

    /**
     * Shows a success dialog with the given message under the reality_check_success title;
     * requireFragmentManager throws if the fragment is not attached.
     */
    override fun showBankName(message: String) {

        DefaultNotificationDialog
            .newInstance(
                message, getString(R.string.reality_check_success), type = DefaultNotificationDialog.DialogType.SUCCESS
            )
            .show(requireFragmentManager(), "RCSuccessDialog")
    }

    /**
     * The cast is unchecked, so a map with non-String entries fails only when its entries are read
     * later. With the 150 ms debounce, keys chosen at 0, 100 and 200 ms deliver only the last one,
     * at 350 ms, on the main thread.
     */
    override fun showBankDetails(initialKey: String, map: Map<*, *>) {
        @Suppress("UNCHECKED_CAST")
        frequencies = map as Map<String, String>
        scroller.setOptions(initialKey, frequencies)
        // Wait for the scroller to settle before reporting the selected key
        disposable = scroller
            .selectedKeyObservable
            .debounce(150, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onFrequencySelected(it) }
    }

    /**
     * A null code leaves the button with no text.
     */
    override fun setBankCode(code: String?) {
        button.text = code
    }

    /**
     * The presenter is attached only once the views exist, so its callbacks can reach them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.view = this
        button.setOnClickListener { presenter.onContinueClicked() }
    }

    /**
     * FontLoader stops the shimmer and fades it to INVISIBLE while the content container fades in
     * to VISIBLE, both using the resource duration. Any other indicator does nothing.
     */
    override fun onBankAccepted(indicator: Action) {
        when(indicator) {
            FontLoader -> {
                fadeIn.setDuration(resources.getInteger(R.integer.fade_animation_duration).toLong())
                fadeOut.setDuration(resources.getInteger(R.integer.fade_animation_duration).toLong())

                shimmerView.stopShimmer()
                shimmerView.startAnimationThenSetVisibility(fadeOut, View.INVISIBLE)
                contentContainer.startAnimationThenSetVisibility(fadeIn, View.VISIBLE)
            }
            // FontResourceLoader (the message state) hides contentView here, and onBankRejected shows it again.
            FontResourceLoader -> contentView.visibility = View.GONE
        }
    }

    /**
     * Shows an error toast and then closes the host activity; if the fragment is detached, only
     * the toast appears.
     */
    override fun initialRequestError() {
        customNotifications.showShortMessage(getString(R.string.generic_something_went_wrong))
        activity?.finish()
    }

    /**
     * Undoes onBankAccepted: FontLoader restarts the shimmer and hides the content container
     * without animation.
     */
    override fun onBankRejected(indicator: Action) {
        when(indicator){
            FontLoader -> {
                shimmerView.start()
                contentContainer.visibility = View.INVISIBLE
            }
            FontResourceLoader -> contentView.visibility = View.VISIBLE
        }
    }

    /**
     * Reselects the key among the stored options; before showBankDetails runs, the option map is
     * empty.
     */
    override fun showBankError(key: String) {
        scroller.setOptions(key, frequencies)
    }

    /**
     * The presenter is detached first so it stops calling into this view; the reference is cleared
     * so a later showBankDetails starts fresh.
     */
    override fun onDestroyView() {
        presenter.detach()
        if (disposable != null && disposable?.isDisposed == false) disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    /**
     * Both operations are cancelled while the screen is paused; onResume reloads the card only if
     * the presenter holds none.
     */
    override fun onPause() {
        presenter.getRealityCheckCard.cancel()
        presenter.postRealityCheck.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Load the card only if it has not been loaded yet
        if (presenter.realityCheck == null) {
            // Puts the screen into its loading state before the fetch, going through
            // presenter.view so nothing happens if the presenter is detached.
            presenter.view?.onBankRejected(FontLoader)
            presenter.getRealityCheckCard.execute(presenter.RealityCheckLoadCallback(isInitialLoad = false), null)
        }
    }

    /**
     * Injection must come before inflation; the cast throws if the registry entry has a different
     * type.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (ComponentRegistry[RealityCheckFragmentInjector::class.java] as RealityCheckFragmentInjector).injectRealityCheckFragment(this)
        return inflater.inflate(R.layout.fragment_reality_check, container, false)
    }

    companion object {
        fun newInstance(): RealityCheckFragment = RealityCheckFragment()
    }
}
