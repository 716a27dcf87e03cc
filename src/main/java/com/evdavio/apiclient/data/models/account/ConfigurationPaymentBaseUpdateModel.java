/*
 * Holds a payment configuration update response as Jackson reads it: the JSON "result" member
 * lands in creditCardModel as an untyped Object next to a cashier status, and unknown members are
 * skipped.
 */
package com.evdavio.apiclient.data.models.account;

import com.evdavio.apiclient.data.models.account.cashier.CashierStatusModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfigurationPaymentBaseUpdateModel {

    /**
     * Bound to the JSON key "result", so renaming the field keeps the wire name; the type is
     * Object, so callers must cast or inspect it.
     */
    @JsonProperty("result")
    private Object creditCardModel;

    private CashierStatusModel status;

    // ----------------------------------------------------------------------------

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
