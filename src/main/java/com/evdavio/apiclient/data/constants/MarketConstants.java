/*
 * Integer market status codes and a zero empty value, kept in a class whose constructor throws so
 * it cannot be instantiated.
 */
package com.evdavio.apiclient.data.constants;

public class MarketConstants {
    public static final int EMPTY = 0;
    public static final int OPEN_MARKET_STATUS = 1;
    public static final int SUSPENDED_MARKET_STATUS = 2;
    public static final int CLOSED_MARKET_STATUS = 8;
    public static final int SETTLED_MARKET_STATUS = 10;

    private MarketConstants(){
        throw new IllegalAccessError("Utility class");
    }
}
