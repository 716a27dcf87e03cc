/*
 * Hosts a Compose screen that loads a game by id through a view model. The id lives in a state
 * flow that onCreate seeds from saved state or from the arguments. onCreate then collects the flow
 * while the fragment is at least CREATED and calls loadGame with each value it receives, and
 * setGameId pushes later ids through that same path. The current id is written back on save so it
 * survives recreation. On resume, and whenever the fragment is shown again, a view in the host
 * activity is made gone.
 */
package com.evdavio.feature.renmerel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.evdavio.core.di.component.DaggerViewModelComponentProvider
import app.compat.collectWithLifecycle as collect
import kotlinx.coroutines.flow.MutableStateFlow
import renmerel.RenmerelScreen
import app.ui.actions.RenmerelViewModel
import app.ui.actions.RenmerelViewModelFactory
import app.livedata.extensions.makeGone

class RenmerelFragment : Fragment() {

    /**
     * Starts empty; onCreate fills it before collection begins, so the first id loaded is the
     * saved or argument id, or empty if neither exists.
     */
    val gameIdState: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Built on first use, which needs an attached activity whose application implements
     * DaggerViewModelComponentProvider; otherwise requireActivity or the cast throws.
     */
    private val viewModel: RenmerelViewModel by lazy {
        val provider = requireActivity().application as DaggerViewModelComponentProvider
        ViewModelProvider(
            this,
            RenmerelViewModelFactory(
                this,
                provider.viewModelComponent()
            )
        ).get(RenmerelViewModel::class.java)
    }

    /** A reused fragment loads the new game through the id flow collected in onCreate. */
    fun setGameId(gameId: String) {
        gameIdState.value = gameId
    }

    private fun hideLoadingView() {
        // onHiddenChanged can fire before STARTED, so the lookup is skipped until the lifecycle
        // reaches it.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            activity?.findViewById<View>(2131429324)?.makeGone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is read before the arguments, so an id set through setGameId after creation
        // is restored instead of the original argument.
        gameIdState.value = savedInstanceState?.getString(NEW_INSTANCE_ARG_GAME_ID)
            ?: arguments?.getString(NEW_INSTANCE_ARG_GAME_ID).orEmpty()
        collect(gameIdState, Lifecycle.State.CREATED) {
            viewModel.loadGame(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView (requireContext()).also { composeView ->
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            RenmerelScreen(viewModel)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            hideLoadingView()
        }
    }

    override fun onResume() {
        super.onResume()
        hideLoadingView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current id under the same key that onCreate reads back.
        outState.putString(NEW_INSTANCE_ARG_GAME_ID, gameIdState.value)
    }

    companion object {
        private const val NEW_INSTANCE_ARG_GAME_ID = "game_id"

        fun newInstance(
            renmerelGameId: String
        ): RenmerelFragment =
            RenmerelFragment().apply {
                arguments = bundleOf(NEW_INSTANCE_ARG_GAME_ID to renmerelGameId)
            }
    }
}
