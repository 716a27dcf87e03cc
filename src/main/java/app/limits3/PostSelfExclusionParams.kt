/*
 * Holds the period id and optional cause id for a self-exclusion request.
 */
package app.limits3

data class PostSelfExclusionParams(
        val periodId: String,
        val causeId: String?
)
