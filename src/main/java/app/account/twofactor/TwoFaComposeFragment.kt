/*
 * Hosts the two-factor password screen in Compose. onCreate injects the view-model factory and
 * then picks the section from the fragment's integer argument. onCreateView hands the lazily built
 * PostCheckViewModel to TwoFAPasswordScreen inside the themed container, so the screen and this
 * fragment share one view model.
 */
package app.account.twofactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import app.di15.ComponentRegistry
import app.vallavex.LeakWatchedFragment
import app.livedata.extensions.lazyNone
import app.ui.widgets.ThemedContainer
import auth.injection.TwoFactorInjector
import javax.inject.Inject
import parcel.EventType2
import viewmodel.ViewModelFactory

class TwoFaComposeFragment : LeakWatchedFragment() {

    @Inject
    lateinit var viewModel: ViewModelFactory

    /**
     * Taken on first access from the injected factory, so it must not be read before injection in
     * onCreate.
     */
    private val screenState: PostCheckViewModel by lazyNone {
        ViewModelProvider(this, viewModel)[PostCheckViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before screenState is first read just below, since the lazy
        // delegate needs the injected factory.
        ComponentRegistry.getComponent<TwoFactorInjector>(TwoFactorInjector::class).injectTwoFactorConsumer(
            target = this
        )
        // requireArguments throws when there are no arguments, and a missing key reads as 0, which
        // selects the first EventType2 constant; an index past the enum's size throws.
        val sectionIndex = requireArguments().getInt("EXTRA_TWO_FACTOR_SECTION")
        screenState.eventType = EventType2.values()[sectionIndex]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
        // follows the fragment's view rather than the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            ThemedContainer {
                TwoFAPasswordScreen(viewModel = screenState)
            }
        }
    }

}
