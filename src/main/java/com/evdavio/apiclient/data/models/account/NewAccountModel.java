/*
 * Holds the details sent to create a new account, serialised by Jackson, with one link between two
 * fields: setting a non-empty authentication id marks the password as absent and clears it. The
 * link runs through the private setPasswordAbsent helper, which only setAuthenticationId calls.
 * Because of this, the order of calls matters: a password set before a non-empty authentication id
 * is wiped, while one set afterwards survives next to passwordAbsent = true. The other accessors
 * read and write a single field with no checks.
 */
package com.evdavio.apiclient.data.models.account;

import com.evdavio.apiclient.data.models.account.tracking.TrackingModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

public class NewAccountModel extends BaseAccountModel {

    private String authenticationId;
    private String btagid;
    private String currencyId;
    /**
     * Primitive, so it reads 0 when never set and has no null state.
     */
    private long depositLimitPeriod;
    /**
     * Primitive like the period above; 0 when never set.
     */
    private int depositLimitAmount;
    private String forgeryStateId;
    /**
     * NON_EMPTY leaves the field out of the JSON when it is null and also when it is an empty
     * string.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String identityCardNumber;
    private String ioBB;
    private String locale;
    private String maidenName;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String nationalityId;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String password = null;
    private String placeOfBirth;
    private String product;
    private String securityAnswer;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String securityQuestionId;
    private String sendEmail;
    private String sendInbox;
    private String sendMail;
    private String sendPhone;
    private String sendSms;
    private String sendSocialMedia;
    private String state;
    private String termsConditionsVersion;
    private TrackingModel tracking;
    /**
     * Starts null, so the key is missing from the output until setAuthenticationId runs once;
     * after that it is true or false, never null again through this class.
     */
    @JsonProperty("passwordAbsent")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Boolean passwordAbsent = null;

    public NewAccountModel() {
    }

    /**
     * Stores the flag and, only when it is true, drops any password. A false value leaves an
     * existing password in place.
     */
    private void setPasswordAbsent(boolean passwordAbsent) {
        this.passwordAbsent = passwordAbsent;
        if (passwordAbsent) {
            setPassword(null);
        }
    }

    public String getAuthenticationId() {
        return authenticationId;
    }

    public String getBtagid() {
        return btagid;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public int getDepositLimitAmount() {
        return depositLimitAmount;
    }

    public long getDepositLimitPeriod() {
        return depositLimitPeriod;
    }

    public String getForgeryStateId() {
        return forgeryStateId;
    }

    public String getIdentityCardNumber() {
        return identityCardNumber;
    }

    public String getIoBB() {
        return ioBB;
    }

    public String getLocale() {
        return locale;
    }

    public String getMaidenName() {
        return maidenName;
    }

    public String getNationalityId() {
        return nationalityId;
    }

    public String getPassword() {
        return password;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getProduct() {
        return product;
    }

    public String getSecurityAnswer() {
        return securityAnswer;
    }

    public String getSecurityQuestionId() {
        return securityQuestionId;
    }

    public String getSendEmail() {
        return sendEmail;
    }

    public String getSendInbox() {
        return sendInbox;
    }

    public String getSendMail() {
        return sendMail;
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public String getSendSms() {
        return sendSms;
    }

    public String getSendSocialMedia() {
        return sendSocialMedia;
    }

    public String getState() {
        return state;
    }

    public String getTermsConditionsVersion() {
        return termsConditionsVersion;
    }

    public TrackingModel getTracking() {
        return tracking;
    }

    /**
     * Hidden from Jackson, so the JSON value comes from the annotated field. Returns false while
     * that field is still null.
     */
    @JsonIgnore
    public boolean isPasswordAbsent() {
        return passwordAbsent != null && passwordAbsent;
    }

    public void setAuthenticationId(String authenticationId) {
        this.authenticationId = authenticationId;
        // Example: setPassword("x") then setAuthenticationId("abc") gives password null and
        // passwordAbsent true. setAuthenticationId("") or null gives passwordAbsent false and
        // keeps "x". A later null id turns the flag to false rather than back to null, so it is
        // still written.
        setPasswordAbsent(authenticationId != null && !authenticationId.isEmpty());
    }

    public void setBtagid(String btagid) {
        this.btagid = btagid;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setDepositLimitAmount(int depositLimitAmount) {
        this.depositLimitAmount = depositLimitAmount;
    }

    public void setDepositLimitPeriod(long depositLimitPeriod) {
        this.depositLimitPeriod = depositLimitPeriod;
    }

    public void setForgeryStateId(String forgeryStateId) {
        this.forgeryStateId = forgeryStateId;
    }

    public void setIdentityCardNumber(String identityCardNumber) {
        this.identityCardNumber = identityCardNumber;
    }

    public void setIoBB(String ioBB) {
        this.ioBB = ioBB;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMaidenName(String maidenName) {
        this.maidenName = maidenName;
    }

    public void setNationalityId(String nationalityId) {
        this.nationalityId = nationalityId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setSecurityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }

    public void setSecurityQuestionId(String securityQuestionId) {
        this.securityQuestionId = securityQuestionId;
    }

    public void setSendEmail(String sendEmail) {
        this.sendEmail = sendEmail;
    }

    public void setSendInbox(String sendInbox) {
        this.sendInbox = sendInbox;
    }

    public void setSendMail(String sendMail) {
        this.sendMail = sendMail;
    }

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public void setSendSms(String sendSms) {
        this.sendSms = sendSms;
    }

    public void setSendSocialMedia(String sendSocialMedia) {
        this.sendSocialMedia = sendSocialMedia;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTermsConditionsVersion(String termsConditionsVersion) {
        this.termsConditionsVersion = termsConditionsVersion;
    }

    public void setTracking(TrackingModel tracking) {
        this.tracking = tracking;
    }
}
