/*
 * Describes one selectable timeout period by its id and period text.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.fasterxml.jackson.annotation.JsonProperty

data class TimeoutPeriod (
    @JsonProperty("id") var id: Long = -1,
    @JsonProperty("period") var period: String = ""
) {
  /**
   * Builds the text field by field; a default instance prints TimeoutPeriod(id=-1, period=).
   */
  override fun toString() :String {
    val b = StringBuilder()
    b.append("TimeoutPeriod(id=")
    b.append(id)
    b.append(", period=")
    b.append(period)
    b.append(")")
    return b.toString()
  }
}
