/*
 * Contract for filling placeholders in self-close texts: Input carries the raw templates and
 * substitution values, Output the two finished strings.
 */
package valnevan.domain

interface SelfCloseTextFormatter {

    fun format(input: Input): Output

    data class Input(
        val longDescription: String,
        val reopeningInfo: String,
        val brandName: String,
        val privacyNoticeLink: String,
        val sgLink: String,
        val email: String
    )

    data class Output(
        val longDescription: String,
        val reopeningInfo: String
    )
}
