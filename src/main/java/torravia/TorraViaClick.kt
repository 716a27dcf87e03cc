package torravia

/** What was tapped on the code summary card of a bet receipt. */
enum class TorraViaClick {
    Close,
    LearnMore,
    MyCodes
}
