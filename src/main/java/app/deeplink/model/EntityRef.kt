/*
 * Immutable holder of a single Long id, set at construction.
 */
package app.deeplink.model

class EntityRef(
    val id: Long,
)
