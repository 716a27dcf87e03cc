/*
 * Request naming a limit by its numeric id, together with a confirmation flag.
 */
package com.evdavio.apiclient.data.models.account

class CoolOffLimitsRequest(
    val limitId: Long,
    val confirmed: Boolean
)
