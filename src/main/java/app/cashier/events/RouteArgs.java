/*
 * Reads the CashierOption stored under "bundle-route" from a Bundle, using the class-typed lookup.
 */
package app.cashier.events;

import android.os.Bundle;

import app.cashier.options.CashierOption;

public final class RouteArgs {
    public static Object getRoute(Bundle args) {
        return args.getParcelable("bundle-route", CashierOption.class);
    }
}
