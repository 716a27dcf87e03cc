package app.dependencies

import android.content.Context
import com.evdavio.core.accountmanager.AccountManagerProxy
import retrofit2.Retrofit

/**
 * Bundles the Android context, Retrofit instance and account proxy behind one interface.
 */
interface CoreDependencies {
    val context: Context
    val retrofit: Retrofit
    val accountManagerProxy: AccountManagerProxy
}
