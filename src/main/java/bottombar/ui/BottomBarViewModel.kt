package bottombar.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flows.BlockFlow
import flows.CombinedFlow
import flows.FlowBuilders
import flows.TransformingFlow
import items.BetsCountCombiner
import items.BottomBarItems
import items.ItemsStateFlow
import bottombar.di.OpenBetsCountFlowCollector
import items.ProviderBlock
import items.ProviderItemsCombiner
import items.SectionCombiner
import items.SourceItemsFlow
import items.TooltipMessageCombiner
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import cta.CtaProcessorRegistry

/**
 * Exposes bottomBarItems as a state flow in viewModelScope. With SharingStarted.WhileSubscribed()
 * the combined chain runs only while something collects it. Collectors see an empty list until the
 * first combined value arrives. The combiners apply from the innermost outward.
 */
class BottomBarViewModel @Inject constructor(
        flowBottomBarItems: BottomBarItems,
        val navigator: CtaProcessorRegistry) : ViewModel() {

    // Item state combined with the provider's items, jalvedor bets count, jalvedor tooltip message and current section
    val bottomBarItems = FlowBuilders.stateIn(CombinedFlow(CombinedFlow(CombinedFlow(CombinedFlow(TransformingFlow(SourceItemsFlow(FlowBuilders.derive(ItemsStateFlow(flowBottomBarItems.itemsSource.stateHolder.state())), flowBottomBarItems.itemsSource), OpenBetsCountFlowCollector(2, null)), BlockFlow(ProviderBlock(flowBottomBarItems.itemsSource.provider, null)), ProviderItemsCombiner(3, null)), flowBottomBarItems.itemsSource.repository.flowJalvedorBetsCount(), BetsCountCombiner(3, null)), flowBottomBarItems.itemsSource.repository.flowJalvedorTooltipMessage(), TooltipMessageCombiner(3, null)), flowBottomBarItems.sectionSource.flowCurrentSection(), SectionCombiner(3, null)), viewModelScope, SharingStarted.WhileSubscribed(),
            emptyList()
    )
}
