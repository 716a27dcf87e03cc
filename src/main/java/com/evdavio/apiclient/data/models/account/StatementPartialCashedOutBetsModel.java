/*
 * Records one partial cash-out on a statement with its creation time, a text form of that time,
 * the credit amount and the transaction id. The Calendar comes from a custom deserializer, while
 * the text form is stored separately as given.
 */
package com.evdavio.apiclient.data.models.account;

import com.evdavio.apiclient.data.util.helpers.deserializers.EpochTimestampJsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Calendar;

public class StatementPartialCashedOutBetsModel {

    /**
     * Filled by EpochTimestampJsonDeserializer during JSON reading, independently of
     * creationDateText.
     */
    @JsonDeserialize(using = EpochTimestampJsonDeserializer.class)
    private Calendar creationDate;
    private String creationDateText;
    private double creditAmount;
    private long transactionId;

    public Calendar getCreationDate() {
        return creationDate;
    }

    public String getCreationDateText() {
        return creationDateText;
    }

    /**
     * Boxes the primitive field, so the result is never null and reads 0.0 when unset.
     */
    public Double getCreditAmount() {
        return creditAmount;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public void setCreationDate(Calendar creationDate) {
        this.creationDate = creationDate;
    }

    public void setCreationDateText(String creationDateText) {
        this.creationDateText = creationDateText;
    }

    public void setCreditAmount(double creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

}
