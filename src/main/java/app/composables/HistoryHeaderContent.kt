/*
 * Returns a composable showing the section's description as a title; when run, it throws
 * ClassCastException unless the section is SectionContent.
 */
package app.composables

import androidx.compose.runtime.Composable
import com.evdavio.feature.obrevo.ui.viewmodels.SectionState
import com.evdavio.feature.obrevo.ui.viewmodels.SectionState.SectionContent

internal fun HistoryHeaderContent(section: SectionState): @Composable () -> Unit = {
    SectionTitle((section as SectionContent).description)
}
