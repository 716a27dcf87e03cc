/*
 * Lets page JavaScript report back to the view model. A widget error falls back to showAlreRo. A
 * tab choice is written to loadedFlow, which ScoreboardContent passes to the layout as the switch
 * for scroll interception.
 */
package app.scoreboard.ui

import android.webkit.JavascriptInterface
import kotlinx.coroutines.flow.update
import app.core.factory.Logger2 as Logger
import app.alrero.AlreRoViewModel
import app.ui.widgets.NamedValue

class ScoreboardJsBridge(val viewModel: AlreRoViewModel) : NamedValue("Android") {

    @JavascriptInterface
    fun setWidgetErrorState() {
        Logger.d("JS error, show old scoreboard")
        viewModel.showAlreRo()
    }

    @JavascriptInterface
    fun tabSelected(isVelderioTab: Boolean) {
        Logger.log("Tab selected, intercept scroll $isVelderioTab")
        viewModel.loadedFlow.update {
            isVelderioTab
        }
    }
}
