package app.sports.rows

/** Posted on the bus when a sub-filter button of a filter row is tapped. */
class FilterChangedMessage
