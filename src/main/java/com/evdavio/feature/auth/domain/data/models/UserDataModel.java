package com.evdavio.feature.auth.domain.data.models;

/**
 * User data split into a security part and a bank part. securityData always exists after
 * construction. userBankData stays null until withBankData is called, so the bank getters and
 * withIdentityCard throw NullPointerException before that.
 */
public class UserDataModel
{
    private String username;
    private UserSecurityDataModel securityData;
    private UserBankDataModel userBankData;
    private boolean sendPromos;
    private boolean over18;

    /**
     * The password goes into a new UserSecurityDataModel. Its question and answer can then be set
     * through withSecurityQuestion and withSecurityAnswer.
     */
    public UserDataModel(String username, String password)
    {
        this.username = username;
        securityData = new UserSecurityDataModel(password);
    }

    /**
     * Needs withBankData to have been called first.
     */
    public long depositLimitPeriodId()
    {
        return userBankData.getDepositLimitPeriodId();
    }

    /**
     * Gets the identity card number from {@link #userBankData}.
     *
     * @return The identity card number.
     */
    public String getCardNumber()
    {
        return userBankData.getIdentityCardNumber();
    }

    /**
     * Gets the currency id from {@link #userBankData}.
     *
     * @return The currency id.
     */
    public String getCurrencyId()
    {
        return userBankData.getCurrencyId();
    }

    /**
     * Gets the deposit limit amount from {@link #userBankData}.
     *
     * @return The deposit limit amount.
     */
    public int getDepositLimitAmount()
    {
        return userBankData.getDepositLimitAmount();
    }

    /**
     * Gets the password from {@link #securityData}.
     *
     * @return The password.
     */
    public String getPassword()
    {
        return securityData.getPassword();
    }

    /**
     * Gets the security question from {@link #securityData}.
     *
     * @return The security question.
     */
    public String getSecurityQuestion()
    {
        return securityData.getSecurityQuestion();
    }

    /**
     * Gets the security question answer from {@link #securityData}.
     *
     * @return The security question answer.
     */
    public String getSecurityQuestionAnswer()
    {
        return securityData.getSecurityQuestionAnswer();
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
     * Gets       {@link #over18}.
     *
     * @return Value of {@link #over18}.
     */
    public boolean isOver18()
    {
        return over18;
    }

    /**
     * Gets       {@link #sendPromos}.
     *
     * @return Value of {@link #sendPromos}.
     */
    public boolean isSendPromos()
    {
        return sendPromos;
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

    /**
     * The with-methods change this instance and return it, not a copy, so the caller's original
     * reference sees every change. Any bank data set earlier is replaced.
     */
    public UserDataModel withBankData(UserBankDataModel bankData)
    {
        this.userBankData = bankData;
        return this;
    }

    public UserDataModel withIdentityCard(String identityCardNumber)
    {
        // Writes into the UserBankDataModel passed to withBankData, so that object changes too.
        userBankData.setIdentityCardNumber(identityCardNumber);
        return this;
    }

    public UserDataModel withOver18(boolean over18)
    {
        this.over18 = over18;
        return this;
    }

    public UserDataModel withSecurityAnswer(String answer)
    {
        securityData.setSecurityQuestionAnswer(answer);
        return this;
    }

    public UserDataModel withSecurityQuestion(String question)
    {
        securityData.setSecurityQuestion(question);
        return this;
    }

    public UserDataModel withSendPromos(boolean isPromos)
    {
        this.sendPromos = isPromos;
        return this;
    }
}
