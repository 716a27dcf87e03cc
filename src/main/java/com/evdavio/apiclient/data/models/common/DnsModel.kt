/*
 * Holds two string-to-string maps, api and pgate, both empty by default.
 */
package com.evdavio.apiclient.data.models.common

class DnsModel(
    var api: Map<String, String> = emptyMap(),
    var pgate: Map<String, String> = emptyMap(),
)
