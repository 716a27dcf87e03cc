/*
 * Flags that block withdrawals, deposits, sport bets, cash-outs and casino play for an account;
 * all default to false.
 */
package app.account

data class AccountRestrictions(
    val withdrawRestricted: Boolean = false,
    val depositRestricted: Boolean = false,
    val placeSportBetsRestricted: Boolean = false,
    val cashOutRestricted: Boolean = false,
    val playCasinoRestricted: Boolean = false
)
