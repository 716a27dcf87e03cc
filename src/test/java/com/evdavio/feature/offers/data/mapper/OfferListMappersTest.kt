/*
 * Checks the offers mappers, whose asDto turns the offer list and filter responses into the hub's
 * DTOs. Responses are fetched from a BackendStub with a real OkHttp call, their "result" node is
 * unwrapped with Jackson, and asDto then runs on the typed object. One test builds its input by
 * hand instead, and another mixes served and hand-made filter items.
 */
package com.evdavio.feature.offers.data.mapper

import android.app.Application
import com.evdavio.apiclient.data.models.offers.OfferFiltersResponse
import com.evdavio.apiclient.data.models.offers.OfferListResult
import com.evdavio.feature.offers.data.model.BonusCodeInputPosition
import com.evdavio.stubs.backend.BackendStub
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Offers / promo hub: the offer list and filters the hub shows, from the backend stand-in's answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferListMappersTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own stub, and stop()
     * shuts down only that one.
     */
    private val stub = BackendStub.start(0)
    // configured as the program's defaultJacksonConverter configures its mapper
    private val json = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    @After
    fun stop() = stub.shutdown()

    /**
     * Builds the URL from the stub's base URL, then "en//", then path, and maps only the "result"
     * subtree to type; body!! throws if OkHttp returns no body.
     */
    private fun <T> get(path: String, type: Class<T>): T {
        val body = OkHttpClient().newCall(Request.Builder().url(stub.baseUrl() + "en//" + path).build()).execute().body!!.string()
        return json.treeToValue(json.readTree(body).path("result"), type)
    }

    @Test
    fun offerListFromTheServerKeepsOrderAndFillsMissingTexts() {
        val list = get("2020/offers-service/offers", OfferListResult::class.java).asDto()

        assertEquals(BonusCodeInputPosition.TOP, list.bonusCodeInputPosition)
        assertEquals(listOf("Bet 10 Get 20", "Casino Spins"), list.items.take(2).map { it.title })
        assertEquals(listOf("WELCOME", ""), list.items.take(2).map { it.bonusCode })
        assertEquals(listOf("New", ""), list.items.take(2).map { it.ribbon })
        assertEquals("Active", list.items[0].statusLabel)
    }

    @Test
    fun unknownBonusCodePositionHidesTheInputAndANullListIsEmpty() {
        // Built by hand: "sideways" is not a known position, and both lists are null, so this
        // checks the mapper's fallbacks rather than served data.
        val list = OfferListResult(OfferListResult.BonusCodeInput("sideways"), null, null).asDto()

        assertEquals(BonusCodeInputPosition.OFF, list.bonusCodeInputPosition)
        assertEquals(0, list.items.size)
    }

    @Test
    fun filtersKeepVisibleOnesInPositionOrderOncePerKey() {
        // The served items go after two hand-made ones: a second "sports" key and a "poker" item.
        // The expected names show both dropped and the result ordered by position, not by list
        // order.
        val served = get("offers-service/filters", Array<OfferFiltersResponse.Item>::class.java).toList()
        val filters = OfferFiltersResponse(
            listOf(
                OfferFiltersResponse.Item(8, "Sports again", "sports", 5, 1),
                OfferFiltersResponse.Item(9, "Hidden", "poker", 3, 0),
            ) + served,
        ).asDto()

        assertEquals(listOf("All", "Sports", "Casino"), filters.map { it.name })
    }
}
