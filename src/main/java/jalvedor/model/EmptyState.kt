/*
 * A single object with no members, usable as a marker value.
 */
package jalvedor.model

object EmptyState
