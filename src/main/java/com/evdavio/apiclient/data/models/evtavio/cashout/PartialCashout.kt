/*
 * Describes one partial cashout as a plain data record.
 */
package com.evdavio.apiclient.data.models.evtavio.cashout

import com.fasterxml.jackson.annotation.JsonFormat
import java.util.Date

data class PartialCashout(
    val id: String? = "",
    val transactionId: Long = 0,
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'", shape = JsonFormat.Shape.STRING)
    val cashOutDate: Date = Date(),
    val credit: Double = 0.0
)
