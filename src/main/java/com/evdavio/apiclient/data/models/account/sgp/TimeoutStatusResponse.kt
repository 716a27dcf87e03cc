/*
 * Status response whose nullable result reports the timeout state, the chosen period id and an
 * expiration value.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class TimeoutStatusResponse : StatusBaseModel() {
  var result: TimeoutStatus? = null

  class TimeoutStatus {
    /**
     * Until JSON fills them, status reads INACTIVE, periodId null and expirationDate zero.
     */
    var status: Status = Status.INACTIVE
    var periodId: Long? = null
    var expirationDate : Long = 0
  }

  enum class Status {
    TIME_OUT,
    PENDING_CONFIRMATION,
    CONFIRMED,
    INACTIVE
  }
}
