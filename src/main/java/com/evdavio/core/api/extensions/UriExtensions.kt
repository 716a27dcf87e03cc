/*
 * Classifies server address strings by substring checks or a full-string regex.
 */
package com.evdavio.core.api.extensions

private const val DELTA_SERVER_PATTERN = "api-delta"
private const val UAT_SERVER_PATTERN = "bv-tools-test"
/**
 * The .* at both ends lets matches accept an address embedded in a longer string, even when a
 * digit group is above 255.
 */
private const val IP_REGEX = ".*(?:[0-9]{1,3}\\.){3}[0-9]{1,3}.*"

fun String.isDeltaServer(): Boolean {
    return this.contains(DELTA_SERVER_PATTERN)
}

fun String.isIPServer(): Boolean {
    return this.matches(IP_REGEX.toRegex())
}

fun String.isUATServer(): Boolean {
    return this.contains(UAT_SERVER_PATTERN)
}
