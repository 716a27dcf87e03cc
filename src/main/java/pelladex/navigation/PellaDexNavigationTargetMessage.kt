/*
 * Pairs an event number with a legacy message; that message is compared by identity, since it is
 * not a data class.
 */
package pelladex.navigation

data class PellaDexNavigationTargetMessage(
    val eventInt: Long,
    val legacyOpenMessage: PellaDexLegacyMessage,
)
