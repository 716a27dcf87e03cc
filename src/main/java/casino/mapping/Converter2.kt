/*
 * Declares a generic one-way conversion contract used by the request-input mappers.
 */
package casino.mapping

interface Converter2<INPUT, OUTPUT> {
    fun transform(input: INPUT): OUTPUT
}
