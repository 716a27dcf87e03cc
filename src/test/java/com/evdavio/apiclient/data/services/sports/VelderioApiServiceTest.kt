/*
 * Each test instance starts its own stub while it is constructed. setUp then points Config at the
 * stub and creates VelderioApiService from API.retrofit. The first test drills down from meetings
 * to one meeting's events and then to one event's markets, and checks the breadcrumbs and rows at
 * each level. The second checks that unknown ids come back as 404 responses rather than errors.
 */
package com.evdavio.apiclient.data.services.sports

import android.app.Application
import app.core.ErrorResources
import app.core.NoReadTimeoutConfig
import com.evdavio.apiclient.data.models.sports.GroupsModel
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.core.api.API
import com.evdavio.core.api.ClientData
import com.evdavio.core.api.Config
import com.evdavio.stubs.backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig

/**
 * Sport page (job 10): meetings -> a meeting's events -> an event's markets, through VelderioApiService over the
 * app's own network setup and the models' own deserializers (PayloadModelJsonDeserializer picks each row's type).
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class VelderioApiServiceTest {
    private val stub = BackendStub.start(0)
    /**
     * lateinit because the service can only be created once Config.init has received the stub's
     * base URL.
     */
    private lateinit var service: VelderioApiService

    @Before
    fun setUp() {
        Config.updateClientData(ClientData(apiAppName = "bvapp", apiAppVersion = "6.44.1", apiLanguage = "en"))
        Config.init(RuntimeEnvironment.getApplication(), stub.baseUrl(), stub.baseUrl() + "pgate", ErrorResources, NoReadTimeoutConfig)
        service = API.retrofit.create(VelderioApiService::class.java)
    }

    @After
    fun tearDown() = runCatching { stub.shutdown() }.let { }

    /**
     * Casts each row's payload to PayloadContainerModel, so a row of any other type ends the test
     * with a ClassCastException.
     */
    private fun GroupsModel.events() = payload.rows.map { it.payload as PayloadContainerModel }

    @Test
    fun sportMeetingsThenEventsThenMarkets() {
        // The !! operators fail the test at once on a null response or body.
        val meetings = service.getMeetings(240).blockingGet()!!.body()!!
        assertEquals(listOf("Football"), meetings.breadcrumbs)
        assertEquals(0, meetings.selectedTab)
        assertEquals(listOf("Premier League", "Championship"), meetings.groups.map { it.payload.title })
        // The meetings list shows each event with its first market only.
        val first = meetings.groups[0].events()
        assertEquals(listOf("Northtown v Southport", "Eastfield v Westbury"), first.map { it.subtitle })
        assertTrue(first.all { it.markets.size == 1 })

        val events = service.getEvents(240, 1001).blockingGet()!!.body()!!
        assertEquals(listOf("Football", "Premier League"), events.breadcrumbs)
        assertEquals(listOf(50001L, 50002L), events.groups.single().events().map { it.eventId })

        // The two nulls leave the call's optional arguments unset.
        val markets = service.getEventMarkets(240, 1001, 50001, null, null).blockingGet()!!.body()!!
        val event = markets.groups.single().events().single()
        // The last breadcrumb is the chosen event's name.
        assertEquals("Northtown v Southport", markets.breadcrumbs.last())
        assertEquals(50001L, event.eventId)
        assertEquals(listOf("Match Result", "Both Teams To Score"), event.markets.map { it.description })
        assertTrue(event.markets.all { it.outcomes.isNotEmpty() })
    }

    @Test
    fun unknownMeetingOrEventIsAnUnsuccessfulResponse() {
        // The Single delivers a Response even for an HTTP error, so a 404 can be inspected here
        // without anything being thrown.
        val events = service.getEvents(240, 9999).blockingGet()!!
        assertFalse(events.isSuccessful)
        assertEquals(404, events.code())
        // An event id that the meeting doesn't hold gives 404 in the same way.
        assertEquals(404, service.getEventMarkets(240, 1001, 1, null, null).blockingGet()!!.code())
    }
}
