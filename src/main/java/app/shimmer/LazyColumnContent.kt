/*
 * Builds the lazy list for a loaded promotion zone as a function object applied to a
 * LazyListScope. An upper item always shows the title, tab row and zone item, then either the code
 * counter or zone header on the MyCodes tab, or a spacer with widgets on other tabs. Code rows and
 * an optional see-more button follow only when the MyCodes tab is active and codes are loaded.
 * Terms and footer items always close the list. All inputs are fixed at construction, so a new
 * instance is needed whenever state changes.
 */
package app.shimmer

import account.ui.BannerTabRow
import account.ui.ClickableItem
import account.ui.SectionHeader
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.banner.state.PromotionState
import app.banner.state.Tab as Tab2
import app.calritro.CodesState
import app.clicks.ActionDispatcher
import app.compose.content.WidgetsContent
import app.brinerex.ui.CodeCounterHost
import app.brinerex.ui.groupRowContent
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent

class LazyColumnContent(
    private val zoneStatus: CodesState,
    private val onZoneEvent: (RenbeLorEvent) -> Unit,
    private val screenState: Tab2,
    private val zoneContent: PromotionState.Loaded
) : (LazyListScope) -> Unit {

    /**
     * Lazy list keys must be unique or Compose throws, so the fixed strings here must not collide
     * with the keys generated for code rows.
     */
    override fun invoke(listScope: LazyListScope) {
        listScope.item(key = "upperPart") {
            // The theme factory is read inside the item content because composition locals resolve
            // only during composition.
            val currentValueFactory = LocalValueFactoryHolder.localValueFactory.current
            val modifier = Modifier.background(currentValueFactory.surfaceSecondary.asColor(), RectangleShape)
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SectionHeader(title = zoneContent.title)
                BannerTabRow(
                    bannerModel = zoneContent.bannerModel,
                    onTabClick = onZoneEvent
                )
                ZoneItem(
                    currentTab = screenState,
                    uiState = zoneContent,
                    onZoneEvent = onZoneEvent
                )
                // On MyCodes the counter appears only once the code list has loaded; until then
                // ZoneHeader stands in.
                if (screenState is Tab2.MyCodes) {
                    if (zoneStatus is CodesState.CodeList) {
                        val codes = zoneContent.myCodesModel.finalPrizeModel.codeConfigurations
                        // activeCodesCount is passed as the counter index, taken from zoneStatus
                        // rather than zoneContent.
                        CodeCounterHost.show(
                            status = zoneContent.status,
                            codeConfigurations = codes,
                            index = zoneStatus.activeCodesCount,
                            translations = zoneContent.myCodesModel.translations
                        )
                    } else {
                        ZoneHeader(
                            model = zoneContent.myCodesModel,
                            onZoneEvent = onZoneEvent
                        )
                    }
                } else {
                    Spacer(
                        modifier = Modifier.height(16.dp)
                    )
                    WidgetsContent(zoneContent.sportsComponents)
                }
            }
        }
        // Same pair of checks as the counter branch above, so code rows are added exactly when the
        // counter is shown.
        if (screenState is Tab2.MyCodes && zoneStatus is CodesState.CodeList) {
            val codes = zoneStatus.codes
            // Row count, keys and content are all derived from the same codes list, so the three
            // stay in step.
            listScope.items(
                count = codes.size,
                key = ActionDispatcher(codes, 4) as (Int) -> Any,
                itemContent = groupRowContent(codes)
            )
            if (zoneStatus.seeMoreVisible) {
                val seeMoreText = zoneContent.myCodesModel.translations.seeMore
                // The see-more composable is built once per list build and then invoked with the
                // item scope as its receiver.
                val seeMoreItem = CodeZoneItem(
                        modifier = Modifier,
                        onEvent = onZoneEvent,
                        label = seeMoreText
                    )
                listScope.item(
                    key = "seeMoreButton",
                    content = { seeMoreItem(this) }
                )
            }
        }
        // Terms and footer are appended for every tab and status.
        listScope.item(key = "tc") {
            ClickableItem(zoneContent.termsAndConditions, { onZoneEvent(RenbeLorEvent.ContentEvent.TermsClick) })
        }
        listScope.item(
            key = "footer",
            content = ZoneFooterHolder.footerComposable
        )
    }
}
