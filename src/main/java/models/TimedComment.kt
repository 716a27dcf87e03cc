/*
 * Comment text with a Long timestamp and an author that may be null.
 */
package models

class TimedComment(
    val timestamp: Long,
    val author: String?,
    val comment: String
)
