/*
 * Holds the account's identity, contact, address and second-factor data as private mutable fields.
 * Each field has a plain getter and setter with no checks. Only the account number is stored under
 * a JSON key that differs from its field name. Subclasses reach the data only through these
 * accessors and the protected getStateValue helper.
 */
package com.evdavio.apiclient.data.models.account;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Fields that the account read from the server (AccountModel) and the account sent at sign-up
 * (NewAccountModel) have in common.
 */
public class BaseAccountModel {

    /**
     * Jackson treats this field, getNumber and setNumber as one property. The JSON key is
     * therefore accountNumber both when reading and when writing, never number.
     */
    @JsonProperty("accountNumber")
    private String number;
    private String username;
    private String email;
    private String firstName;
    private String lastName;
    private String gender;
    private String dateOfBirth;
    private String mobile;
    /**
     * This is the parsed form of the mobile number, kept next to the raw mobile string. The two
     * are set separately, and nothing here keeps them in step.
     */
    private PhoneModel parsedMobile;
    private String countryCode;
    private String countryId;
    private String address1;
    private String address2;
    private String address3;
    private String address4;
    private String postCode;
    /**
     * countyId and stateId are primitive ints. When either key is missing it reads as 0, so 0
     * cannot be told apart from absent. countryId, by contrast, is a String.
     */
    private int countyId;
    private int stateId;
    /**
     * This stays null when the JSON has no twoFAMethods key. An empty list means the key was
     * present but empty.
     */
    @JsonProperty("twoFAMethods")
    private List<String> twoFAMethods;
    /**
     * A missing key leaves this false, the primitive default.
     */
    @JsonProperty("secondFactorEnabled")
    private boolean secondFactorEnabled;

    /**
     * The state of a field for toString: "null", "empty" or "set", so that no account data is printed.
     */
    protected String getStateValue(String value) {
        // For example, null gives "null", "" gives "empty" and "abc" gives "set". Only emptiness
        // is tested, so a string of spaces counts as set.
        if (value == null) {
            return "null";
        }
        return value.isEmpty() ? "empty" : "set";
    }

    /**
     * Returns the value bound to the accountNumber key.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public PhoneModel getParsedMobile() {
        return parsedMobile;
    }

    public void setParsedMobile(PhoneModel parsedMobile) {
        this.parsedMobile = parsedMobile;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getAddress4() {
        return address4;
    }

    public void setAddress4(String address4) {
        this.address4 = address4;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public int getCountyId() {
        return countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model.
     */
    public List<String> getTwoFAMethods() {
        return twoFAMethods;
    }

    /**
     * Stores the caller's list without copying it.
     */
    public void setTwoFAMethods(List<String> twoFAMethods) {
        this.twoFAMethods = twoFAMethods;
    }

    /**
     * The is prefix is the boolean accessor form that Jackson recognises for this property.
     */
    public boolean isSecondFactorEnabled() {
        return secondFactorEnabled;
    }

    public void setSecondFactorEnabled(boolean secondFactorEnabled) {
        this.secondFactorEnabled = secondFactorEnabled;
    }
}
