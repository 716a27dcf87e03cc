package data.limit

/**
 * The regulatory limit kinds with a breach/cool-off flow. Each one's account feature ("stake_limit",
 * "loss_limit") is the path segment of its requests (pendingLimits, error/casino) and of its push
 * topic "/user/{account}/{feature}/dued".
 */
enum class LimitType(val value: String) {
    StakeLimit("stake_limit"),
    LossLimit("loss_limit");

    val apiFeature: String get() = value
    val topicFeature: String get() = value
}
