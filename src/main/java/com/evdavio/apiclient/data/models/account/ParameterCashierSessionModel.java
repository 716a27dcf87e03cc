/*
 * Carries the parameters for a cashier session as a Jackson object whose null fields are all left
 * out of the JSON. Each accessor reads or writes one field with no checks. The only defaults are
 * ahvRequired, which starts as FALSE, and the renamed language key.
 */
package com.evdavio.apiclient.data.models.account;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The class-level NON_NULL rule covers every field, so an unset field sends no key at all rather
 * than a null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ParameterCashierSessionModel {
    private String paysolName;
    private String sessionToken;
    private String merchantId;
    private String customerId;
    private String token;
    /**
     * Written and read under the JSON name "lang", not "language".
     */
    @JsonProperty("lang")
    private String language;
    private String clientIpAddress;
    private String formEntryPoint;
    /**
     * Starts as FALSE rather than null, so it is written as false unless setAhvRequired(null) is
     * called.
     */
    private Boolean ahvRequired = Boolean.FALSE;

    private String view;
    private String flowType;
    /**
     * These flag-like values are strings, so whatever text is set is passed through as is, with no
     * boolean conversion.
     */
    private String doDeposit;
    private String doWithdraw;
    private String forceBackwardsCompatible;

    public Boolean getAhvRequired() {
        return ahvRequired;
    }

    public String getClientIpAddress() {
        return clientIpAddress;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDoDeposit() {
        return doDeposit;
    }

    public String getDoWithdraw() {
        return doWithdraw;
    }

    public String getFlowType() {
        return flowType;
    }

    public String getForceBackwardsCompatible() {
        return forceBackwardsCompatible;
    }

    public String getFormEntryPoint() {
        return formEntryPoint;
    }

    public String getLanguage() {
        return language;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getPaysolName() {
        return paysolName;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getToken() {
        return token;
    }

    public String getView() {
        return view;
    }

    public void setAhvRequired(Boolean ahvRequired) {
        this.ahvRequired = ahvRequired;
    }

    public void setClientIpAddress(String clientIpAddress) {
        this.clientIpAddress = clientIpAddress;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDoDeposit(String doDeposit) {
        this.doDeposit = doDeposit;
    }

    public void setDoWithdraw(String doWithdraw) {
        this.doWithdraw = doWithdraw;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setForceBackwardsCompatible(String forceBackwardsCompatible) {
        this.forceBackwardsCompatible = forceBackwardsCompatible;
    }

    public void setFormEntryPoint(String formEntryPoint) {
        this.formEntryPoint = formEntryPoint;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setPaysolName(String paysolName) {
        this.paysolName = paysolName;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setView(String view) {
        this.view = view;
    }

}
