/*
 * Merges two strings by alternating their characters, starting with the first string.
 */
package app.dispatch.test

object StringInterleaver {
    fun interleave(s1: String, s2: String): String {
        val interleaveDifference = s1.length - s2.length
        // s1 must be as long as s2 or exactly one longer, so "abc" with "xy" gives "axbyc", and
        // "ab" with "xyz" throws.
        if (interleaveDifference < 0 || interleaveDifference > 1) {
            throw IllegalArgumentException("Invalid input received")
        }

        val interleaveBuilder = StringBuilder(s1.length + s2.length)

        for (i in s1.indices) {
            interleaveBuilder.append(s1[i])
            if (s2.length > i) {
                interleaveBuilder.append(s2[i])
            }
        }
        return interleaveBuilder.toString()
    }
}
