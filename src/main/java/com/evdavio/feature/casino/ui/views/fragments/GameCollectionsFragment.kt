/*
 * Shows a full-width dialog where filters for a lobby are loaded and chosen. onCreateView first
 * injects dependencies, since the lazily created view model needs the factory. It then starts
 * collecting view-model events in the fragment's lifecycle scope and fetches filters in the view
 * model's own scope, while Compose renders the content for this fragment. Loaded items are passed
 * out through ResultsListener, which FilterResultsFragment also uses for its listener.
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
import androidx.lifecycle.viewModelScope
import com.evdavio.feature.casino.domain.models.Translations
import com.evdavio.feature.casino.ui.GameCollectionsViewModel
import app.di15.ComponentRegistry
import app.casino.di.TagState
import app.casino.di.fetchFilters
import casino.injection.CasinoFragmentInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import viewmodel.ViewModelFactory
import app.ui.widgets.ThemedContainer

class GameCollectionsFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal val viewModel: GameCollectionsViewModel by viewModels { viewModelFactory }

    /**
     * Same lookup as in FilterResultsFragment: it throws IllegalArgumentException when the entry
     * is missing or has the wrong type.
     */
    internal val args: Args by lazy {
        val value = arguments?.get("fragment_args")
            ?: throw IllegalArgumentException("Argument 'fragment_args' is missing")
        value as? Args ?: throw IllegalArgumentException("Type mismatch for argument 'fragment_args'")
    }

    var listener : ResultsListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Must run before the viewModel delegate is first read, because that delegate needs the
        // lateinit viewModelFactory.
        ComponentRegistry.getComponent(CasinoFragmentInjector::class.java).inject(this)

        // Events held in the state (close, show games, filters changed) are acted on by the collector.
        lifecycleScope.launch {
            ObserveUiEventsCollector(this@GameCollectionsFragment).observeUIEvents()
        }

        with (viewModel) {

            // Runs in viewModelScope, so the fetch goes on while the view model lives, even if
            // this fragment's view is torn down first.
            viewModelScope.launch {
                fetchFilters(viewModel, categoryId = args.lobby, tags = args.tags, translations = args.translations)
            }

        }

        return ComposeView(requireContext()).apply {
            setContent {
                ThemedContainer {
                    GameCollectionsContent(this@GameCollectionsFragment)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Takes the full width but is only as tall as its content, unlike the full-screen results
        // dialog.
        dialog?.window?.apply {
            setLayout(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }
    }

    @Parcelize
    data class Args(
        val lobby: String,
        val translations: Translations.Categories,
        val tags: List<TagState>,
    ) : Parcelable {
        constructor() : this(lobby = "casino", translations = Translations.Categories(), tags = listOf())
    }

    /**
     * As a fun interface it can be given as a lambda. Items arrive as ArrayList<*>, so receivers
     * must check or cast each element.
     */
    fun interface ResultsListener {
        fun onItemsLoaded(items: ArrayList<*>)
    }

    companion object {
        fun newInstance(args: Args): GameCollectionsFragment = GameCollectionsFragment().apply {
            arguments = bundleOf("fragment_args" to args)
        }
    }
}
