/*
 * Holds one option's id and name, and whether a limit is required.
 */
package rdl

data class RDLOption(
    val id: Long,
    val name: String,
    val limitRequired: Boolean
)
