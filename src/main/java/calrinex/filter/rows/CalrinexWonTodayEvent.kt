package calrinex.filter.rows

/** Sticky bus messages that the won-today row's toggles post, one per toggle. */
sealed class CalrinexWonTodayEvent {
    object ShowLast1Day : CalrinexWonTodayEvent()
    object ShowLast2Days : CalrinexWonTodayEvent()
    object ShowLast4Days : CalrinexWonTodayEvent()
    object ShowLast5Days : CalrinexWonTodayEvent()
    object ShowLast6Days : CalrinexWonTodayEvent()
    object ShowNoStatistics : CalrinexWonTodayEvent()
    object ShowRestingMoreThan30Days : CalrinexWonTodayEvent()
    object ShowAll : CalrinexWonTodayEvent()
}
