/*
 * An account record whose fields Jackson binds from JSON. Each @JsonProperty maps a wire key such
 * as acceptablePriceChangePct, balance or sendMail onto a differently named field. Unannotated
 * fields bind under the names taken from their getters and setters. Most getters return fields as
 * stored. The balance getters read through the nested BalanceModel, and toString passes id and
 * currency through getStateValue, inherited from BaseAccountModel.
 */
package com.evdavio.apiclient.data.models.account;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AccountModel extends BaseAccountModel {
    /**
     * The field starts as an empty string, but setId or a JSON null can still make it null, and
     * getId returns it unchanged.
     */
    private String id = "";
    private String currencyIsoCode = "";

    private PreferencesModel preferences;

    /**
     * Bound from acceptablePriceChangePct; being an int, it reads 0 when the key is absent.
     */
    @JsonProperty("acceptablePriceChangePct")
    private int priceFluctuation;

    @JsonProperty("ctx")
    private Ctx ctx;

    /**
     * Bound from the JSON key balance and left null when that key is missing. The three balance
     * getters below depend on it.
     */
    @JsonProperty("balance")
    private BalanceModel funds;

    @JsonProperty("sendMail")
    private boolean notificationMailEnabled;

    @JsonProperty("sendSms")
    private boolean notificationSmsEnabled;

    @JsonProperty("sendInbox")
    private boolean notificationMailboxEnabled;

    @JsonProperty("sendPhone")
    private boolean notificationPhoneEnabled;

    @JsonProperty("sendSocialMedia")
    private boolean notificationSocialMediaEnabled;

    @JsonProperty("customerServiceLevel")
    private int customerServiceLevel;

    /**
     * Has no annotation, so it binds under documentsOnFileYN, the name taken from
     * isDocumentsOnFileYN and setDocumentsOnFileYN.
     */
    private boolean documentsOnFileYN;

    /**
     * sendEmail and sendMail are separate keys feeding separate flags, notificationEmailEnabled
     * and notificationMailEnabled.
     */
    @JsonProperty("sendEmail")
    private boolean notificationEmailEnabled;

    @JsonProperty("acceptLineChange")
    private boolean acceptLineChange;

    /**
     * Kept as the raw string received, with no date parsing or format check.
     */
    private String createdDate;

    @JsonProperty("hashedProps")
    private String hashedProps;

    public boolean getAcceptLineChange() {
        return acceptLineChange;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Ctx getCtx() {
        return ctx;
    }

    /**
     * Turns null into an empty string, so callers can concatenate or compare without a null check.
     */
    public String getCurrencyIsoCode() {
        return currencyIsoCode == null ? "" : currencyIsoCode;
    }

    public int getCustomerServiceLevel() {
        return customerServiceLevel;
    }

    public BalanceModel getFunds() {
        return funds;
    }

    public String getHashedProps() {
        return hashedProps;
    }

    public String getId() {
        return id;
    }

    /**
     * Needs funds to be non-null, or the call throws NullPointerException. The primitive double
     * from BalanceModel is boxed into a Double.
     */
    public Double getPokerBalance() {
        return getFunds().getPokerBalance();
    }

    public PreferencesModel getPreferences() {
        return preferences;
    }

    public int getPriceFluctuation() {
        return priceFluctuation;
    }

    /**
     * Like getPokerBalance, this dereferences funds directly, so it throws when no balance was
     * bound.
     */
    public Double getPromotionalBalance() {
        return getFunds().getPromotionalBalance();
    }

    /**
     * Falls back to 0 when funds is null, so an account parsed without a balance key reports 0.0
     * instead of throwing.
     */
    public double getUserBalance() {
        return getFunds() != null ? getFunds().getBalance() : 0;
    }

    public boolean isDocumentsOnFileYN() {
        return documentsOnFileYN;
    }

    public boolean isNotificationEmailEnabled() {
        return notificationEmailEnabled;
    }

    public boolean isNotificationMailEnabled() {
        return notificationMailEnabled;
    }

    public boolean isNotificationMailboxEnabled() {
        return notificationMailboxEnabled;
    }

    public boolean isNotificationPhoneEnabled() {
        return notificationPhoneEnabled;
    }

    public boolean isNotificationSmsEnabled() {
        return notificationSmsEnabled;
    }

    public boolean isNotificationSocialMediaEnabled() {
        return notificationSocialMediaEnabled;
    }

    public void setAcceptLineChange(boolean acceptLineChange) {
        this.acceptLineChange = acceptLineChange;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCtx(Ctx ctx) {
        this.ctx = ctx;
    }

    public void setCurrencyIsoCode(String currencyIsoCode) {
        this.currencyIsoCode = currencyIsoCode;
    }

    public void setCustomerServiceLevel(int customerServiceLevel) {
        this.customerServiceLevel = customerServiceLevel;
    }

    public void setDocumentsOnFileYN(boolean documentsOnFileYN) {
        this.documentsOnFileYN = documentsOnFileYN;
    }

    public void setFunds(BalanceModel funds) {
        this.funds = funds;
    }

    public void setHashedProps(String hashedProps) {
        this.hashedProps = hashedProps;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotificationEmailEnabled(boolean notificationEmailEnabled) {
        this.notificationEmailEnabled = notificationEmailEnabled;
    }

    public void setNotificationMailEnabled(boolean notificationMailEnabled) {
        this.notificationMailEnabled = notificationMailEnabled;
    }

    public void setNotificationMailboxEnabled(boolean notificationMailboxEnabled) {
        this.notificationMailboxEnabled = notificationMailboxEnabled;
    }

    public void setNotificationPhoneEnabled(boolean notificationPhoneEnabled) {
        this.notificationPhoneEnabled = notificationPhoneEnabled;
    }

    public void setNotificationSmsEnabled(boolean notificationSmsEnabled) {
        this.notificationSmsEnabled = notificationSmsEnabled;
    }

    public void setNotificationSocialMediaEnabled(boolean notificationSocialMediaEnabled) {
        this.notificationSocialMediaEnabled = notificationSocialMediaEnabled;
    }

    public void setPreferences(PreferencesModel preferences) {
        this.preferences = preferences;
    }

    public void setPriceFluctuation(int priceFluctuation) {
        this.priceFluctuation = priceFluctuation;
    }

    @Override
    public String toString() {
        // Only id and currency appear in the output, each passed through getStateValue. Balances,
        // flags and hashedProps are left out.
        return "AccountModel{" + "id='" + getStateValue(id) + '\'' + ", currencyIsoCode='" + getStateValue(currencyIsoCode) + '}';
    }
}
