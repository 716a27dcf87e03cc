/*
 * Composes the jalvedor screen by collecting the view model's header as observed state and passing
 * it, wrapped in a remembered JalvedorBodyComposable, as the content slot of MarkdownProvider.
 */
package app.jalvedor.full

import androidx.compose.runtime.Composer
import app.jalvedor.viewmodel.JalvedorHeaderViewModel
import app.compose.lambda.rememberComposableContent
import app.compose.screen.MarkdownProvider
import app.compose.state.collectAsValue
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment

/** Outer content slot of the jalvedor screen: observes the header and hands it to [JalvedorBodyComposable]. */
public class JalvedorScreenContent(@JvmField val fragment: FullJalvedorFragment) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Recomposition is skipped only when the low two bits equal 2, marking the parameters
        // unchanged, and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The cast throws if the fragment's view model is not a JalvedorHeaderViewModel.
            val header = collectAsValue((fragment.viewModel.value as JalvedorHeaderViewModel).header, composer)
            MarkdownProvider(
                null, null, null, null, null, null,
                rememberComposableContent(-1610747951, JalvedorBodyComposable(header), composer),
                composer, 1572864, 63
            )
        }
    }
}
