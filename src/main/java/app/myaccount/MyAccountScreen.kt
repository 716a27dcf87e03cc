package app.myaccount

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import scaffold.AppScaffold

/**
 * Scaffold wrapper for the account screen. It supplies the title and back navigation and hosts the
 * content.
 */
class MyAccountScreen(
    private val actions: MyAccountTranslations,
    private val state: MyAccountUiState,
    private val onEvent: (MyAccountUiEvent) -> Unit,
    private val modifier: Modifier
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {

        // Skips the whole body when nothing changed and the composer allows skipping.
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        composer.startReplaceGroup(-1094578741)
        // The back lambda is rebuilt when either state or onEvent changes, although it calls only
        // onEvent.
        val navigationChanged = composer.changed(state) or composer.changed(onEvent)
        var onNavigationClick = composer.rememberedValue()
        if (navigationChanged || onNavigationClick === Composer.Empty) {
            onNavigationClick = { onEvent(MyAccountUiEvent.BackPressed) }
            composer.updateRememberedValue(onNavigationClick)
        }
        composer.endReplaceGroup()

        // The content is built with the current state on each call, so the content always sees the
        // latest state.
        val content = M0.b_2.c(768253644, MyAccountContent(state, actions, onEvent), composer)
        AppScaffold(
            actions.title,
            onNavigationClick as () -> Unit,
            modifier,
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            null,
            content,
            composer,
            0,
            48,
            2040
        )

        // Sends the back event on every composition while the state asks to leave the screen
        if (state.shouldNavigateBack) {
            onEvent(MyAccountUiEvent.BackPressed)
        }
    }
}
