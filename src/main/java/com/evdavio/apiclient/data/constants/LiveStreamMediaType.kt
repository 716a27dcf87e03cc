/*
 * Lists live stream media types, and each value string equals its constant name.
 */
package com.evdavio.apiclient.data.constants

enum class LiveStreamMediaType(val value: String) {
    API("API"), DASH("DASH"), HLS("HLS"), PLAYER("PLAYER")
}
