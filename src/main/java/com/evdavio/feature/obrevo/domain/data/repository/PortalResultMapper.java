package com.evdavio.feature.obrevo.domain.data.repository;

import com.evdavio.apiclient.data.models.account.sgp.PortalResponseModel;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class PortalResultMapper implements Function1 {
    // Selects which of the two shared functions this instance runs.
    public final /* synthetic */ int kind;
    public final /* synthetic */ String label;

    /**
     * The label comes first and the selector second; callers must pass them in this order.
     */
    public /* synthetic */ PortalResultMapper(String str, int kind) {
        this.kind = kind;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 looks up a card by label in a PortalResponseModel. Every other kind parses a JSON
        // object through the deposit-limit service. A mismatched input type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ProblemCheckListRepositoryImpl.findCardByName(this.label, (PortalResponseModel) obj);
            default:
                // Another version's deposit-limit parser: PortalResultMapperOtherVersionCases.
                throw new IllegalStateException("unknown kind");
        }
    }
}
