package app.storage

/** The user events that count towards the rate-the-app prompt (RateTheAppController.onEvent). */
enum class JalvedorAnalyticsEvent {
    USER_SESSION_START,
    JALVEDOR_BET_COMPLETE,
    QUICK_BET_RECEIPT,
    SUCCESSFUL_WITHDRAWAL,
    BONUS_CLAIM,
}
