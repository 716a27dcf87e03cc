package com.evdavio.feature.offers.data

import android.app.Application
import app.auth.usecases.BackendLogin
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.feature.offers.data.di.OffersDataModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Balance & wallets (job 41) through OffersRepository.getWallets, which the wallet list's use case calls, against the
 * backend stand-in. BalanceScreen and WalletListViewModel do not compile yet (app.di.ViewModelComponent, AppComponent2,
 * crashreporting), so this checks the layer they rest on: the signed-in account's wallets, with its balance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletsTest {
    @Test
    fun signedInAccountListsItsCashWalletWithItsBalanceAndItsReferenceIsFound() = runBlocking {
        val backend = BackendLogin()
        val accountManager = AccountManagerProxy.getInstance()
        try {
            accountManager.createTransaction().apply { token = backend.token("testuser", "Passw0rd!") }.commit()
            val repository = OffersRepository(OffersDataModule.service(API.retrofit))
            val wallets = repository.getWallets(null, "GBP").getOrThrow()
            assertEquals(listOf("Cash"), wallets.map { it.title })
            assertEquals("£100.00", wallets[0].balance)
            val again = repository.getWallets(wallets[0].reference, "GBP").getOrThrow()
            assertEquals(wallets[0].reference, again.single().reference)
        } finally {
            accountManager.signOut()
            backend.stub.shutdown()
        }
    }
}
