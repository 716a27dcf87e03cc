/*
 * Holds three JSON amounts (deposits, net deposits and withdrawals), each 0.0 when absent.
 */
package com.evdavio.apiclient.data.models.mytransactions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class NetDepositData {
    @JsonProperty("deposits")
    var deposits = 0.0

    /**
     * Read as sent, not computed here from the other two.
     */
    @JsonProperty("netDeposits")
    var netDeposits = 0.0

    @JsonProperty("withdrawals")
    var withdrawals = 0.0
}
