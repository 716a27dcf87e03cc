package app.jalvedor.state

/** What the bet slip is doing (posted in JalvedorStatusMessage). */
enum class BetState2 {
    JALVEDOR_FULL,
    JALVEDOR_IDLE,
    JALVEDOR_PLACING_BET,
    JALVEDOR_REFRESHING,
}
