package accounts

/** What an account restriction blocks; ProductRules.isHidden reads visibility by its ordinal. */
enum class AccountRestriction { Withdraw, Deposit, PlaceSportBets, CashOut, PlayCasino }
