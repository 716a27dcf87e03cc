package app.jalvedor.formatting

/**
 * A tab of the bet slip (which bets it lists); the tabs are its objects, so a `when` over them needs no else.
 */
sealed class BaseFormatter
