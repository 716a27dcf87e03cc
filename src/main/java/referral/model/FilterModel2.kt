package referral.model

/** A referral's state on the refer-a-friend page: its badge says live, ready to count or counted. */
enum class FilterModel2 {
    LIVE,
    READY_TO_COUNT,
    COUNTED,
}
