package sowapi

import com.evdavio.feature.sow.ui.SowViewModel

/** What the source-of-wealth form takes from the view-model component. */
interface SowDependencies {
    fun sowViewModel(): SowViewModel
}
