// Another version's statement-of-wealth page validation (SowStateValidator.applyPageValidations2 posting through the view
// model) merged by R8 into SwitchFunction; nothing in the program creates this kind (5). Out of the build (build-tools/excluded.txt).
package app.di.providers5

import app.clicks.ViewActionHandler
import com.evdavio.feature.sow.ui.SowUiState
import com.evdavio.feature.sow.ui.SowViewModel

internal fun otherVersionCase(`$this`: Any?, switchingOn: Int, it: Any?): Any? {
        when (switchingOn) {
            5 -> {
                // Only a Success state is accepted, and any other state throws on the cast. The
                // handler passed as postData holds the same view model, so validation results come
                // back to it.
                return ((
                    `$this` as SowViewModel
                ).sowEventHandler.applyPageValidations2(
                    content = (
                        it as SowUiState.Success
                    ),
                    postData = ViewActionHandler(
                        kind = 5,
                        target = `$this`,
                    )
                ))
            }
        }
        return null
}
