/*
 * Shows a TorraViaModel as a Compose card in a dialog fragment and reports the user's choice
 * through the parent fragment manager. newInstance stores the model in the arguments, and the lazy
 * model property reads it back. onCreateView themes the content by competition type before
 * SummaryContent draws the card. Card clicks reach handleTorraViaClick, which posts one
 * SummaryResult under a single result key and closes the dialog. onStart sizes the window to the
 * screen orientation.
 */
package com.evdavio.feature.renbelor.casino.ui.presentation.summary

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import app.compose.style.resolveProductStyle
import torravia.TorraViaModel
import app.compose.screen.CornerShapeFactory
import app.compose.screen.DimensionTokens
import app.compose.screen.MarkdownProvider
import app.compose.screen.RaffleCompetitionColors
import app.compose.screen.ShapeToken
import app.compose.screen.SpacingToken
import app.compose.screen.StandardCtcCompetitionColors
import app.vallavex.LeakWatchedSupportFragment
import torravia.TorraViaClick as CtcSummaryClick

class TorraViaDialogFragment : LeakWatchedSupportFragment() {

    // Model passed in through newInstance; fails when it is missing or of another type.
    val model: TorraViaModel by lazy {
        val value = arguments?.get("model")
            ?: throw IllegalArgumentException("Argument 'model' is missing")
        if (value !is TorraViaModel) {
            throw IllegalArgumentException("Type mismatch for argument 'model'")
        }
        value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        // Ties the composition to this fragment's view lifecycle, so it is released when the view
        // is destroyed.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            // Theming keys on the lowercased competition type. "Raffle" or "raffle" picks
            // RaffleCompetitionColors, DimensionTokens and CornerShapeFactory, and any other
            // value, such as "standard", gets the standard set. The colors argument uses the type
            // as given, not lowercased.
            MarkdownProvider(
                palette = when (model.competitionType.lowercase()) {
                    "raffle" -> RaffleCompetitionColors
                    else -> StandardCtcCompetitionColors
                },
                spacing = when (model.competitionType.lowercase()) {
                    "raffle" -> DimensionTokens
                    else -> SpacingToken
                },
                colors = model.competitionType.resolveProductStyle(),
                shapes = when (model.competitionType.lowercase()) {
                    "raffle" -> CornerShapeFactory
                    else -> ShapeToken
                },
            ) {
                SummaryContent(this)
            }
        }
        return view
    }

    internal fun handleTorraViaClick(event: CtcSummaryClick) {
        when (event) {
            CtcSummaryClick.Close -> dismiss()
            CtcSummaryClick.LearnMore -> {
                parentFragmentManager.setFragmentResult(
                    RESULT_KEY, bundleOf(RESULT_BUNDLE_KEY to SummaryResult.LearnMore(model.learnMoreSlug))
                )
                // Bypasses the overridden dismiss so that no Close result is sent.
                super.dismiss()
            }

            CtcSummaryClick.MyCodes -> {
                parentFragmentManager.setFragmentResult(
                    RESULT_KEY,
                    bundleOf(RESULT_BUNDLE_KEY to SummaryResult.SeeAllMyCodes(model.competitionType))
                )
                super.dismiss()
            }
        }
    }

    /**
     * Posts Close before closing, so a Close click or any other caller of dismiss() informs the
     * parent. The LearnMore and MyCodes branches call super.dismiss() so only their own result is
     * posted.
     */
    override fun dismiss() {
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(RESULT_BUNDLE_KEY to SummaryResult.Close))
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // In landscape the window wraps its width and fills the height; in portrait it fills the
        // width and wraps the height. With a null dialog or window, the layout is left unchanged.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dialog
                ?.window
                ?.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
        } else {
            dialog
                ?.window
                ?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
        }
    }

    companion object {
        private const val RESULT_KEY = "TorraViaClickResultKey"
        private const val RESULT_BUNDLE_KEY = "TorraViaResult"

        /**
         * Stores the model under "model", the key the lazy model property reads back.
         */
        fun newInstance(torraViaModel: TorraViaModel) = TorraViaDialogFragment().apply {
            arguments = bundleOf("model" to torraViaModel)
        }
    }
}
