package com.evdavio.feature.auth.domain.data.models;

/**
 * Holds deposit limit and currency data for a new user. The constructor does not set
 * identityCardNumber, so it stays null until setIdentityCardNumber is called.
 */
public class UserBankDataModel
{
    private int depositLimitAmount;
    private String identityCardNumber;
    private long depositLimitPeriodId;
    private String currencyId;

    /**
     * The argument order is currency id, amount, period id, which differs from the field order.
     * Amount is an int and period id a long.
     */
    public UserBankDataModel(String currencyId, int amount, long periodId)
    {
        this.depositLimitAmount = amount;
        this.depositLimitPeriodId = periodId;
        this.currencyId = currencyId;
    }

    /**
     * Gets       {@link #currencyId}.
     *
     * @return Value of {@link #currencyId}.
     */
    public String getCurrencyId()
    {
        return this.currencyId;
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
        return this.depositLimitPeriodId;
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
     * Sets new       {@link #currencyId}.
     *
     * @param currencyId New value of {@link #currencyId}.
     */
    public void setCurrencyId(String currencyId)
    {
        this.currencyId = currencyId;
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
     * Sets new       {@link #identityCardNumber}.
     *
     * @param identityCardNumber New value of {@link #identityCardNumber}.
     */
    public void setIdentityCardNumber(String identityCardNumber)
    {
        this.identityCardNumber = identityCardNumber;
    }
}
