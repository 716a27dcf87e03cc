/*
 * Enumerates five integration types, each carrying a string equal to its constant name.
 */
package com.evdavio.pgate.data.models

enum class PushGatewayKYCIntegrationType(val type: String) {
    IFRAME("IFRAME"),
    NOACTION("NOACTION"),
    DEEPLINK("DEEPLINK"),
    PERMANENTLINK("PERMANENTLINK"),
    NESTED("NESTED")
}
