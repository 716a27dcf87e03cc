/*
 * Account data mapped by Jackson: consent message ids, a service level, KYC strategies and
 * restriction flags. The arrays are stored and returned as given, and each stays null until set.
 */
package com.evdavio.pgate.data.models;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

public class PushGatewayAccountModel {

    private Integer[] customerConsentMessages;

    @JsonProperty("customerServiceLevel")
    private Integer customerServiceLevel;

    /**
     * The JSON key is written "kycstrategiesV2" with a lowercase s, which differs from the field
     * name; the getter for this field is getKYCStrategies.
     */
    @JsonProperty("kycstrategiesV2")
    private PushGatewayKYCStrategyV2[] kycStrategiesV2;

    private Boolean[] restrictions;

    public Integer[] getCustomerConsentMessages() {
        return customerConsentMessages;
    }

    public Integer getCustomerServiceLevel() {
        return customerServiceLevel;
    }

    public PushGatewayKYCStrategyV2[] getKYCStrategies() {
        return kycStrategiesV2;
    }

    public Boolean[] getRestrictions() {
        return restrictions;
    }

    public void setCustomerConsentMessages(Integer[] customerConsentMessages) {
        this.customerConsentMessages = customerConsentMessages;
    }

    public void setCustomerServiceLevel(Integer customerServiceLevel) {
        this.customerServiceLevel = customerServiceLevel;
    }

    public void setKycStrategiesV2(PushGatewayKYCStrategyV2[] kycStrategiesV2) {
        this.kycStrategiesV2 = kycStrategiesV2;
    }

    public void setRestrictions(Boolean[] restrictions) {
        this.restrictions = restrictions;
    }

    /**
     * Prints only the strategy and restriction arrays; Arrays.toString renders a null array as
     * "null".
     */
    @NonNull
    @Override
    public String toString() {
        return "PushGatewayAccountModel{" +
                "kycStrategiesV2=" + Arrays.toString(kycStrategiesV2) +
                ", restrictions=" + Arrays.toString(restrictions) +
                '}';
    }
}
