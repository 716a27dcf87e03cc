/*
 * Delivers the result of an address lookup, either as raw string-keyed address data or as a found
 * model.
 */
package app.account.listeners;

import com.evdavio.apiclient.data.models.account.BrimeTixModel;

import java.util.Map;

public interface BrimeTixCallback {

    void onAddressData(Map<String, String> addressData);

    void onAddressFound(BrimeTixModel data);
}
