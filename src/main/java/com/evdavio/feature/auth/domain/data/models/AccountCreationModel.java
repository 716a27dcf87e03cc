package com.evdavio.feature.auth.domain.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;

import app.format.FormatSettings;

/**
 * Holds the values collected while an account is being created, and travels between Android
 * components as a Parcel. Every field is written in writeToParcel and read back in the Parcel
 * constructor, so a new field must be added to both at the same position.
 */
public class AccountCreationModel implements Parcelable
{
    /**
     * Sentinel for a birth date that has not been entered. It is public so callers can compare
     * getBirthDate() against it.
     */
    public static final long EMPTY_DATE = -1;
    /**
     * Sentinel kept in nationalityId while no nationality is chosen. getNationalityId turns it
     * into null and setNationalityId(null) turns null back into it, so getters never hand out -1.
     */
    private static final int EMPTY_NATIONALITY = -1;

    /**
     * Android looks this field up by the name CREATOR to rebuild instances from a Parcel, so it
     * must stay public static and keep this name.
     */
    public static final Creator<AccountCreationModel> CREATOR = new Creator<AccountCreationModel>()
    {
        @Override
        public AccountCreationModel createFromParcel(Parcel in)
        {
            return new AccountCreationModel(in);
        }

        @Override
        public AccountCreationModel[] newArray(int size)
        {
            return new AccountCreationModel[size];
        }
    };
    /**
     * Starting value for maxPositionReached in both constructors.
     */
    private final static int STEP_ONE = 1;
    private String gender = "";
    private String firstName = "";
    private String lastName = "";
    private String email = "";
    private long birthDate = EMPTY_DATE;
    private String mobileNumber = "";
    private String mobileNumberCountryName = "";
    /**
     * The default country is read from the format settings when the object is built and stored as
     * the string form of that int.
     */
    private String countryId = Integer.toString(FormatSettings.copyDefaults().getCountryId());
    private String address1 = "";
    private String address2 = "";
    private String address3 = "";
    private String postcode = "";
    private String address4 = "";
    private String username;
    private boolean termsAndConditions;
    private boolean privacyPolicy;
    private boolean sendPromosEmail;
    private boolean sendPromosSms;
    private boolean sendPromosPhone;
    private boolean sendPromosSocialMedia;
    private boolean sendPromosMail;
    private String identityCardNumber;
    private int depositLimitAmount;
    private long depositLimitPeriodId;
    private String currencyId;
    private String password;
    private String securityQuestion;
    private String securityQuestionAnswer;
    private int maxPositionReached;
    private String lastValidatedUsername;
    private String lastValidatedMobileNumber;
    private String lastValidatedEmail;
    private String placeOfBirth;
    private String maidenName;
    private int nationalityId;
    private String countryISO;
    private String termsConditionsVersion;
    private int countyId;
    private int stateId;
    private String authenticationId;
    private String forgeryStateId;
    private String depositLimit;

