// kotlinc: another version's offers list (the program's own is in LazyColumnContent.kt) and carousel rows (app.carousel.RowItem
// is in no file); nothing in the program creates these kinds.
// Moved here whole and unchanged from MultiScreenLambda; this file stays out of the build.
package app.ui.offers

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import app.carousel.RowItem
import app.offers.list.OffersListContent
import com.evdavio.feature.offers.data.model.BonusCodeInputPosition
import com.evdavio.feature.offers.data.model.Offer

            /**
             * Kind 0 lists offers in this order: title, bonus code input at the top if placed
             * there, the offers or an empty placeholder, the bonus code input at the bottom if
             * placed there, the deposit button, then the footer.
             */
            0 -> {
                val scope = receiver as LazyListScope
                val content = first as OffersListContent
                scope.item { OffersContent.OffersTitleItem(content) }

                // The position holds one value, so at most one of the two bonus code items
                // appears; any other position shows neither.
                if (content.bonusCodeInputPosition == BonusCodeInputPosition.TOP) {
                    scope.item(content = OffersComposableSingletons.topBonusCodeItem)
                }

                val offers = content.offers
                // With no offers, a single placeholder item is shown and second and third are
                // never cast.
                if (offers.isEmpty()) {
                    scope.item(content = OffersComposableSingletons.emptyOffersItem)
                } else {
                    val onOfferSelected = second as (Offer) -> Unit
                    val onOfferDismissed = third as (Offer) -> Unit
                    // Keys from offerKey keep each row's state with its offer when the list
                    // changes order.
                    scope.items(offers, key = OffersContent.offerKey) { offer ->
                        OffersContent.OfferItem(offer, onOfferSelected, onOfferDismissed)
                    }
                }
                if (content.bonusCodeInputPosition == BonusCodeInputPosition.BOTTOM) {
                    scope.item(content = OffersComposableSingletons.bottomBonusCodeItem)
                }

                // The deposit button's callback comes from fourth, cast only here.
                val onPrimaryAction = fourth as () -> Unit
                scope.item { OffersContent.DepositButtonItem(onPrimaryAction) }
                scope.item(content = OffersComposableSingletons.footerItem)
            }
            /**
             * Kind 1 makes one RowItem per element. Each row gets the whole list, the row value,
             * the item content and the list state; second and third are passed on without casts.
             */
            1 -> {
                val scope = receiver as LazyListScope
                val items = first as List<Any?>
                val rowValue = second
                val itemContent = third
                val listState = fourth as LazyListState
                scope.items(items) { item -> RowItem(item, items, rowValue, itemContent, listState) }
            }
