package overview.util

/**
 * Expands a sport ID to the list of IDs of its group.
 * Sport IDs 2713-2716 form one group: any of them expands to all four.
 *
 * @param sportId The sport ID to expand
 * @return All IDs of the group, or just the given ID when it belongs to no group
 */
fun expandSportIds(sportId: Long): List<Long> =
    if (sportId in 2713L until 2717L) listOf(2713L, 2714L, 2715L, 2716L) else listOf(sportId)

/**
 * Joins a list of sport IDs into a comma-separated string for API calls.
 *
 * @param list List of sport IDs to join
 * @return Comma-separated string of IDs (e.g., "1,2,3")
 */
fun joinIds(list: List<Long>): String = list.joinToString(separator = ",")
