package app.oddsformat.events

/** Posted when the user picks the odds option [optionId] shown at adapter [position]. */
class OddsFormatSelectedEvent(val position: Int, val optionId: Long)
