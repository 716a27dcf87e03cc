package app.casino2

/**
 * The live game whose last results a ticker row shows as numbers.
 */
enum class NumbersKind {
    ROULETTE,
    SUPER_SIC_BO,
    LIGHTNING_DICE,
    DREAM_CATCHER,
    MONOPOLY,
    CRAZY_TIME,
}
