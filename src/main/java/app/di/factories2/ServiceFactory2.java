/*
 * Creates one of five objects on every get(), chosen by kind, after casting source to the type
 * that kind expects. Nothing is cached, so each call returns a new instance.
 */
package app.di.factories2;

import dagger.internal.Factory;

import sharing.QrCodeHolder;

import analytics.logger.ProductRules;

import app.core.factory.WidgetManager;
import app.di.factories.ServiceFactoryB;
import app.di.providers.FeatureServiceFactory;
import app.torletra.DataSaver;

import services.ServiceModule;

import com.evdavio.commons.presentation.di.modules.SchedulersModule;
import com.evdavio.feature.cashier.domain.data.api.CashierApiService;
import com.evdavio.feature.casino.domain.mappers.GameUrlModelMapper;

import account.domain.interactors.AcceptCashierAgreementUseCase;

public final class ServiceFactory2 implements Factory {
    public final int kind;
    public final Object source;

    public ServiceFactory2(Object source, int type) {
        this.kind = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ((OpusPacketProcessor) source).getClass();
                return new GameUrlModelMapper();
            }
            case 1: {
                // Kinds 1 and 3 call the source factory's get() at the moment of each call and
                // wrap whatever it returns.
                DataSaver dataSaver = (DataSaver) ((FeatureServiceFactory) source).get();
                return new QrCodeHolder(dataSaver);
            }
            case 2: {
                ((SchedulersModule) source).getClass();
                return new ServiceModule(6);
            }
            case 3: {
                CashierApiService cashierApiService = (CashierApiService) ((ServiceFactoryB) source).get();
                return new AcceptCashierAgreementUseCase(cashierApiService);
            }
            // Every kind other than 0 to 3 expects a WidgetModule (ProductRules) source.
            default: {
                ((ProductRules) source).getClass();
                return new WidgetManager();
            }
        }
    }
}
