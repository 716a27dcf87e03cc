/*
 * Acts as a no-argument callback whose behaviour is chosen by kind, so target and source are
 * stored untyped and cast only when it is invoked. Each kind expects its own types, and a mismatch
 * throws ClassCastException at that point.
 */
package app.composables

import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import com.evdavio.feature.obrevo.ui.views.data.PortalCardItem
import app.compose3.RafScreenViewModel
import referral.model.ReferAFriendEntity

class PortalAction(
    val kind: Int,
    val target: Any,
    val source: Any,
) : () -> Unit {

    override fun invoke() {
        // kind 0 reports a card click, any other kind starts the QR code download
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                // Kind 0 needs a PortalCardItem source and a target that accepts a
                // SaferGamblingCard. The item's card is passed to that target.
                val item = source as PortalCardItem
                (target as (SaferGamblingCard) -> Unit).invoke(item.card)
            }

            else -> {
                val entity = source as ReferAFriendEntity
                with(target as RafScreenViewModel) {
                    onDownloadQrCodeClick(entity.inviteFriends.qrCode)
                }
            }
        }
    }
}
