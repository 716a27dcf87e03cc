/*
 * Holds fixture lists grouped under a Long key, plus two Long-to-description lookup maps; all
 * three are empty by default.
 */
package worldcup.leaderboard

import com.evdavio.apiclient.data.models.worldcup.FixtureModel

class FixtureCatalog(
    val fixtures: Map<Long, List<FixtureModel>> = emptyMap(),
    val sportDescriptionById: Map<Long, String> = emptyMap(),
    val meetingDescriptionById: Map<Long, String> = emptyMap(),
)
