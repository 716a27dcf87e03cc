/*
 * Persists a single string in a private SharedPreferences file under one fixed key and reads it
 * back, logging each access; both static methods return early on a null Context.
 */
package com.evdavio.feature.account.domain.data.preferences;

import app.core.factory.Logger2;

import android.content.Context;
import android.content.SharedPreferences;

public final class RegulatoryDepositPreferences {
    private static final String PREFS_NAME = "AccountRegulatoryDeposit";
    private static final String REGULATORY_DEPOSIT_MESSAGE_NAME = "regulatoryDepositMessage";

    private RegulatoryDepositPreferences() {
        // Throwing here blocks instantiation even through reflection, leaving the static methods
        // as the only entry points.
        throw new AssertionError("Utility class should not be instantiate");
    }

    public static String getRegulatoryDepositTerms(Context context) {
        if (context == null) return null;
        Logger2.appLogger.log("Get shared prefs %s", REGULATORY_DEPOSIT_MESSAGE_NAME);
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Yields null both when nothing was ever stored and when context is null, so callers
        // cannot tell the two apart.
        return preferences.getString(REGULATORY_DEPOSIT_MESSAGE_NAME, null);
    }

    public static void setRegulatoryDepositTerms(Context context, String value) {
        if (context == null) return;
        Logger2.appLogger.log("Set shared prefs %s", REGULATORY_DEPOSIT_MESSAGE_NAME);
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(REGULATORY_DEPOSIT_MESSAGE_NAME, value);
        editor.apply();
    }
}
