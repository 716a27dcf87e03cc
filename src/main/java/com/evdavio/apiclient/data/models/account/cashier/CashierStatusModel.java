/*
 * Carries the outcome of a cashier call: a success flag, an error code and message, and an untyped
 * extraInfo. Jackson skips unknown JSON properties when filling it. As a Parcelable it writes only
 * the first three fields, so extraInfo is null on any copy rebuilt from a Parcel.
 */
package com.evdavio.apiclient.data.models.account.cashier;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CashierStatusModel implements Parcelable {

    public CashierStatusModel() {
    }

    private boolean success;

    private int errorCode;

    private String errorMessage;

    private Object extraInfo;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Object getExtraInfo() {
        return extraInfo;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setExtraInfo(Object extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // success is written as a single byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeInt(this.errorCode);
        dest.writeString(this.errorMessage);
    }

    /**
     * Reads the byte, int and string in the same order writeToParcel wrote them.
     */
    public CashierStatusModel(Parcel in) {
        this.success = in.readByte() != 0;
        this.errorCode = in.readInt();
        this.errorMessage = in.readString();
    }

    public static final Parcelable.Creator<CashierStatusModel> CREATOR = new Parcelable.Creator<CashierStatusModel>() {
        @Override
        public CashierStatusModel createFromParcel(Parcel source) {
            return new CashierStatusModel(source);
        }

        @Override
        public CashierStatusModel[] newArray(int size) {
            return new CashierStatusModel[size];
        }
    };
}
