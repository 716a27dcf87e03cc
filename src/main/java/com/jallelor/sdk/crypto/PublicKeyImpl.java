/*
 * Wraps a platform public key, handing it out either as DER bytes or as PEM text built from those
 * same bytes.
 */
package com.jallelor.sdk.crypto;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.jallelor.sdk.utils.ObjectUtils;

@Keep
public class PublicKeyImpl implements PublicKey {

    private final  java.security.PublicKey publicKey;

    public PublicKeyImpl(java.security.PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    @Override
    @NonNull
    public byte[] getDer() {
        return publicKey.getEncoded();
    }

    @Override
    @NonNull
    public String getPem() {
        // The text between the header lines is whatever ObjectUtils.dispatch returns for the DER
        // bytes, with the current time cut to an int as the last argument.
        return "-----BEGIN PUBLIC KEY-----\n" +
                (String) ObjectUtils.dispatch(new Object[]{getDer()}, -1533143241, 1533143245,
                        (int) System.currentTimeMillis()) +
                "\n-----END PUBLIC KEY-----";
    }
}
