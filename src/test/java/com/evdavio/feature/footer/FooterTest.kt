package com.evdavio.feature.footer

import com.evdavio.bettingapp.R
import com.evdavio.core.api.API
import com.evdavio.core.api.ClientData
import com.evdavio.core.api.Config
import com.evdavio.core.api.retrofit.ApiResources
import com.evdavio.core.api.retrofit.TimeoutConfig
import org.robolectric.RuntimeEnvironment
import com.evdavio.feature.footer.domain.api.FooterApi
import com.evdavio.stubs.backend.BackendStub
import footer.FooterRepository
import footer.model.FooterLink
import footer.model.FooterModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig

/**
 * Footer (job 8): the footer content of the backend stand-in (regulatory text, links, logos) through FooterApi
 * and FooterRepository, which FooterView's presenter reads; a failed load gives an empty footer.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = android.app.Application::class)
class FooterTest {
    private val stub = BackendStub.start(0)

    @Before
    fun setUp() {
        // The app's own network setup (Config.init, as the Application does), pointed at the stand-in.
        Config.updateClientData(ClientData(apiAppName = "bv", apiAppVersion = "6.44.1", apiLanguage = "en-gb"))
        Config.init(RuntimeEnvironment.getApplication(), stub.baseUrl(), stub.baseUrl() + "pgate",
            object : ApiResources {
                override val errorNoConnection = R.string.string_2132085098
                override val errorTimeout = R.string.string_2132085098
                override val errorDefault = R.string.string_2132085098
            },
            object : TimeoutConfig { override val readTimeoutSeconds: Long? = null })
    }

    @After
    fun tearDown() = runCatching { stub.shutdown() }.let { }

    private fun repository() = FooterRepository(API.retrofit.create(FooterApi::class.java))

    @Test
    fun footerShowsTheRegulatoryTextLinksAndLogos() {
        val footer = runBlocking { repository().getFooterFromApi("1") }
        assertEquals("<p>18+ Please gamble responsibly.</p>", footer.regulatoryText)
        assertEquals(
            listOf("terms", "privacy", "responsible-gambling", "help"),
            footer.footerLinks.map(FooterLink::slug)
        )
        assertEquals("Terms and Conditions", footer.footerLinks.first().title)
        // A logo without a link gets an empty url; its class becomes the icon type.
        val logo = footer.sponsorLogos.single()
        assertEquals(listOf("", "age", 32), listOf(logo.url, logo.iconType, logo.iconHeight))
        assertEquals(stub.baseUrl() + "cdn/img/studio.svg", logo.iconUrl)
        assertEquals(emptyList<Any>(), footer.partnerLogos)
    }

    @Test
    fun aFailedLoadGivesAnEmptyFooter() {
        stub.shutdown()
        assertEquals(FooterModel(), runBlocking { repository().getFooterFromApi("1") })
    }
}
