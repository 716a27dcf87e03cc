package app.sports

import com.evdavio.apiclient.data.constants.SportAgpConstants
import com.evdavio.apiclient.data.constants.SportConstants

/** The sport ids that send the sports page down its racing and all-sports paths. */
object SportIds {
    /** The all-sports page: its content is requested under this id (VelderioPresenter's branch 6). */
    const val ALL_SPORTS = 1000L

    private val RACING = setOf(
        SportConstants.HORSE_RACING,
        SportConstants.GREYHOUNDS,
        SportConstants.AMERICAN_HORSE_RACING,
        SportAgpConstants.HORSE_RACING,
        SportAgpConstants.GREYHOUNDS
    )

    @JvmStatic
    fun isRacing(sportId: Long): Boolean = sportId in RACING

    @JvmStatic
    fun isAllSports(sportId: Long): Boolean = sportId == ALL_SPORTS
}
