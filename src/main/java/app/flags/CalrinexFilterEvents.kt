package app.flags

import flags.HasWonOverCourseFlagHolder
import flags.HasWonOverDistanceFlagHolder
import flags.LongOddsFlagHolder
import flags.MediumOddsFlagHolder
import flags.Star1FlagHolder
import flags.Star4FlagHolder
import flags.Star5FlagHolder

/*
 * The names the calrinex filter rows post their toggles under; each is the filter's flag message
 * that CalriNexFiltersPresenter reads (the won-today grid's options 1, 5 and 6 are stars 1, 4 and 5).
 */
typealias Option1FilterChanged = Star1FlagHolder
typealias Option5FilterChanged = Star4FlagHolder
typealias Option6FilterChanged = Star5FlagHolder
typealias WonTodayCourseFilterChanged = HasWonOverCourseFlagHolder
typealias WonTodayDistanceFilterChanged = HasWonOverDistanceFlagHolder
typealias LongOddsToggledEvent = LongOddsFlagHolder
typealias MediumOddsToggledEvent = MediumOddsFlagHolder
typealias ShortOddsToggledEvent = FlagHolderK
