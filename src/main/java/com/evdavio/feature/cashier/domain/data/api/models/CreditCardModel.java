/*
 * Carries a payment card's details as plain strings bound by Jackson, with unknown keys ignored so
 * extra server fields do not fail the read. No field is parsed, checked or converted here, so
 * every value is kept exactly as text. It implements Serializable, so instances can go through
 * Java serialization alongside other serializable data.
 */
package com.evdavio.feature.cashier.domain.data.api.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CreditCardModel implements Serializable {


    /**
     * Held as received: nothing in this class masks, trims or validates the number.
     */
    private String cardNumber;
    private String cardType;
    /**
     * Expiry month and year are two separate strings with no range check or padding, so "3" and
     * "03" are both stored as they come.
     */
    private String expiryDateMonth;
    private String expiryDateYear;
    private String issueNumber;
    private String nameOnCard;
    /**
     * endDate and startDate are independent of the expiry month and year fields; nothing here
     * links or compares them.
     */
    private String endDate;
    private String issuerName;
    private String startDate;


    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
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

    public String getNameOnCard() {
        return nameOnCard;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public String getStartDate() {
        return startDate;
    }



    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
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

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
