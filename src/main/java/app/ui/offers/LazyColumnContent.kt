/*
 * Builds the lazy-list content for two screens as function objects that a lazy column can take as
 * its content lambda. LazyColumnContent emits an offers list in a fixed order: banner, sticky
 * filter header, optional top bonus-code input, the offers or an empty placeholder, optional
 * bottom bonus-code input, then footer. RafLaunchContent emits a launch header, then only the
 * launch sections that are non-null, then a back-to-top item. Each class holds only its
 * constructor values, and every click is passed out through a callback rather than handled here.
 */
package app.ui.offers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import app.raf.referrals.BackToTopItem
import app.raf.referrals.FaqItem
import app.raf.referrals.HowToReferItem
import app.raf.referrals.LaunchHeaderItem
import app.raf.referrals.TermsAndConditionsItem
import app.raf.referrals.TrackActivityItem
import app.raf.referrals.TrackReferralsItem
import com.evdavio.feature.offers.data.model.BonusCodeInputPosition
import com.evdavio.raf.v2.data.model.RafLaunch

class LazyColumnContent(
    private val state: OfferListState,
    private val onBannerEvent: (OfferListEvent) -> Unit,
    private val onFilterEvent: (OfferListEvent) -> Unit,
    private val onOfferEvent: (OfferListEvent) -> Unit,
) : Function1<LazyListScope, Unit> {
    /**
     * Needed because stickyHeader is an experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(listScope: LazyListScope) {
        // This is the same LazyListScope that was passed in, under another name, not a
        // LazyListState.
        val lazyListState = listScope

        lazyListState.item {
            BannerItem(state) {
                // Banner clicks are wrapped in OfferSelected but go to onBannerEvent, so the
                // caller can tell them apart from list clicks that go to onOfferEvent.
                onBannerEvent(OfferSelected(it))
            }
        }

        lazyListState.stickyHeader {
            FilterHeader(
                uiModel = state,
                onClick = {
                    onFilterEvent(FilterListPressed)
                }
            )
        }

        // The input is placed above or below the offers by this position; for any position other
        // than TOP or BOTTOM, neither input is emitted.
        if (state.bonusCodeInputPosition == BonusCodeInputPosition.TOP) {
            lazyListState.item(content = ItemComposables.topBonusCodeInput)
        }

        val offers = state.offers

        // An empty list still gets one placeholder item, so the header, bonus-code input and
        // footer keep their places.
        if (offers.isEmpty()) {
            lazyListState.item(content = ItemComposables.emptyOffers)
        } else {
            lazyListState.items(
                items = offers,
                key = { it.id },
                itemContent = { offer ->
                    showOffer(
                        modifier = Modifier,
                        data = offer,
                        onClick = {
                            onOfferEvent(OfferSelected(it))
                        }
                    )
                }
            )
        }

        if (state.bonusCodeInputPosition == BonusCodeInputPosition.BOTTOM) {
            lazyListState.item(content = ItemComposables.bottomBonusCodeInput)
        }

        lazyListState.item(content = ItemComposables.footer)
    }
}

/**
 * Sections are added in a fixed order, and a null section is skipped rather than shown empty.
 */
class RafLaunchContent(
    private val launch: RafLaunch,
    private val onHeaderClick: () -> Unit,
    private val onTrackReferralsClick: () -> Unit,
    private val listState: LazyListState,
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            LaunchHeaderItem(launch, onHeaderClick)
        }

        val trackActivity = launch.trackActivity
        if (trackActivity != null) {
            listScope.item {
                TrackActivityItem(trackActivity)
            }
        }

        val trackReferrals = launch.trackReferrals
        if (trackReferrals != null) {
            listScope.item {
                TrackReferralsItem(trackReferrals, onTrackReferralsClick)
            }
        }

        val howToRefer = launch.howToRefer
        if (howToRefer != null) {
            listScope.item {
                HowToReferItem(howToRefer)
            }
        }

        val faq = launch.faq
        if (faq != null) {
            listScope.item {
                FaqItem(faq)
            }
        }

        val termsAndConditions = launch.termsAndConditions
        if (termsAndConditions != null) {
            listScope.item {
                TermsAndConditionsItem(termsAndConditions)
            }
        }

        // Receives the LazyListState given to the constructor.
        listScope.item {
            BackToTopItem(listState)
        }
    }
}
