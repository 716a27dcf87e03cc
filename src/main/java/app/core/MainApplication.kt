package app.core

import app.account.AccountClientModule
import app.appinfo.AppInfoModule
import app.appscope.AppScopeModule
import app.base.BaseApplication
import app.broadcasts.BroadcastsModule
import app.context.ContextProviderModule
import app.customerchat.CustomerChatCreateModule
import app.customerchat.CustomerChatModule
import app.di.AppComponent
import app.inbox.ProductInboxServiceModule
import app.internet.InternetWatcherModule
import app.notifications.NotificationPermissionHandlerModule
import app.observable.ObservableServiceModule
import app.productrules.ProductRulesServicesModule
import app.di.component2.AppComponentProvider
import app.pushgateway.ProductPushGatewayServiceModule
import app.raf.ProductRafServicesModule
import app.referral.ProvidedReferralServicesModule
import app.retrofit.RetrofitModule
import app.ruleschecks.RulesChecksModule
import app.rulesstorage.RulesStorageModule
import app.rulesutils.ProductRulesUtilsModule
import app.sceneportal.ScenePortalManagerModule
import app.site.SiteVendorModule
import app.storage.StorageModule
import app.time.TimeServiceModule
import app.websocket.WebSocketModule
import com.evdavio.commons.presentation.di.modules.ApplicationContextModule
import com.evdavio.commons.presentation.di.modules.ConfigModule
import com.evdavio.commons.presentation.di.modules.SchedulersModule
import com.evdavio.core.api.PushGatewayServiceModule
import com.evdavio.raf.v2.data.di.RafFlavoredDataModule
import com.braintreepayments.api.s0_2

/**
 * Open so a subclass can act as the application; the component is exposed through
 * AppComponentProvider.
 */
open class MainApplication : BaseApplication(), AppComponentProvider {
    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent

    /**
     * Built once per process start. ApplicationContextModule and ObservableServiceModule both get
     * this instance. Arguments are positional, so modules listed twice with different numbers must
     * keep their own slots.
     */
    override fun onCreate() {
        // Base application setup finishes before the component is built.
        super.onCreate()
        // Modules are passed in the component's constructor order
        appComponent =
            AppComponent(
                ConfigModule(),
                ProvidedReferralServicesModule(7),
                ApplicationContextModule(this),
                StorageModule(15),
                RetrofitModule(10),
                ProductRulesServicesModule(8),
                BroadcastsModule(),
                ProductRulesUtilsModule(),
                RulesStorageModule(9),
                ProductRulesServicesModule(11),
                RulesChecksModule(19),
                CustomerChatCreateModule(0),
                ProductRafServicesModule(12),
                ProductPushGatewayServiceModule(6),
                ProductInboxServiceModule(4),
                AppScopeModule(),
                InternetWatcherModule(),
                NotificationPermissionHandlerModule(0),
                ContextProviderModule(),
                s0_2(5),
                WebSocketModule(),
                s0_2(4),
                SiteVendorModule(),
                AppInfoModule(7),
                ObservableServiceModule(this),
                RetrofitModule(18),
                ScenePortalManagerModule(15),
                ProductInboxServiceModule(5),
                PushGatewayServiceModule(),
                ScenePortalManagerModule(0),
                RafFlavoredDataModule(),
                StorageModule(6),
                ProductPushGatewayServiceModule(7),
                SchedulersModule(),
                RetrofitModule(14),
                TimeServiceModule(1),
                AccountClientModule(),
                CustomerChatModule(4),
                RetrofitModule(1),
            )
    }
}
