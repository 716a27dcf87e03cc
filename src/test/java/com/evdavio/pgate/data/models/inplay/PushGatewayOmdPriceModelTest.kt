package com.evdavio.pgate.data.models.inplay

import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Test

/** A pushed price message keeps its decimal price as it was sent. */
class PushGatewayOmdPriceModelTest {
    @Test
    fun fractionalDecimalPriceIsKept() {
        val model = ObjectMapper().readValue("""{"prd":2.5,"pr":"6/4","oid":7}""", PushGatewayOmdPriceModel::class.java)
        assertEquals(2.5, model.decimalPrice.toDouble(), 0.0)
    }
}
