/*
 * Holds the descriptive details of one bet selection, and writes out value equality, hashing and a
 * text form by hand over all thirteen constructor properties.
 */
package obnetro

/**
 * As a plain class, not a data class, it has no copy or component functions, so any new property
 * must be added by hand to equals, hashCode and toString to keep them consistent.
 */
class SingleBetInfo(
  val sportId: Long,
  val title: String,
  val subtitle1: String,
  val subtitle2: String,
  val isLineChanged: Boolean,
  val lineExtraInfo: String?,
  val eventDescription: String,
  val marketDescription: String,
  val meetingDescription: String,
  val outcomeDescription: String,
  val periodDescription: String,
  val inRunning: Boolean,
  val outcomeLegs: List<String>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SingleBetInfo) return false

    if (sportId != other.sportId) return false
    if (title != other.title) return false
    if (subtitle1 != other.subtitle1) return false
    if (subtitle2 != other.subtitle2) return false
    if (isLineChanged != other.isLineChanged) return false
    // Both sides are nullable and compare with ==, so two null values count as equal.
    if (lineExtraInfo != other.lineExtraInfo) return false
    if (eventDescription != other.eventDescription) return false
    if (marketDescription != other.marketDescription) return false
    if (meetingDescription != other.meetingDescription) return false
    if (outcomeDescription != other.outcomeDescription) return false
    if (periodDescription != other.periodDescription) return false
    if (inRunning != other.inRunning) return false
    // List equality checks elements in order, so the same legs in a different order make the
    // objects unequal.
    if (outcomeLegs != other.outcomeLegs) return false

    return true
  }

  override fun hashCode(): Int {
    var result = sportId.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + subtitle1.hashCode()
    result = 31 * result + subtitle2.hashCode()
    result = 31 * result + isLineChanged.hashCode()
    // A null lineExtraInfo adds 0, which leaves result as 31 times the running value at this step.
    result = 31 * result + (lineExtraInfo?.hashCode() ?: 0)
    result = 31 * result + eventDescription.hashCode()
    result = 31 * result + marketDescription.hashCode()
    result = 31 * result + meetingDescription.hashCode()
    result = 31 * result + outcomeDescription.hashCode()
    result = 31 * result + periodDescription.hashCode()
    result = 31 * result + inRunning.hashCode()
    result = 31 * result + outcomeLegs.hashCode()
    return result
  }

  override fun toString(): String =
    "SingleBetInfo(sportId=$sportId, title=$title, subtitle1=$subtitle1, subtitle2=$subtitle2, " +
      "isLineChanged=$isLineChanged, lineExtraInfo=$lineExtraInfo, eventDescription=$eventDescription, " +
      "marketDescription=$marketDescription, meetingDescription=$meetingDescription, " +
      "outcomeDescription=$outcomeDescription, periodDescription=$periodDescription, " +
      "inRunning=$inRunning, outcomeLegs=$outcomeLegs)"
}
