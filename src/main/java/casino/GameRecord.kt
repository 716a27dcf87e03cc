/*
 * Game number, category id and name, compared by identity, not value.
 */
package casino

class GameRecord(
    val gameNumber: Long,
    val categoryId: Long,
    val gameName: String
)
