/*
 * Holds a payment update response as Jackson binds it: the JSON "result" value lands in an untyped
 * field and "status" in a CashierStatusModel, while unknown keys are skipped instead of failing
 * the read.
 */
package com.evdavio.feature.cashier.domain.data.api.models;

import com.evdavio.apiclient.data.models.account.cashier.CashierStatusModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfigurationPaymentBaseUpdateModel {

    /**
     * Typed as Object, so Jackson fills it with whatever generic shape "result" has, and callers
     * must cast it.
     */
    @JsonProperty("result")
    private Object creditCardModel;

    private CashierStatusModel status;

    public Object getCreditCardModel() {
        return creditCardModel;
    }

    public CashierStatusModel getStatus() {
        return status;
    }


    public void setCreditCardModel(Object creditCardModel) {
        this.creditCardModel = creditCardModel;
    }

    public void setStatus(CashierStatusModel status) {
        this.status = status;
    }
}
