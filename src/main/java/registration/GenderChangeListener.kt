package registration

/** Listener of the registration gender choice; it holds the gender row that the choice is reported to. */
class GenderChangeListener(@JvmField val row: Any)
