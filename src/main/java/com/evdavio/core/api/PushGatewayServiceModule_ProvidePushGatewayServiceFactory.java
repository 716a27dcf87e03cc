/*
 * Dagger factory that supplies a PushGatewayService by calling
 * PushGatewayServiceModule.providePushGatewayService on every get. It keeps no instance of its
 * own, so any reuse of the service depends on the module or the component. The static provide
 * method is shared by get and by callers that hold a module directly, and it passes each result to
 * ProtoChecks.checkProvidesNotNull before returning it.
 */
package com.evdavio.core.api;

import app.di.providers.ProtoChecks;

import dagger.internal.Factory;

import com.evdavio.core.api.push.PushGatewayService;

public final class PushGatewayServiceModule_ProvidePushGatewayServiceFactory implements Factory<PushGatewayService> {
    private final PushGatewayServiceModule module;

    public PushGatewayServiceModule_ProvidePushGatewayServiceFactory(PushGatewayServiceModule pushGatewayServiceModule) {
        this.module = pushGatewayServiceModule;
    }

    /**
     * Only stores the module; nothing is built until get is called.
     */
    public static PushGatewayServiceModule_ProvidePushGatewayServiceFactory create(PushGatewayServiceModule pushGatewayServiceModule) {
        return new PushGatewayServiceModule_ProvidePushGatewayServiceFactory(pushGatewayServiceModule);
    }

    public static PushGatewayService providePushGatewayService(PushGatewayServiceModule pushGatewayServiceModule) {
        PushGatewayService service = pushGatewayServiceModule.providePushGatewayService();
        ProtoChecks.checkProvidesNotNull(service);
        return service;
    }

    @Override
    public PushGatewayService get() {
        return providePushGatewayService(this.module);
    }
}
