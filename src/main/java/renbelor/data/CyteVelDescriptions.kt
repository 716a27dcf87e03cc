/*
 * Returns the description for a key, or the key itself when descriptions is null or lacks it.
 */
package renbelor.data

import com.evdavio.feature.renbelor.core.data.models.CyteVel

fun CyteVel.localizeKey(key: String): String =
    this.descriptions?.get(key) ?: key
