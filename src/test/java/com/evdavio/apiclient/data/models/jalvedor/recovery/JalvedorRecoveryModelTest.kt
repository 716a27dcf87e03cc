/*
 * Reads a single recovered bet from a JSON literal with a plain Jackson ObjectMapper and checks
 * that its decimal price survives the read intact.
 */
package com.evdavio.apiclient.data.models.jalvedor.recovery

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Test

/** A recovered bet slip single keeps its decimal price, fraction included. */
class JalvedorRecoveryModelTest {
    @Test
    fun recoveredSingleKeepsItsFractionalDecimalPrice() {
        val json = """{"sport_id":1,"sport_ep_Id":1,"event_id":2,"event_text":"Northtown v Eastfield","market_text":"Match Result","period_text":"90 Mins","outcome_text":"Northtown","event_starttime":0,"market_type_id":3,"period_id":0,
            "outcome_id":7000101,"price_decimal":2.5,"price_formatted":"6/4","market_pt_description":"",
            "market_pt_deduction":0,"market_pt_eachway":false}"""
        // Unknown properties are ignored, so JSON keys that the model does not declare don't fail
        // the read.
        val single = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .readValue(json, JalvedorRecoveryModel.Singles::class.java)
        // The delta of 0.0 makes the check exact, so a price cut to 2 or rounded to 3 fails.
        assertEquals(2.5, single.priceDecimal.toDouble(), 0.0)
    }
}
