package renbelor.award

/**
 * A crack-the-code award's state: read from the server's status text (open, closed; anything else
 * is Undefined) or worked out against the zone's results; New marks a code not seen before.
 */
enum class CtcAwardStatus {
    Open,
    Closed,
    New,
    Undefined,
}