    /**
     * Gives a starting value to every field not set at its declaration. Strings start as "" rather
     * than null, so shouldHidePasswordField can call isEmpty on authenticationId.
     * securityQuestionAnswer is the one string that starts as null. depositLimitPeriodId and the
     * booleans keep the Java defaults of 0 and false. The Parcel constructor repeats these
     * assignments, so the two must change together.
     */
    public AccountCreationModel()
    {
        countyId = 0;
        stateId = 0;
        username = "";
        placeOfBirth = "";
        maidenName = "";
        nationalityId = EMPTY_NATIONALITY;
        identityCardNumber = "";
        // Starts at -1 rather than 0, in the same way as the other sentinels in this class.
        depositLimitAmount = -1;
        // The default currency id comes from the format settings' defaults value at construction
        // time, stored as a string.
        currencyId = Integer.toString(FormatSettings.copyDefaults().getCurrencyId());
        password = "";
        securityQuestion = "0";
        // This is the only string field that starts as null. writeString and readString carry a
        // null through a Parcel as null.
        securityQuestionAnswer = null;
        maxPositionReached = STEP_ONE;
        lastValidatedUsername = "";
        lastValidatedMobileNumber = "";
        lastValidatedEmail = "";
        countryISO = "";
        termsConditionsVersion = "";
        authenticationId = "";
        forgeryStateId = "";
        depositLimit = "";
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Gets       {@link #address1}.
     *
     * @return Value of {@link #address1}.
     */
    public String getAddress1()
    {
        return address1;
    }

    /**
     * Gets       {@link #address2}.
     *
     * @return Value of {@link #address2}.
     */
    public String getAddress2()
    {
        return address2;
    }

    /**
     * Gets       {@link #address3}.
     *
     * @return Value of {@link #address3}.
     */
    public String getAddress3()
    {
        return address3;
    }

    /**
     * Gets       {@link #address4}.
     *
     * @return Value of {@link #address4}.
     */
    public String getAddress4()
    {
        return address4;
    }

    public String getAuthenticationId()
    {
        return authenticationId;
    }

    /**
     * Gets       {@link #birthDate}.
     *
     * @return Value of {@link #birthDate}.
     */
    public long getBirthDate()
    {
        return birthDate;
    }

    /**
     * Gets       {@link #countryISO}.
     *
     * @return Value of {@link #countryISO}.
     */
    public String getCountryISO()
    {
        return countryISO;
    }

    /**
     * Gets       {@link #countryId}.
     *
     * @return Value of {@link #countryId}.
     */
    public String getCountryId()
    {
        return countryId;
    }

    /**
     * Gets       {@link #countyId}.
     *
     * @return Value of {@link #countyId}.
     */
    public int getCountyId()
    {
        return countyId;
    }

    /**
     * Gets       {@link #currencyId}.
     *
     * @return Value of {@link #currencyId}.
     */
    public String getCurrencyId()
    {
        return currencyId;
    }

    public String getDepositLimit()
    {
        return depositLimit;
    }

    /**
     * Gets       {@link #depositLimitAmount}.
     *
     * @return Value of {@link #depositLimitAmount}.
     */
    public int getDepositLimitAmount()
    {
        return depositLimitAmount;
    }

    /**
     * Gets       {@link #depositLimitPeriodId}.
     *
     * @return Value of {@link #depositLimitPeriodId}.
     */
    public long getDepositLimitPeriodId()
    {
        return depositLimitPeriodId;
    }

    /**
     * Gets       {@link #email}.
     *
     * @return Value of {@link #email}.
     */
    public String getEmail()
    {
        return email;
    }

    /**
     * Gets       {@link #firstName}.
     *
     * @return Value of {@link #firstName}.
     */
    public String getFirstName()
    {
        return firstName;
    }

    public String getForgeryStateId()
    {
        return forgeryStateId;
    }

    /**
     * Gets       {@link #gender}.
     *
     * @return Value of {@link #gender}.
     */
    public String getGender()
    {
        return gender;
    }

    /**
     * Gets       {@link #identityCardNumber}.
     *
     * @return Value of {@link #identityCardNumber}.
     */
    public String getIdentityCardNumber()
    {
        return identityCardNumber;
    }

    /**
     * Gets       {@link #lastName}.
     *
     * @return Value of {@link #lastName}.
     */
    public String getLastName()
    {
        return lastName;
    }

    public String getLastValidatedEmail()
    {
        return lastValidatedEmail;
    }

    public String getLastValidatedMobileNumber()
    {
        return lastValidatedMobileNumber;
    }

    public String getLastValidatedUsername()
    {
        return lastValidatedUsername;
    }

    /**
     * Gets       {@link #maidenName}.
     *
     * @return Value of {@link #maidenName}.
     */
    public String getMaidenName()
    {
        return maidenName;
    }

    /**
     * Gets       {@link #maxPositionReached}.
     *
     * @return Value of {@link #maxPositionReached}.
     */
    public int getMaxPositionReached()
    {
        return maxPositionReached;
    }

    /**
     * Gets       {@link #mobileNumber}.
     *
     * @return Value of {@link #mobileNumber}.
     */
    public String getMobileNumber()
    {
        return mobileNumber;
    }

    /**
     * Gets       {@link #mobileNumberCountryName}.
     *
     * @return Value of {@link #mobileNumberCountryName}.
     */
    public String getMobileNumberCountryName()
    {
        return mobileNumberCountryName;
    }

    /**
     * Gets {@link #nationalityId}.
     *
     * @return Value of {@link #nationalityId}, or null if it is not set.
     */
    public Integer getNationalityId()
    {
        // Boxes the id so the sentinel never leaks out. For example, a fresh model returns null
        // here, not -1. Callers must check for null before unboxing.
        return (nationalityId != EMPTY_NATIONALITY) ? nationalityId : null;
    }

    /**
     * Gets       {@link #password}.
     *
     * @return Value of {@link #password}.
     */
    public String getPassword()
    {
        return password;
    }

    /**
     * Gets       {@link #placeOfBirth}.
     *
     * @return Value of {@link #placeOfBirth}.
     */
    public String getPlaceOfBirth()
    {
        return placeOfBirth;
    }

    /**
     * Gets       {@link #postcode}.
     *
     * @return Value of {@link #postcode}.
     */
    public String getPostcode()
    {
        return postcode;
    }

    /**
     * Gets       {@link #securityQuestion}.
     *
     * @return Value of {@link #securityQuestion}.
     */
    public String getSecurityQuestion()
    {
        return securityQuestion;
    }

    /**
     * Gets       {@link #securityQuestionAnswer}.
     *
     * @return Value of {@link #securityQuestionAnswer}.
     */
    public String getSecurityQuestionAnswer()
    {
        return securityQuestionAnswer;
    }

    /**
     * Gets       {@link #stateId}.
     *
     * @return Value of {@link #stateId}.
     */
    public int getStateId()
    {
        return stateId;
    }

    public String getTermsConditionsVersion()
    {
        return termsConditionsVersion;
    }

    /**
     * Gets       {@link #username}.
     *
     * @return Value of {@link #username}.
     */
    public String getUsername()
    {
        return username;
    }

    /**
     * Tells whether {@link #nationalityId} is set.
     *
     * @return True if {@link #nationalityId} holds a value.
     */
    @JsonIgnore
    public boolean isNationalitySet()
    {
        // @JsonIgnore keeps this out of Jackson output. Without it, this is-getter would add a
        // "nationalitySet" property next to the nationality id.
        return (nationalityId != EMPTY_NATIONALITY);
    }

    /**
     * Gets       {@link #privacyPolicy}.
     *
     * @return Value of {@link #privacyPolicy}.
     */
    public boolean isPrivacyPolicy()
    {
        return privacyPolicy;
    }

    /**
     * Gets       {@link #sendPromosEmail}.
     *
     * @return Value of {@link #sendPromosEmail}.
     */
    public boolean isSendPromosEmail()
    {
        return sendPromosEmail;
    }

    /**
     * Gets       {@link #sendPromosMail}.
     *
     * @return Value of {@link #sendPromosMail}.
     */
    public boolean isSendPromosMail()
    {
        return sendPromosMail;
    }

    /**
     * Gets       {@link #sendPromosPhone}.
     *
     * @return Value of {@link #sendPromosPhone}.
     */
    public boolean isSendPromosPhone()
    {
        return sendPromosPhone;
    }

    /**
     * Gets       {@link #sendPromosSms}.
     *
     * @return Value of {@link #sendPromosSms}.
     */
    public boolean isSendPromosSms()
    {
        return sendPromosSms;
    }

    /**
     * Gets       {@link #sendPromosSocialMedia}.
     *
     * @return Value of {@link #sendPromosSocialMedia}.
     */
    public boolean isSendPromosSocialMedia()
    {
        return sendPromosSocialMedia;
    }

    /**
     * Gets       {@link #termsAndConditions}.
     *
     * @return Value of {@link #termsAndConditions}.
     */
    public boolean isTermsAndConditions()
    {
        return termsAndConditions;
    }

    /**
     * Sets new       {@link #address1}.
     *
     * @param address1 New value of {@link #address1}.
     */
    public void setAddress1(String address1)
    {
        this.address1 = address1;
    }

    /**
     * Sets new       {@link #address2}.
     *
     * @param address2 New value of {@link #address2}.
     */
    public void setAddress2(String address2)
    {
        this.address2 = address2;
    }

    /**
     * Sets new       {@link #address3}.
     *
     * @param address3 New value of {@link #address3}.
     */
    public void setAddress3(String address3)
    {
        this.address3 = address3;
    }

    /**
     * Sets new       {@link #address4}.
     *
     * @param address4 New value of {@link #address4}.
     */
    public void setAddress4(String address4)
    {
        this.address4 = address4;
    }

    /**
     * Sets new       {@link #authenticationId}.
     *
     * @param authenticationId New value of {@link #authenticationId}.
     */
    public void setAuthenticationId(String authenticationId)
    {
        this.authenticationId = authenticationId;
    }

    /**
     * Sets new       {@link #birthDate}.
     *
     * @param birthDate New value of {@link #birthDate}.
     */
    public void setBirthDate(long birthDate)
    {
        this.birthDate = birthDate;
    }

    /**
     * Sets new       {@link #countryISO}.
     *
     * @param countryISO New value of {@link #countryISO}.
     */
    public void setCountryISO(String countryISO)
    {
        this.countryISO = countryISO;
    }

    /**
     * Sets new       {@link #countryId}.
     *
     * @param countryId New value of {@link #countryId}.
     */
    public void setCountryId(String countryId)
    {
        this.countryId = countryId;
    }

    /**
     * Sets new       {@link #countyId}.
     *
     * @param countyId New value of {@link #countyId}.
     */
    public void setCountyId(int countyId)
    {
        this.countyId = countyId;
    }

    /**
     * Sets new       {@link #currencyId}.
     *
     * @param currencyId New value of {@link #currencyId}.
     */
    public void setCurrencyId(String currencyId)
    {
        this.currencyId = currencyId;
    }

    /**
     * Sets new       {@link #depositLimit}.
     *
     * @param depositLimit New value of {@link #depositLimit}.
     */
    public void setDepositLimit(String depositLimit)
    {
        this.depositLimit = depositLimit;
    }

    /**
     * Sets new       {@link #depositLimitAmount}.
     *
     * @param depositLimitAmount New value of {@link #depositLimitAmount}.
     */
    public void setDepositLimitAmount(int depositLimitAmount)
    {
        this.depositLimitAmount = depositLimitAmount;
    }

    /**
     * Sets new       {@link #depositLimitPeriodId}.
     *
     * @param depositLimitPeriodId New value of {@link #depositLimitPeriodId}.
     */
    public void setDepositLimitPeriodId(long depositLimitPeriodId)
    {
        this.depositLimitPeriodId = depositLimitPeriodId;
    }

    /**
     * Sets new       {@link #email}.
     *
     * @param email New value of {@link #email}.
     */
    public void setEmail(String email)
    {
        this.email = email;
    }

    /**
     * Sets new       {@link #firstName}.
     *
     * @param firstName New value of {@link #firstName}.
     */
    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    /**
     * Sets new       {@link #forgeryStateId}.
     *
     * @param forgeryStateId New value of {@link #forgeryStateId}.
     */
    public void setForgeryStateId(String forgeryStateId)
    {
        this.forgeryStateId = forgeryStateId;
    }

    /**
     * Sets new       {@link #gender}.
     *
     * @param gender New value of {@link #gender}.
     */
    public void setGender(String gender)
    {
        this.gender = gender;
    }

    /**
     * Sets new       {@link #identityCardNumber}.
     *
     * @param identityCardNumber New value of {@link #identityCardNumber}.
     */
    public void setIdentityCardNumber(String identityCardNumber)
    {
        this.identityCardNumber = identityCardNumber;
    }

    /**
     * Sets new       {@link #lastName}.
     *
     * @param lastName New value of {@link #lastName}.
     */
    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    /**
     * Sets new       {@link #lastValidatedEmail}.
     *
     * @param lastValidatedEmail New value of {@link #lastValidatedEmail}.
     */
    public void setLastValidatedEmail(String lastValidatedEmail)
    {
        this.lastValidatedEmail = lastValidatedEmail;
    }

    /**
     * Sets new       {@link #lastValidatedMobileNumber}.
     *
     * @param lastValidatedMobileNumber New value of {@link #lastValidatedMobileNumber}.
     */
    public void setLastValidatedMobileNumber(String lastValidatedMobileNumber)
    {
        this.lastValidatedMobileNumber = lastValidatedMobileNumber;
    }

    /**
     * Sets new       {@link #lastValidatedUsername}.
     *
     * @param lastValidatedUsername New value of {@link #lastValidatedUsername}.
     */
    public void setLastValidatedUsername(String lastValidatedUsername)
    {
        this.lastValidatedUsername = lastValidatedUsername;
    }

    /**
     * Sets new       {@link #maidenName}.
     *
     * @param maidenName New value of {@link #maidenName}.
     */
    public void setMaidenName(String maidenName)
    {
        this.maidenName = maidenName;
    }

    /**
     * Sets new       {@link #maxPositionReached}.
     *
     * @param maxPositionReached New value of {@link #maxPositionReached}.
     */
    public void setMaxPositionReached(int maxPositionReached)
    {
        this.maxPositionReached = maxPositionReached;
    }

    /**
     * Sets new       {@link #mobileNumber}.
     *
     * @param mobileNumber New value of {@link #mobileNumber}.
     */
    public void setMobileNumber(String mobileNumber)
    {
        this.mobileNumber = mobileNumber;
    }

    /**
     * Sets new       {@link #mobileNumberCountryName}.
     *
     * @param mobileNumberCountryName New value of {@link #mobileNumberCountryName}.
     */
    public void setMobileNumberCountryName(String mobileNumberCountryName)
    {
        this.mobileNumberCountryName = mobileNumberCountryName;
    }

    /**
     * Sets new {@link #nationalityId}.
     * <p>
     *     A null value clears the nationality; use {@link #isNationalitySet} to
     *     check whether it is set.
     * </p>
     *
     * @param nationality New value of {@link #nationalityId}.
     */
    public void setNationalityId(Integer nationality)
    {
        // A null argument clears the nationality. Passing -1 explicitly also leaves it unset,
        // because -1 is the sentinel.
        if(nationality == null)
        {
            this.nationalityId = EMPTY_NATIONALITY;
        }
        else
        {
            this.nationalityId = nationality;
        }
    }

    /**
     * Sets new       {@link #password}.
     *
     * @param password New value of {@link #password}.
     */
    public void setPassword(String password)
    {
        this.password = password;
    }

    /**
     * Sets new       {@link #placeOfBirth}.
     *
     * @param placeOfBirth New value of {@link #placeOfBirth}.
     */
    public void setPlaceOfBirth(String placeOfBirth)
    {
        this.placeOfBirth = placeOfBirth;
    }

    /**
     * Sets new       {@link #postcode}.
     *
     * @param postcode New value of {@link #postcode}.
     */
    public void setPostcode(String postcode)
    {
        this.postcode = postcode;
    }

    /**
     * Sets new       {@link #privacyPolicy}.
     *
     * @param privacyPolicy New value of {@link #privacyPolicy}.
     */
    public void setPrivacyPolicy(boolean privacyPolicy)
    {
        this.privacyPolicy = privacyPolicy;
    }

    /**
     * Sets new       {@link #securityQuestion}.
     *
     * @param securityQuestion New value of {@link #securityQuestion}.
     */
    public void setSecurityQuestion(String securityQuestion)
    {
        this.securityQuestion = securityQuestion;
    }

    /**
     * Sets new       {@link #securityQuestionAnswer}.
     *
     * @param securityQuestionAnswer New value of {@link #securityQuestionAnswer}.
     */
    public void setSecurityQuestionAnswer(String securityQuestionAnswer)
    {
        this.securityQuestionAnswer = securityQuestionAnswer;
    }

    /**
     * Sets new       {@link #sendPromosEmail}.
     *
     * @param sendPromosEmail New value of {@link #sendPromosEmail}.
     */
    public void setSendPromosEmail(boolean sendPromosEmail)
    {
        this.sendPromosEmail = sendPromosEmail;
    }

    /**
     * Sets new       {@link #sendPromosMail}.
     *
     * @param sendPromosMail New value of {@link #sendPromosMail}.
     */
    public void setSendPromosMail(boolean sendPromosMail)
    {
        this.sendPromosMail = sendPromosMail;
    }

    /**
     * Sets new       {@link #sendPromosPhone}.
     *
     * @param sendPromosPhone New value of {@link #sendPromosPhone}.
     */
    public void setSendPromosPhone(boolean sendPromosPhone)
    {
        this.sendPromosPhone = sendPromosPhone;
    }

    /**
     * Sets new       {@link #sendPromosSms}.
     *
     * @param sendPromosSms New value of {@link #sendPromosSms}.
     */
    public void setSendPromosSms(boolean sendPromosSms)
    {
        this.sendPromosSms = sendPromosSms;
    }

    /**
     * Sets new       {@link #sendPromosSocialMedia}.
     *
     * @param sendPromosSocialMedia New value of {@link #sendPromosSocialMedia}.
     */
    public void setSendPromosSocialMedia(boolean sendPromosSocialMedia)
    {
        this.sendPromosSocialMedia = sendPromosSocialMedia;
    }

    /**
     * Sets new       {@link #stateId}.
     *
     * @param stateId New value of {@link #stateId}.
     */
    public void setStateId(int stateId)
    {
        this.stateId = stateId;
    }

    /**
     * Sets new       {@link #termsAndConditions}.
     *
     * @param termsAndConditions New value of {@link #termsAndConditions}.
     */
    public void setTermsAndConditions(boolean termsAndConditions)
    {
        this.termsAndConditions = termsAndConditions;
    }

    public void setTermsConditionsVersion(String termsConditionsVersion)
    {
        this.termsConditionsVersion = termsConditionsVersion;
    }

    /**
     * Sets new       {@link #username}.
     *
     * @param username New value of {@link #username}.
     */
    public void setUsername(String username)
    {
        this.username = username;
    }

    public boolean shouldHidePasswordField()
    {
        // The password field is hidden whenever an authentication id is present, and the empty
        // string means no id. authenticationId must not be null here, or isEmpty throws. Both
        // constructors start it as "", but setAuthenticationId stores whatever it is given.
        return !authenticationId.isEmpty();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This write order is the Parcel layout. The Parcel constructor must read the same types
        // in exactly this order, and adding, removing or reordering one entry misaligns every
        // later read. The order differs from the field declarations (gender comes near the end),
        // so follow this method rather than the field list.
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        // Written as a raw long, so the EMPTY_DATE sentinel of -1 survives the round trip.
        dest.writeLong(birthDate);
        dest.writeString(mobileNumber);
        dest.writeString(countryId);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(address3);
        dest.writeString(postcode);
        dest.writeString(address4);
        dest.writeString(username);
        // Each boolean goes out as one byte, 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte((byte) (termsAndConditions ? 1 : 0));
        dest.writeByte((byte) (privacyPolicy ? 1 : 0));
        dest.writeByte((byte) (sendPromosEmail ? 1 : 0));
        dest.writeByte((byte) (sendPromosSms ? 1 : 0));
        dest.writeByte((byte) (sendPromosPhone ? 1 : 0));
        dest.writeByte((byte) (sendPromosSocialMedia ? 1 : 0));
        dest.writeByte((byte) (sendPromosMail ? 1 : 0));
        dest.writeString(identityCardNumber);
        dest.writeInt(depositLimitAmount);
        dest.writeLong(depositLimitPeriodId);
        dest.writeString(currencyId);
        dest.writeString(password);
        dest.writeString(securityQuestion);
        dest.writeString(securityQuestionAnswer);
        dest.writeInt(maxPositionReached);
        dest.writeString(lastValidatedUsername);
        dest.writeString(lastValidatedMobileNumber);
        dest.writeString(lastValidatedEmail);
        dest.writeString(placeOfBirth);
        dest.writeString(maidenName);
        // The raw int is written, so an unset nationality (-1) stays unset after the round trip.
        dest.writeInt(nationalityId);
        dest.writeString(countryISO);
        dest.writeString(gender);
        dest.writeInt(countyId);
        dest.writeInt(stateId);
        dest.writeString(termsConditionsVersion);
        dest.writeString(authenticationId);
        dest.writeString(forgeryStateId);
        dest.writeString(depositLimit);
        dest.writeString(mobileNumberCountryName);
    }

    /**
     * Rebuilds an instance written by writeToParcel. It first assigns the same defaults as the
     * no-argument constructor, then overwrites every one of them with the reads below. Those reads
     * must mirror writeToParcel one for one.
     */
    public AccountCreationModel(Parcel in)
    {
        countyId = 0;
        stateId = 0;
        username = "";
        placeOfBirth = "";
        maidenName = "";
        nationalityId = EMPTY_NATIONALITY;
        identityCardNumber = "";
        depositLimitAmount = -1;
        currencyId = Integer.toString(FormatSettings.copyDefaults().getCurrencyId());
        password = "";
        securityQuestion = "0";
        securityQuestionAnswer = null;
        maxPositionReached = STEP_ONE;
        lastValidatedUsername = "";
        lastValidatedMobileNumber = "";
        lastValidatedEmail = "";
        countryISO = "";
        termsConditionsVersion = "";
        authenticationId = "";
        forgeryStateId = "";
        depositLimit = "";

        // A mismatch in type or order with writeToParcel makes every later field read from the
        // wrong position in the Parcel.
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        birthDate = in.readLong();
        mobileNumber = in.readString();
        countryId = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        address3 = in.readString();
        postcode = in.readString();
        address4 = in.readString();
        username = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written for each flag.
        termsAndConditions = in.readByte() != 0;
        privacyPolicy = in.readByte() != 0;
        sendPromosEmail = in.readByte() != 0;
        sendPromosSms = in.readByte() != 0;
        sendPromosPhone = in.readByte() != 0;
        sendPromosSocialMedia = in.readByte() != 0;
        sendPromosMail = in.readByte() != 0;
        identityCardNumber = in.readString();
        depositLimitAmount = in.readInt();
        depositLimitPeriodId = in.readLong();
        currencyId = in.readString();
        password = in.readString();
        securityQuestion = in.readString();
        securityQuestionAnswer = in.readString();
        maxPositionReached = in.readInt();
        lastValidatedUsername = in.readString();
        lastValidatedMobileNumber = in.readString();
        lastValidatedEmail = in.readString();
        placeOfBirth = in.readString();
        maidenName = in.readString();
        nationalityId = in.readInt();
        countryISO = in.readString();
        gender = in.readString();
        countyId = in.readInt();
        stateId = in.readInt();
        termsConditionsVersion = in.readString();
        authenticationId = in.readString();
        forgeryStateId = in.readString();
        depositLimit = in.readString();
        // This is the last value written, so it must stay the last one read.
        mobileNumberCountryName = in.readString();
    }
}
