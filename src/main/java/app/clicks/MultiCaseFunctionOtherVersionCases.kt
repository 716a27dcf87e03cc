// Another version's sport/event navigation graph (8) merged by R8 into MultiCaseFunction; only SportNavHost
// creates this kind and nothing in the program calls it but unreferenced composables. Kept out of the build (build-tools/excluded.txt).
package app.clicks

import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import app.evvetec.navigation.eventDestination
import ui.navigation.sportDestination

class MultiCaseFunctionOtherVersionCases : (Any?) -> Any? {
    val caseId: Int
    val target: Any?

    constructor(target: Any?, caseId: Int) {
        this.target = target
        this.caseId = caseId
    }

    override fun invoke(p0: Any?): Any? {
        return when (caseId) {
            8 -> {
                val navGraph = p0 as NavGraphBuilder
                val navController = target as NavHostController
                // Both destinations share one controller, so navigating up from either goes
                // through the same back stack. An eventLink of "42" navigates to "event/42".
                navGraph.sportDestination(
                    navigateUp = { navController.navigateUp() },
                    openEvent = { eventLink -> navController.navigate("event/$eventLink") }
                )
                navGraph.eventDestination(
                    navigateUp = { navController.navigateUp() }
                )
                Unit
            }
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
