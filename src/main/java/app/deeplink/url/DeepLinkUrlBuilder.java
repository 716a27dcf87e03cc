package app.deeplink.url;

import android.net.Uri;

import app.cashier.model.QuickDepositWebViewConfig;

import java.util.HashMap;

public final class DeepLinkUrlBuilder {
    /**
     * Null fields in the config are dropped by appendParams. String.valueOf never returns null, so
     * ahvRequired is always appended.
     */
    public static String buildUrl(QuickDepositWebViewConfig quickDepositWebViewConfig) {
        HashMap hashMap = new HashMap();
        hashMap.put("lang", quickDepositWebViewConfig.lang);
        hashMap.put("customerId", quickDepositWebViewConfig.customerId);
        hashMap.put("token", quickDepositWebViewConfig.token);
        hashMap.put("doWithdraw", quickDepositWebViewConfig.doWithdraw);
        hashMap.put("merchantId", quickDepositWebViewConfig.merchantId);
        hashMap.put("view", quickDepositWebViewConfig.view);
        hashMap.put("paysolName", quickDepositWebViewConfig.paysolName);
        hashMap.put("flowType", quickDepositWebViewConfig.flowType);
        hashMap.put("sessionToken", quickDepositWebViewConfig.sessionToken);
        hashMap.put("forceBackwardsCompatible", quickDepositWebViewConfig.forceBackwardsCompatible);
        hashMap.put("formEntryPoint", quickDepositWebViewConfig.formEntryPoint);
        hashMap.put("clientIpAddress", quickDepositWebViewConfig.clientIpAddress);
        hashMap.put("doDeposit", quickDepositWebViewConfig.doDeposit);
        hashMap.put("ahvRequired", String.valueOf(quickDepositWebViewConfig.ahvRequired));
        return appendParams(quickDepositWebViewConfig.url, hashMap);
    }
    /**
     * HashMap iteration order is unspecified, so the order of the added parameters can differ
     * between calls. The path and query already in url are carried over by buildUpon.
     */
    public static String appendParams(String url, HashMap hashMap) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        hashMap.entrySet().stream().filter(new NonNullEntryFilter()).forEach(new ParamAppender(builder));
        return builder.build().toString();
    }
}
