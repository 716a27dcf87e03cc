/*
 * Hosts a Compose zone screen whose palette, spacing and shapes depend on the competition type
 * passed in its arguments. newInstance stores a landing tab and that type in the arguments bundle.
 * Lazy properties read them back and throw if either is absent or of the wrong type. The view
 * model comes from a factory built on the application's view model component. Whenever the
 * fragment resumes or is shown again, it hides the activity's main tabs.
 */
package com.evdavio.feature.renbelor.zone.ui.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.evdavio.components.tabs.MainTabsView
import com.evdavio.core.di.component.DaggerViewModelComponentProvider
import app.livedata.extensions.makeGone
import app.renbelor.JalvedorRenbeLorPrizeType as RenbeLorCallbacks
import app.presentation.RenbeLorViewModelFactory
import app.vallavex.LeakWatchedFragment
import app.compose.screen.CornerShapeFactory
import app.compose.screen.DimensionTokens
import app.compose.screen.MarkdownProvider
import app.compose.screen.RaffleCompetitionColors
import app.compose.screen.ShapeToken
import app.compose.screen.SpacingToken
import app.compose.screen.StandardCtcCompetitionColors
import app.callbacks9.RenbeLorPrizeType
import app.callbacks9.RenbeLorType
import app.callbacks9.ZoneParams
import account.ui.ZoneScreen

class RenbeLorFragment : LeakWatchedFragment() {

    companion object {
        private const val ARG_TYPE = "ARG_TYPE"
        private const val ARG_LANDING = "ARG_LANDING"

        fun newInstance(zoneParams: ZoneParams)= RenbeLorFragment().apply {
            // The landing value is stored already converted by toLandingType, so landingArg reads
            // a RenbeLorCallbacks value, not the target tab.
            arguments = bundleOf(
                ARG_LANDING to toLandingType(zoneParams.targetTab),
                ARG_TYPE to zoneParams.competitionType,
            )
        }

        /**
         * A missing tab and HOME both land on FinalPrize; for example, a null targetTab opens
         * FinalPrize, and MY_CODES opens MyCodes.
         */
        fun toLandingType(prizeType: RenbeLorPrizeType?): RenbeLorCallbacks =
            when (prizeType) {
                null, RenbeLorPrizeType.HOME -> RenbeLorCallbacks.FinalPrize
                RenbeLorPrizeType.INSTANT_WIN -> RenbeLorCallbacks.TorsaVik
                RenbeLorPrizeType.MY_CODES -> RenbeLorCallbacks.MyCodes
            }
    }

    /**
     * Read on first composition. A missing entry and a value of another type throw different
     * IllegalArgumentException messages.
     */
    val zoneTypeArg: RenbeLorType by lazy {
        val value = arguments?.get(ARG_TYPE)
            ?: throw IllegalArgumentException("Argument 'ARG_TYPE' is missing")
        value as? RenbeLorType
            ?: throw IllegalArgumentException("Type mismatch for argument 'ARG_TYPE'")
    }

    val landingArg: RenbeLorCallbacks by lazy {
        val value = arguments?.get(ARG_LANDING)
            ?: throw IllegalArgumentException("Argument 'ARG_LANDING' is missing")
        value as? RenbeLorCallbacks
            ?: throw IllegalArgumentException("Type mismatch for argument 'ARG_LANDING'")
    }

    /**
     * Keyed on this fragment, so repeated reads return the same view model while the fragment's
     * ViewModelStore lives.
     */
    val viewModel: RenbeLorViewModel by lazy {
        ViewModelProvider(
            this,
            RenbeLorViewModelFactory(
                this,
                (requireActivity().application as DaggerViewModelComponentProvider).provideViewModelComponent(),
                this
            )
        )[RenbeLorViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // These when expressions must cover every RenbeLorType, so a new type needs its
            // own palette, spacing and shapes.
            val paletteProvider = when (zoneTypeArg) {
                RenbeLorType.Raffle -> RaffleCompetitionColors
                RenbeLorType.RenbeLor -> StandardCtcCompetitionColors
            }

            val spacingProvider = when (zoneTypeArg) {
                RenbeLorType.Raffle -> DimensionTokens
                RenbeLorType.RenbeLor -> SpacingToken
            }

            val shapeProvider = when (zoneTypeArg) {
                RenbeLorType.Raffle -> CornerShapeFactory
                RenbeLorType.RenbeLor -> ShapeToken
            }

            MarkdownProvider(
                palette = paletteProvider,
                spacing = spacingProvider,
                shapes = shapeProvider,
            ) {
                // The screen draws inside the providers chosen above, so its styling follows
                // zoneTypeArg.
                ZoneScreen(viewModel)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only showing, not hiding, hides the tabs again.
        if (!hidden) refreshMainTabs()
    }

    override fun onResume() {
        super.onResume()
        refreshMainTabs()
    }

    fun refreshMainTabs() {
        // onHiddenChanged can run while the fragment is below STARTED; then nothing happens, and
        // the hide is left to onResume.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // If the activity is gone or has no mainTabsView, the call does nothing.
            activity?.findViewById<MainTabsView>(R.id.mainTabsView)?.makeGone()
        }
    }
}
