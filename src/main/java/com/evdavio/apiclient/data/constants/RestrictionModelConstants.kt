/*
 * Holds a single restriction flag whose value, 0x04, has exactly one bit set.
 */
package com.evdavio.apiclient.data.constants

object RestrictionModelConstants {
    const val PUSH_ORDER_PLAY_CASINO = 0x04
}
