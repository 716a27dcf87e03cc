/*
 * Turns a QuickDepositWebViewConfig into a URL. buildUrl collects the config's values under fixed
 * query-parameter names, and appendParams adds each entry with a non-null value to the config's
 * base URL through one Uri.Builder.
 */
package app.deeplink.url;

import android.net.Uri;

import app.cashier.model.QuickDepositWebViewConfig;

import java.util.HashMap;

public final class DeepLinkUrlBuilder {
    public static String buildUrl(QuickDepositWebViewConfig quickDepositWebViewConfig) {
        // A HashMap keeps no order, so the order of the parameters in the built URL is
        // unspecified.
        HashMap hashMap = new HashMap();
        hashMap.put("lang", quickDepositWebViewConfig.getLanguage());
        hashMap.put("customerId", quickDepositWebViewConfig.getCustomerId());
        hashMap.put("token", quickDepositWebViewConfig.getToken());
        hashMap.put("doWithdraw", quickDepositWebViewConfig.getDoWithdraw());
        hashMap.put("merchantId", quickDepositWebViewConfig.getMerchantId());
        hashMap.put("view", quickDepositWebViewConfig.getView());
        hashMap.put("paysolName", quickDepositWebViewConfig.getPaysolName());
        hashMap.put("flowType", quickDepositWebViewConfig.getFlowType());
        hashMap.put("sessionToken", quickDepositWebViewConfig.getSessionToken());
        hashMap.put("forceBackwardsCompatible", quickDepositWebViewConfig.getForceBackwardsCompatible());
        hashMap.put("formEntryPoint", quickDepositWebViewConfig.getFormEntryPoint());
        hashMap.put("clientIpAddress", quickDepositWebViewConfig.getClientIpAddress());
        hashMap.put("doDeposit", quickDepositWebViewConfig.getDoDeposit());
        // String.valueOf never yields null, so ahvRequired is always added; the other values are
        // left out whenever they are null.
        hashMap.put("ahvRequired", String.valueOf(quickDepositWebViewConfig.getAhvRequired()));
        return appendParams(quickDepositWebViewConfig.getUrl(), hashMap);
    }
    public static String appendParams(String url, HashMap hashMap) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // buildUpon starts from the parsed URL, so its existing parts are kept; NonNullEntryFilter
        // drops null values, and ParamAppender gets each remaining entry together with the
        // builder.
        hashMap.entrySet().stream().filter(new NonNullEntryFilter()).forEach(new ParamAppender(builder));
        return builder.build().toString();
    }
}
