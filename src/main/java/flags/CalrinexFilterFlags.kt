package flags

import app.flags.BoolFlagHolder
import app.flags.FlagHolderK

/*
 * Bus messages of the calrinex filters: one type per filter, carrying the filter's new state.
 * CalriNexFiltersPresenter tells them apart by type and writes the state into its FiltersModel.
 */

/** The short-odds toggle posts FlagHolderK. */
typealias ShortOddsFlagHolder = FlagHolderK

class Star1FlagHolder(enabled: Boolean) : BoolFlagHolder(enabled)
class Star2FlagHolder(enabled: Boolean) : BoolFlagHolder(enabled)
class Star3FlagHolder(enabled: Boolean) : BoolFlagHolder(enabled)
class Star4FlagHolder(enabled: Boolean) : BoolFlagHolder(enabled)
class Star5FlagHolder(enabled: Boolean) : BoolFlagHolder(enabled)
class HasWonOverCourseFlagHolder(enabled: Boolean) : BoolFlagHolder(enabled)
class HasWonOverDistanceFlagHolder(enabled: Boolean) : BoolFlagHolder(enabled)
class ImprovingHorsesFlagHolder(enabled: Boolean) : BoolFlagHolder(enabled)
class MediumOddsFlagHolder(enabled: Boolean) : BoolFlagHolder(enabled)
class LongOddsFlagHolder(enabled: Boolean) : BoolFlagHolder(enabled)
class TrainerInFormFlagHolder(enabled: Boolean) : BoolFlagHolder(enabled)
class JockeyInFormFlagHolder(enabled: Boolean) : BoolFlagHolder(enabled)
class BeatenFavoriteLastTimeFlagHolder(enabled: Boolean) : BoolFlagHolder(enabled)
class HasWonLastRaceFlagHolder(enabled: Boolean) : BoolFlagHolder(enabled)
class HasRunRecentlyFlagHolder(enabled: Boolean) : BoolFlagHolder(enabled)

/** The race course button was tapped: open the race picker on this day, meeting and events. */
class RaceCourseFilterEvent(val day: Int, val meetingId: Long, val eventIds: LongArray)
