package com.evdavio.raf.v2.data

import android.app.Application
import app.auth.usecases.BackendLogin
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.core.api.ApiStatusException
import com.evdavio.raf.v2.data.di.RafFlavoredDataModule
import com.evdavio.raf.v2.data.model.SortingMethod
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Refer a friend (job 66): RafRepository, which the v2 screens' view models (RafLaunchViewModel, RafFriendsListViewModel)
 * read, with the mappers RafFlavoredDataModule hands it, over the app's network setup against the backend stand-in:
 * the launch page of the logged-in account, with its own invite link; none without a session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RafRepositoryTest {
    private val backend = BackendLogin()
    private val accountManager = AccountManagerProxy.getInstance()
    private val repository = RafFlavoredDataModule().let {
        RafRepository(API.retrofit.create(Raf2ApiService::class.java), it.greetingMapper(), it.registrationDatePattern())
    }

    @After
    fun stop() {
        accountManager.signOut()
        backend.stub.shutdown()
    }

    @Test
    fun launchShowsTheAccountsOwnLinkStepsAndFaqAndNeedsASession() = runBlocking {
        assertTrue(repository.getLaunch("GBP").exceptionOrNull() is ApiStatusException)

        val token = backend.token("testuser", "Passw0rd!")
        accountManager.createTransaction().apply { this.token = token }.commit()
        val launch = repository.getLaunch("GBP").getOrThrow()
        assertEquals("Refer a friend", launch.title)
        assertTrue(launch.friendInvite!!.link, launch.friendInvite!!.link.endsWith("/raf/testuser"))
        assertEquals(listOf("Share your link", "They join"), launch.steps.map { it.title })
        assertEquals("When do I get my reward?", launch.faq!!.items.single().question)
        assertEquals(null, launch.trackReferrals)
        assertTrue(repository.getFriendsPage(0, 10, SortingMethod.RECENT, false).getOrThrow().items.isEmpty())
    }
}
