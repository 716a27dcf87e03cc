package com.evdavio.apiclient.data.models.account.tracking

import org.junit.Assert.assertEquals
import org.junit.Test

/** The sign-up's deep link value: decoded key:value items, or none when the value doesn't decode. */
class DeepLinkValueParserTest {
    @Test
    fun aValueIsDecodedIntoItemsAndABadEscapeGivesNone() {
        assertEquals(mapOf("btagid" to "a b", "src" to "x:y"), DeepLinkValueParser.parseDeepLinkValueParameter("btagid%3Aa+b,src:x:y"))
        assertEquals(emptyMap<String, String>(), DeepLinkValueParser.parseDeepLinkValueParameter("btagid:50%"))
    }
}
