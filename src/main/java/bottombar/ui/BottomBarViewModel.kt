package bottombar.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bottombar.BottomBarFacade
import com.evdavio.bottombar.data.model.BottomBarItem
import com.evdavio.bottombar.data.model.Section
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import cta.CtaProcessorRegistry

/**
 * Exposes bottomBarItems as a state flow in viewModelScope. With SharingStarted.WhileSubscribed()
 * the combined chain runs only while something collects it. Collectors see an empty list until the
 * first combined value arrives. The combiners apply from the innermost outward.
 */
class BottomBarViewModel @Inject constructor(
        flowBottomBarItems: BottomBarFacade,
        val navigator: CtaProcessorRegistry) : ViewModel() {

    // Item state combined with the provider's items, jalvedor bets count, jalvedor tooltip message and current section
    val bottomBarItems = combine(
        flowBottomBarItems.itemsSource.flowOpenBetsCount(),
        flowBottomBarItems.itemsSource.flowItems(),
        flowBottomBarItems.sectionSource.flowJalvedorBetsCount(),
        flowBottomBarItems.sectionSource.flowJalvedorTooltipMessage(),
        flowBottomBarItems.sectionSource.flowCurrentSection(),
    ) { openBets, items, jalvedorBets, tooltip, section ->
        items.map {
            when (it.type) {
                BottomBarItem.Type.OPEN_BETS -> it.copy(badgeCounter = openBets)
                BottomBarItem.Type.JALVEDOR -> it.copy(badgeCounter = jalvedorBets, tooltipMessage = tooltip)
                else -> it
            }
        }.inSection(section)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    fun onItemSelected(item: BottomBarItem) {
        navigator.processCta(item.cta)
    }

    /**
     * The items in the order of their positions in [section] (else in the other sections' places); items placed in
     * neither follow in the server's order.
     */
    private fun List<BottomBarItem>.inSection(section: Section): List<BottomBarItem> =
        sortedBy { it.positions[section] ?: it.positions[Section.DEFAULT] ?: Int.MAX_VALUE }
}
