/*
 * Shows a full-screen dialog listing games for one lobby and set of tags. Arguments are read
 * lazily from the bundle and copied into the view model's state. They then drive the first load of
 * games, and a Compose tree renders that state and sends user actions back through perform.
 * Injection in onCreate must come before the view model is first read.
 */
package com.evdavio.feature.casino.ui.views.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.evdavio.feature.casino.R
import com.evdavio.feature.casino.domain.models.Translations
import com.evdavio.feature.casino.ui.FilterResultsViewModel
import app.di15.ComponentRegistry
import app.casino.di.TagState
import casino.injection.CasinoFragmentInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import viewmodel.ViewModelFactory
import app.ui.widgets.ThemedContainer

class FilterResultsFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: FilterResultsViewModel by viewModels { viewModelFactory }

    /**
     * Computed on first access and cached. It throws IllegalArgumentException when 'fragment_args'
     * is absent or is not an Args, so the fragment must be built through newInstance.
     */
    internal val args: Args by lazy {
        val value = arguments?.get("fragment_args")
            ?: throw IllegalArgumentException("Argument 'fragment_args' is missing")
        value as? Args ?: throw IllegalArgumentException("Type mismatch for argument 'fragment_args'")
    }

    var listener : GameCollectionsFragment.ResultsListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory. The viewModels delegate reads that lateinit field, so touching
        // viewModel before this line would throw UninitializedPropertyAccessException.
        ComponentRegistry.getComponent(CasinoFragmentInjector::class.java).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Events held in the state (open filters, filters changed, close) are acted on there.
        observeUIEvents()

        with (viewModel) {
            // Applies the args before the first updateGames call, which starts again from page 1.
            viewModel.state.update { model ->
                model.copy(
                    titleTemplate = args.translations.results,
                    lobby = args.lobby,
                )
            }

            // onCreateView runs again whenever the view is recreated, so the list reloads from the
            // start each time, never limited to favourites.
            updateGames(tags = args.tags, reset = true, favouritesOnly = false)
        }

        return ComposeView(requireContext()).apply {
            setContent {
                ThemedContainer {
                    GameResults(viewModel, listeners = { viewModel.perform(it) })
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )

            // Inside the edge-to-edge window, leaves spacing10 above the content and spacing8
            // below it.
            decorView.setPadding(
                0,
                resources.getDimensionPixelSize(R.dimen.spacing10),
                0,
                resources.getDimensionPixelSize(R.dimen.spacing8)
            )
        }
    }

    /**
     * Parcelable so it can travel in the arguments bundle. The no-argument constructor gives lobby
     * "casino", default translations and no tags.
     */
    @Parcelize
    data class Args(
        val lobby: String,
        val translations: Translations.Categories,
        val tags: List<TagState>,
    ) : Parcelable {
        constructor() : this(lobby = "casino", translations = Translations.Categories(), tags = listOf())
    }

    companion object {
        fun newInstance(args: Args): FilterResultsFragment = FilterResultsFragment().apply {
            arguments = bundleOf("fragment_args" to args)
        }
    }
}
