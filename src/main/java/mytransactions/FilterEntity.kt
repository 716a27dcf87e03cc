/*
 * Pairs a filter's Long id with its name.
 */
package mytransactions

data class FilterEntity(
    val id: Long,
    val name: String
)
