/*
 * Holds one withdrawal entry as six string fields and lets Android pass it between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and CREATOR is what the framework uses to rebuild single instances and arrays.
 */
package com.evdavio.apiclient.data.models.account.cashier;

import android.os.Parcel;
import android.os.Parcelable;

public class CancellableWithdrawalsResultModel implements Parcelable {
    private String created;

    private String transactionId;

    private String amount;

    private String paysolName;

    private String currency;

    private String moneyText;

    /**
     * Leaves every field null until the setters fill it in.
     */
    public CancellableWithdrawalsResultModel() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreated() {
        return created;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMoneyText() {
        return moneyText;
    }

    public String getPaysolName() {
        return paysolName;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setMoneyText(String moneyText) {
        this.moneyText = moneyText;
    }

    public void setPaysolName(String paysolName) {
        this.paysolName = paysolName;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order transactionId, amount, currency, paysolName, created, moneyText,
        // which differs from the declaration order; the Parcel constructor reads in exactly this
        // order, so changing either side alone puts values into the wrong fields.
        dest.writeString(this.transactionId);
        dest.writeString(this.amount);
        dest.writeString(this.currency);
        dest.writeString(this.paysolName);
        dest.writeString(this.created);
        dest.writeString(this.moneyText);
    }

    public CancellableWithdrawalsResultModel(Parcel in) {
        // A Parcel carries no field names, so position alone decides where each string lands;
        // these reads must match the writeToParcel order one for one.
        this.transactionId = in.readString();
        this.amount = in.readString();
        this.currency = in.readString();
        this.paysolName = in.readString();
        this.created = in.readString();
        this.moneyText = in.readString();
    }

    /**
     * The framework finds this by its exact name and public static final modifiers;
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array filled
     * with nulls.
     */
    public static final Parcelable.Creator<CancellableWithdrawalsResultModel> CREATOR = new Parcelable.Creator<CancellableWithdrawalsResultModel>() {
        @Override
        public CancellableWithdrawalsResultModel createFromParcel(Parcel source) {
            return new CancellableWithdrawalsResultModel(source);
        }

        @Override
        public CancellableWithdrawalsResultModel[] newArray(int size) {
            return new CancellableWithdrawalsResultModel[size];
        }
    };
}
