/*
 * A singleton object with no members, so only its identity can be used.
 */
package app.content.model

object Placeholder
