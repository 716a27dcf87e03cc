package notifications

/**
 * The buttons of a notification dialog that a click can come from.
 */
enum class NotificationButton {
    POSITIVE,
    NEGATIVE,
    CLOSE,
}
