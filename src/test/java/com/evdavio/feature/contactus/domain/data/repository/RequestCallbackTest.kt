package com.evdavio.feature.contactus.domain.data.repository

import android.app.Application
import com.evdavio.apiclient.data.models.contactus.ContactUsRequestModel
import com.evdavio.apiclient.data.services.contactus.ContactUsService
import com.evdavio.core.api.retrofit.addJacksonConverter
import com.evdavio.stubs.backend.BackendStub
import com.fasterxml.jackson.databind.ObjectMapper
import intercom.IntercomApiFactory
import intercom.IntercomModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Request a callback through Intercom (job 68, the AD_10062 branch of RequestCallbackViewModel): the ticket that
 * IntercomTicketRepositoryImpl sends through the IntercomApi of IntercomApiFactory reaches the stand-in, which keeps
 * it and shows it back; without Intercom (the flag off) the request goes to the operator's kyc/callmeback, which
 * takes it only with a mobile number and a time window. The request-callback screen and its view model do not
 * compile yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestCallbackTest {
    private val stub = BackendStub.start(0)
    private val repository = IntercomTicketRepositoryImpl(
        IntercomApiFactory.provideIntercomApi(IntercomModule(stub.baseUrl() + "intercom/"))
    )

    @After
    fun stop() = stub.shutdown()

    @Test
    fun callbackRequestBecomesATicketWithTheCustomersTimePhoneAndQuery() = runBlocking {
        assertTrue(repository.postRequestCallback("1042", null, "10:00 - 14:00", "07700 900123", "My deposit is missing")!!)
        assertTrue(repository.postRequestCallback("1043", "Withdrawal", "18:00 - 22:00", "07700 900456", "Where is it?")!!)

        val second = ObjectMapper().readTree(
            OkHttpClient().newCall(Request.Builder().url(stub.baseUrl() + "intercom/tickets/2").build()).execute().body!!.string()
        )
        assertEquals("Withdrawal", second.path("ticket_attributes").path("_default_title_").asText())
        assertEquals("Callback time: 18:00 - 22:00, Phone: 07700 900456, Details: Where is it?",
            second.path("ticket_attributes").path("_default_description_").asText())
        assertEquals(1043L, second.path("contacts").path("contacts")[0].path("external_id").asLong())
    }

    @Test
    fun operatorCallbackNeedsAMobileNumberAndAWindowThatEndsAfterItStarts() = runBlocking {
        val operator = ContactUsRepositoryImpl(
            Retrofit.Builder().baseUrl(stub.baseUrl()).client(OkHttpClient()).addJacksonConverter().build()
                .create(ContactUsService::class.java)
        )
        assertEquals(true, operator.postContactUs(ContactUsRequestModel("Deposit missing", "07700 900123", "Tess User", 10, 0, 14, 0)))
        assertNull(operator.postContactUs(ContactUsRequestModel("Deposit missing", "", "Tess User", 10, 0, 14, 0)))
        assertNull(operator.postContactUs(ContactUsRequestModel("Deposit missing", "07700 900123", "Tess User", 18, 0, 14, 0)))
    }
}
