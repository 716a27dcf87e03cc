// Stand-in for the Intercom messenger SDK's conversation rating card (not served here): a plain holder.
// Used by: app/render/PellaDexDispatchAction.java. No conversation is rated here.
package io.intercom.android.sdk.blocks

import android.content.Context

class ConversationRatingCard {
    companion object {
        /** The card's action for [context]: nothing to rate here. */
        @JvmStatic
        fun a(card: ConversationRatingCard, context: Context): Any = Unit
    }
}
