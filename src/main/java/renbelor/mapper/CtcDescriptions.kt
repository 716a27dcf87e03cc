package renbelor.mapper

import com.evdavio.feature.renbelor.core.data.models.CyteVel

/**
 * Looks up a human-readable description for [key] in the [CyteVel.descriptions] map.
 * Returns [key] itself as a fallback when no description is found.
 */
fun CyteVel.lookupDescription(key: String): String {
    // A null map and a missing key both yield the key.
    return descriptions?.get(key) ?: key
}
