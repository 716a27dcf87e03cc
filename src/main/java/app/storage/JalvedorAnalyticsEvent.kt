package app.storage

/**
 * The user actions counted towards the rate-the-app prompt (RateTheAppController.onEvent) and
 * tracked for analytics.
 */
enum class JalvedorAnalyticsEvent {
    USER_SESSION_START,
    JALVEDOR_BET_COMPLETE,
    QUICK_BET_RECEIPT,
    SUCCESSFUL_WITHDRAWAL,
    BONUS_CLAIM
}
