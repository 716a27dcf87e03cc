/*
 * Renders one KYC verification strategy as a styled card. On construction it sets its margins and
 * appearance and shows the close control and feedback text. It then applies the status, the button
 * rules and the translated labels, in that order, so that each step can override the one before.
 * Status "PENDING" or "COMPLETED" shows a status line and hides every action, while "NEW" shows
 * the main button and, when actionCount is 2, the alternate one. The host attaches click handlers
 * through the setters and swaps the close control for a progress indicator while closing. The
 * optional more-options list holds every provider after the first and keeps its expand state in
 * the toggle view's tag.
 */
package com.evdavio.feature.account.ui.presentation.views.custom

import databinding.KycCardBinding
import account.domain.interactors.SecurityTranslations
import app.interactor.InteractorImpl
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdavio.commons.presentation.views.recyclerview.decorators.SpaceItemDecoration
import com.evdavio.feature.account.ui.presentation.views.adapters.KYCMoreOptionsAdapter
import com.evdavio.feature.account.ui.presentation.views.recyclerview.factories.KYCMoreOptionsFactory
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.KYCMoreOptionsRow
import com.evdavio.pgate.data.models.PushGatewayKYCStrategyV2
import com.evdavio.pgate.data.models.kyc.KYCProvider

class KYCCardLayout(
    context: Context,
    attrs: AttributeSet?,
    val strategy: PushGatewayKYCStrategyV2,
    val translations: SecurityTranslations,
    private val actionCount: Int
) :
    CardView(context, attrs) {

    /**
     * Inflating with this card as the parent attaches the layout's views directly to the card.
     */
    private val binding: KycCardBinding = KycCardBinding.inflate(LayoutInflater.from(context), this)

    private var adapter: KYCMoreOptionsAdapter? = null
    /**
     * Replaced by createRenderables when the adapter is built; empty until then.
     */
    private var renderableRows: List<KYCMoreOptionsRow> = mutableListOf()
    private val factory = KYCMoreOptionsFactory()
    init {
        // Full width, height wrapping the content, with 8dp on every side converted through the px
        // extension below.
        layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(8.px, 8.px, 8.px, 8.px)
        }
        cardElevation = 8.px.toFloat()
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_dashboard_background))
        radius = 15.px.toFloat()
        preventCornerOverlap = false
        // The close control's visibility follows strategy.sticky.
        binding.kycClose.updateVisibility(strategy.sticky, false)
        // populateTranslations runs later and sets the description only when there is no
        // feedback, so this feedback text stays.
        strategy.feedback?.also { binding.kycFeedback.text = translations.findTranslation(it) }

        clipToPadding = false
        clipChildren = false
        // The feedback view is shown only for non-blank feedback.
        binding.kycFeedback.updateVisibility(!strategy.feedback.isNullOrBlank(), false)

        // Order matters: for a "NEW" status whose main provider is "NOACTION", setStatus shows the
        // buttons and checkButtonRequirements then hides them, so the buttons end up hidden.
        setStatus()
        checkButtonRequirements()
        populateTranslations()
    }

    fun showCloseProgressView() {
        binding.kycCloseProgress.makeVisible()
        binding.kycClose.makeGone()
    }

    private fun populateTranslations() {
        binding.title.text = translations.findTranslation(strategy.createTitleTranslationKey())
        binding.kycButton.text = translations.findTranslation(strategy.createButtonTranslationKey())
        if (strategy.feedback.isNullOrBlank()) binding.kycFeedback.text = translations.findTranslation(strategy.createDescriptionTranslationKey())
        // With two actions, the per-provider labels replace the generic button text: provider 0
        // labels the main button and provider 1 the alternate one, and any later providers are
        // skipped here.
        if (actionCount == 2) {
            strategy.kycProviders.forEachIndexed { index, provider ->
                val translation = translations.findTranslation(
                    strategy.createButtonTranslationForProviderKey(
                        provider.name
                    )
                )
                when (index) {
                    0 -> {
                        binding.kycButton.text = translation
                    }

                    1 -> {
                        binding.kycAlternateButton.text = translation
                    }
                }
            }
        }
    }

    fun showCloseButton() {
        binding.kycCloseProgress.makeGone()
        binding.kycClose.makeVisible()
    }

    /**
     * Setting a new action replaces any earlier listener on the main button.
     */
    fun setButtonAction(action: OnClickListener) {
        binding.kycButton.setOnClickListener {
            action.onClick(it)
        }
    }

    fun setSecondBtnAction(action: OnClickListener) {
        binding.kycAlternateButton.setOnClickListener {
            action.onClick(it)
        }
    }

    fun setOnCloseListener(listener: OnClickListener) {
        // A listener shared by several cards can reach the card being closed through the clicked
        // view's tag.
        binding.kycClose.tag = this
        binding.kycClose.setOnClickListener(listener)
    }

    /**
     * Builds the list and makes both the toggle and the list visible, so the list starts expanded.
     */
    private fun configureMoreOptionsLayout() {
        initializeAdapter()
        binding.kycMoreOptions.setOnClickListener {
            onMoreOptionsClick()
        }
        binding.kycMoreOptions.makeVisible()
        binding.kycMoreOptionsList.makeVisible()
    }

    private fun onMoreOptionsClick() {
        // The tag holds the state to apply on the next click. The first click sees a null tag, so
        // setTitleState(false) hides the list and stores true. The second click sees true, shows
        // the list and stores false.
        setTitleState(binding.kycMoreOptions.tag == true)
    }

    private fun setStatus() {
        // Any other status string leaves the views as the layout defines them.
        when (strategy.status) {
            "PENDING" -> {
                setVerificationPending()
            }

            "COMPLETED" -> {
                setVerificationComplete()
            }

            "NEW" -> {
                showButtons()
            }
        }
    }

    private fun checkButtonRequirements() {
        strategy.strategyForMainBtn?.also {
            // Actions are hidden when the main provider needs no action, is an external deep link,
            // or the status is not "NEW". A null strategyForMainBtn skips this check entirely.
            if (it.integrationType == "NOACTION" || isDeepLink(it) || strategy.status != "NEW") {
                hideButtons()
            } else if (strategy.status == "NEW") {
                showButtons()
            }
        }
    }

    private fun hideButtons() {
        binding.kycButton.makeGone()
        binding.kycAlternateButton.makeGone()
        binding.kycMoreOptions.makeGone()
        binding.kycMoreOptionsList.makeGone()

    }

    /**
     * The status line is hidden whenever the actions are shown.
     */
    private fun showButtons() {
        binding.kycButton.makeVisible()
        binding.kycVerificationStatus.makeGone()
        if (actionCount == 2) {
            binding.kycAlternateButton.makeVisible()
        }
    }

    private fun setTitleState(isExpanded: Boolean) {
        // The negated flag is stored, so the next click toggles the list back.
        binding.kycMoreOptions.tag = !isExpanded
        binding.kycMoreOptions.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (isExpanded) R.drawable.ic_dropdown_expanded_dashboard else R.drawable.ic_dropdown_collapsed_dashboard,
            0
        )
        binding.kycMoreOptionsList.updateVisibility(isExpanded, false)
    }

    private fun initializeAdapter() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        // The spacing dimension is already in pixels and is truncated to an Int.
        val spacingDecor = SpaceItemDecoration(resources.getDimension(R.dimen.recycler_view_item_space).toInt())
        binding.kycMoreOptionsList.addItemDecoration(spacingDecor)
        binding.kycMoreOptionsList.layoutManager = layoutManager
        renderableRows = createRenderables()
        val interactor = InteractorImpl(factory)
        adapter = KYCMoreOptionsAdapter(renderableRows, interactor)

        binding.kycMoreOptionsList.adapter = adapter
    }

    private fun isDeepLink(it: KYCProvider) = it.integrationType == "DEEPLINK" && !it.url.startsWith("vcapp://", ignoreCase = true)

    /**
     * Shows the status line with the pending icon, colour and text, and removes every action.
     */
    private fun setVerificationPending() {
        binding.kycVerificationStatus.makeVisible()
        binding.kycVerificationStatus.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.ic_kyc_dash_pending_yellow_ring_18dp),
            null,
            null,
            null
        )
        binding.kycVerificationStatus.setTextColor(ContextCompat.getColor(context, R.color.color_on_card_kyc_pending_status_text))
        binding.kycVerificationStatus.text = translations.statusPending
        hideButtons()
    }

    private fun setVerificationComplete() {
        binding.kycVerificationStatus.makeVisible()
        binding.kycVerificationStatus.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.icon_kyc_completed),
            null,
            null,
            null
        )
        binding.kycVerificationStatus.setTextColor(ContextCompat.getColor(context, R.color.on_card_kyc_complete_status_text))
        binding.kycVerificationStatus.text = translations.statusComplete
        hideButtons()
    }

    /**
     * With three providers this yields rows for the second and third. With zero or one provider
     * the list is empty.
     */
    private fun createRenderables(): List<KYCMoreOptionsRow> {
        val rows = mutableListOf<KYCMoreOptionsRow>()
        // ignore first provider as it is for the main button
        strategy.kycProviders.forEachIndexed { index, it ->
            if (index != 0) {
                val row = KYCMoreOptionsRow(
                    strategy = it
                )
                rows.add(row)
            }
        }
        return rows
    }

    private val Int.px: Int
        get() {
            // Converts dp to pixels with the system display density and truncates the result. For
            // example, 8 at density 2.75 gives 22.
            return (this * Resources.getSystem().displayMetrics.density).toInt()
        }
}
