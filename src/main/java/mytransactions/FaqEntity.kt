/*
 * Holds one question together with its answer, both as plain strings.
 */
package mytransactions

data class FaqEntity(
    val question: String,
    val answer: String
)
