/*
 * Holds one outcome leg: a description that defaults to an empty string, plus a result, hash and
 * score address that stay null when not given.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

data class EvtaVioOutcomeLeg(val description: String = "",
                            val result: Result? = null,
                            val hash: String? = null,
                            val scoreAddress: String? = null
)
