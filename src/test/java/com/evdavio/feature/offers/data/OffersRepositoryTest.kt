/*
 * Tests OffersRepository over the service built by OffersDataModule against a BackendStub started
 * on port 0, meaning any free port. The first two tests use their own Retrofit pointed at that
 * stub, with a Jackson converter and no sign-in. The opt-in test instead goes through API.retrofit
 * with a token committed to the account manager, and cleans up both in finally. The checks cover
 * the offer list, an offer's steps and CTAs, the welcome case, failures for an unknown offer and a
 * missing default wallet, and a second opt-in being refused.
 */
package com.evdavio.feature.offers.data

import android.app.Application
import app.cta.toCta
import app.cta3.ProductPageAction
import com.evdavio.core.api.retrofit.addJacksonConverter
import com.evdavio.feature.offers.data.di.OffersDataModule
import com.evdavio.feature.offers.data.exception.DefaultWalletNotFoundException
import com.evdavio.feature.offers.data.model.OfferDetails
import com.evdavio.feature.offers.data.model.OfferDetailsUpdate
import com.evdavio.stubs.backend.BackendStub
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import app.auth.usecases.BackendLogin
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.feature.offers.data.model.OptInResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Offers / promo hub (job 64) through OffersRepository and the OffersService that OffersDataModule builds, against
 * the backend stand-in. The hub's screen (OfferListComposeFragment -> OffersRoute) and its view model do not compile
 * yet, so this checks the layer they rest on: the list, an offer's steps and where a step's CTA leads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OffersRepositoryTest {
    /**
     * Started when the test instance is created; JUnit 4 makes one instance per test method, so
     * each test gets its own stub, shut down in stop.
     */
    private val stub = BackendStub.start(0)
    private val repository = OffersRepository(
        OffersDataModule.service(
            Retrofit.Builder().baseUrl(stub.baseUrl()).client(OkHttpClient()).addJacksonConverter().build()
        )
    )

    @After
    fun stop() = stub.shutdown()

    @Test
    fun hubListsTheOffersAndAnOfferShowsItsNumberedStepsAndWhereTheyLead() = runBlocking {
        val list = repository.getOfferList().getOrThrow()
        assertEquals(listOf("Bet 10 Get 20", "Casino Spins"), list.items.take(2).map { it.title })

        val update = repository.getOfferDetails("bet-10-get-20", "", false, "GBP")
        val details = (update as OfferDetailsUpdate.Success).details
        assertEquals("Bet 10 Get 20", details.title)
        assertEquals("Active", details.statusLabel)
        // The first step must be numbered 1 and the second must be the reward step.
        assertEquals(listOf(OfferDetails.Step.Type.Ordinal(1), OfferDetails.Step.Type.Rewarded), details.steps.map { it.type })
        assertEquals(OfferDetails.Step.Cta.OptIn, details.steps[0].cta)
        assertTrue(details.steps.all { it.enabled })
        assertEquals("£10.00", details.steps[1].award!!.remainingAmount)
        // The reward step's CTA model is turned into a navigation action with toCta(null) and must
        // lead to the sports product page.
        val next = (details.steps[1].cta as OfferDetails.Step.Cta.Model).model.toCta(null)
        assertEquals("sports", (next as ProductPageAction.NavigateToProductPage).productPage)
    }

    @Test
    fun welcomeOfferHidesStatusAndTimeAndUnknownOfferOrMissingDefaultWalletFail() = runBlocking {
        // With the flag true, the status label and time left come back as empty strings.
        val welcome = repository.getOfferDetails("casino-spins", "12", true, "GBP") as OfferDetailsUpdate.Success
        assertEquals("", welcome.details.statusLabel)
        assertEquals("", welcome.details.timeLeft)

        // An unknown offer id must give UnexpectedFailure, not an exception.
        assertEquals(OfferDetailsUpdate.UnexpectedFailure, repository.getOfferDetails("no-such-offer", "", false, "GBP"))

        // With no reference the wallet list is empty. A reference with no default wallet fails
        // with DefaultWalletNotFoundException, carried inside the Result.
        assertTrue(repository.getWallets(null, "GBP").getOrThrow().isEmpty())
        assertTrue(repository.getWallets("REF-1", "GBP").exceptionOrNull() is DefaultWalletNotFoundException)
    }

    @Test
    fun optingInWorksOnceAndTheOfferThenAsksForNoOptIn() = runBlocking {
        val backend = BackendLogin()
        val accountManager = AccountManagerProxy.getInstance()
        try {
            // This test needs a signed-in account, so a token from a fresh BackendLogin is
            // committed first. A repository over API.retrofit is built, not the field one pointed
            // at the class's own stub.
            accountManager.createTransaction().apply { token = backend.token("testuser", "Passw0rd!") }.commit()
            val repository = OffersRepository(OffersDataModule.service(API.retrofit))
            assertEquals(OptInResult.Success, repository.offerOptIn("11", "", "1"))
            // Opting in to offer 11 a second time must be refused as CannotParticipate.
            assertTrue(repository.offerOptIn("11", "", "1") is OptInResult.CannotParticipate)
            val details = (repository.getOfferDetails("bet-10-get-20", "", false, "GBP") as OfferDetailsUpdate.Success).details
            // After opting in, no step of bet-10-get-20 may still ask for opt-in.
            assertTrue(details.steps.none { it.cta == OfferDetails.Step.Cta.OptIn })
        } finally {
            accountManager.signOut()
            backend.stub.shutdown()
        }
    }
}
