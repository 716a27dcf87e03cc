package app.jalvedor.messages

/** Posted (sticky) on the bus when the bet slip's bet is no longer among the single bets, so nothing is placed. */
class BetNotFound
