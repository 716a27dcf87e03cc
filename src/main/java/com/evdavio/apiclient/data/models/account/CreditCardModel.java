/*
 * Plain bean of card details, each kept as a String exactly as received, so no dates or numbers
 * are parsed or checked here. It is Serializable so it can be passed or stored as one object, and
 * unknown JSON members are ignored.
 */
package com.evdavio.apiclient.data.models.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * With ignoreUnknown, extra server fields don't fail parsing, but a JSON key that matches no
 * property is dropped without notice and its field stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreditCardModel implements Serializable {

    /**
     * Every field stays null until its setter runs or Jackson binds a JSON key with the same name.
     */
    private String cardNumber;
    private String cardType;
    private String endDate;
    /**
     * Expiry is kept as separate month and year strings alongside endDate; nothing here keeps them
     * in agreement.
     */
    private String expiryDateMonth;
    private String expiryDateYear;
    private String issueNumber;
    private String issuerName;
    private String nameOnCard;
    private String startDate;
    // ----------------------------------------------------------------------------

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExpiryDateMonth() {
        return expiryDateMonth;
    }

    public String getExpiryDateYear() {
        return expiryDateYear;
    }

    public String getIssueNumber() {
        return issueNumber;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Setters store the value as given, with no trimming or validation, so empty strings and nulls
     * pass through unchanged.
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpiryDateMonth(String expiryDateMonth) {
        this.expiryDateMonth = expiryDateMonth;
    }

    public void setExpiryDateYear(String expiryDateYear) {
        this.expiryDateYear = expiryDateYear;
    }

    public void setIssueNumber(String issueNumber) {
        this.issueNumber = issueNumber;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    // ----------------------------------------------------------------------------
}
