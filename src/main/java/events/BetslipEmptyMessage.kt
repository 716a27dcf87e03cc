package events

/** Posted on the bus when the last selection leaves the bet slip. */
class BetslipEmptyMessage
