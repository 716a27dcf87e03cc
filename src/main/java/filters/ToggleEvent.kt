package filters

/** A switch of the net-deposit filter toggle: the deposits view goes back to showing every deposit, unfiltered. */
class ToggleEvent
