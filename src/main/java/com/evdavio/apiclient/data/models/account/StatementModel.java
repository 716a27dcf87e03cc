/*
 * Describes one account statement entry, mapped by Jackson: an id, a date, a type and subtype, a
 * total, and credit and debit amounts. It also holds the meetings, the results and the cashed-out
 * parts. All accessors are plain except the date, which a custom deserializer fills from the JSON
 * value, and the id, which the constructor presets.
 */
package com.evdavio.apiclient.data.models.account;

import com.evdavio.apiclient.data.util.helpers.deserializers.EpochTimestampJsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Calendar;
import java.util.List;

public class StatementModel {
    private String id;
    /**
     * EpochTimestampJsonDeserializer builds this Calendar when reading JSON; the setter stores any
     * Calendar as given.
     */
    @JsonDeserialize(using = EpochTimestampJsonDeserializer.class)
    private Calendar date;
    private String description;
    private StatementTypeModel type;
    private StatementSubtypeModel subType;
    private TotalPriceModel total;
    /**
     * Primitive booleans such as this one read false when absent, unlike the boxed groupId below.
     */
    private boolean eachWay;
    private List<String> resultList;
    private String placeTermsList;
    private boolean settled;
    private List<StatementMeetingModel> meetings;
    /**
     * Credit and debit share one type, and each holds a nullable Double plus a formatted string.
     */
    private StatetementDebitCreditModel credit;
    private StatetementDebitCreditModel debit;
    /**
     * Boxed Long, so it can be null when no group is given.
     */
    private Long groupId;
    private boolean promocash;
    private boolean voidVar;
    private List<StatementPartialCashedOutBetsModel> cashedOutBets;

    public StatementModel(){
        // Starts as an empty string, so getId returns "" rather than null unless setId(null) is
        // called.
        id = "";
    }


    public List<StatementPartialCashedOutBetsModel> getCashedOutBets() {
        return cashedOutBets;
    }

    public StatetementDebitCreditModel getCredit() {
        return credit;
    }

    public Calendar getDate() {
        return date;
    }

    public StatetementDebitCreditModel getDebit() {
        return debit;
    }

    public String getDescription() {
        return description;
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public List<StatementMeetingModel> getMeetings() {
        return meetings;
    }

    public String getPlaceTermsList() {
        return placeTermsList;
    }

    public List<String> getResultList() {
        return resultList;
    }

    public StatementSubtypeModel getSubType() {
        return subType;
    }

    public TotalPriceModel getTotal() {
        return total;
    }

    public StatementTypeModel getType() {
        return type;
    }

    public boolean isEachWay() {
        return eachWay;
    }

    public boolean isPromocash() {
        return promocash;
    }

    public boolean isSettled() {
        return settled;
    }

    public boolean isVoidVar() {
        return voidVar;
    }

    public void setCashedOutBets(List<StatementPartialCashedOutBetsModel> cashedOutBets) {
        this.cashedOutBets = cashedOutBets;
    }

    public void setCredit(StatetementDebitCreditModel credit) {
        this.credit = credit;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void setDebit(StatetementDebitCreditModel debit) {
        this.debit = debit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEachWay(boolean eachWay) {
        this.eachWay = eachWay;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMeetings(List<StatementMeetingModel> meetings) {
        this.meetings = meetings;
    }

    public void setPlaceTermsList(String placeTermsList) {
        this.placeTermsList = placeTermsList;
    }

    public void setPromocash(boolean promocash) {
        this.promocash = promocash;
    }

    public void setResultList(List<String> resultList) {
        this.resultList = resultList;
    }

    public void setSettled(boolean settled) {
        this.settled = settled;
    }

    public void setSubType(StatementSubtypeModel subType) {
        this.subType = subType;
    }

    public void setTotal(TotalPriceModel total) {
        this.total = total;
    }

    public void setType(StatementTypeModel type) {
        this.type = type;
    }

    public void setVoidVar(boolean voidVar) {
        this.voidVar = voidVar;
    }

}
