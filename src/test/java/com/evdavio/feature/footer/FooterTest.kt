package com.evdavio.feature.footer

import com.evdavio.core.api.retrofit.addJacksonConverter
import com.evdavio.feature.footer.domain.api.FooterApi
import com.evdavio.stubs.backend.BackendStub
import footer.FooterRepository
import footer.model.FooterLink
import footer.model.FooterModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Footer (job 8): the footer content of the backend stand-in through FooterApi and FooterRepository, which
 * FooterView's presenter reads. FooterView, its presenter and use case stay out of the build this session
 * (StaticPagesDetailCta, AccountManagerProxy and the CTA mapper are left out), so the test stops at the repository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FooterTest {
    private val stub = BackendStub.start(0)

    @After
    fun tearDown() = runCatching { stub.shutdown() }.let { }

    private fun repository(baseUrl: String) =
        FooterRepository(Retrofit.Builder().baseUrl(baseUrl).addJacksonConverter().build().create(FooterApi::class.java))

    @Test
    fun footerShowsTheRegulatoryTextLinksAndLogos() {
        val footer = runBlocking { repository(stub.baseUrl()).getFooterFromApi("1") }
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
        val url = stub.baseUrl()
        stub.shutdown()
        assertEquals(FooterModel(), runBlocking { repository(url).getFooterFromApi("1") })
    }
}
