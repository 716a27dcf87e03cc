/*
 * Holds a fixed list of payment app ids with a launch link and an icon for each, and resolves a
 * detected app name to one of those ids.
 */
package app.cashier.repository

import android.content.Context
import javax.inject.Inject

class PaymentAppLinks @Inject constructor(
    internal val context: Context
) {

    val appIds = listOf(
        "EzcashQQWallet",
        "PingItBVT",
        "alipay",
        "wechat"
    )

    /**
     * Keys come from appIds by index, so both maps stay paired only while the list keeps its
     * order.
     */
    val schemeLinks = mapOf(
        appIds[0] to "mqqapi://forward/url?url_prefix=aHR0c",
        appIds[1] to "pingit://sample/pingit/app",
        appIds[2] to "alipays://platformapi/startapp?saId=10000007&qrcode=https://qr.alipay.com/bax08332yuqwmexpcams40fb?_s=web-other",
        appIds[3] to "weixin://wap/pay?prepayid%3Dwx1920453010256398010eff091537111300&package=2688948682&noncestr=1574167530&sign=6267f7fe6ed98580a7b1a011297a9d7f"
    )

    val iconResIds = mapOf(
        appIds[0] to R.drawable.ic_qq_wallet,
        appIds[1] to R.drawable.ic_ping_it,
        appIds[2] to R.drawable.ic_alipay,
        appIds[3] to R.drawable.ic_wechat_pay
    )

    /**
     * Returns the first id in list order that contains detectedApp, case-sensitive, or null;
     * "Ping" gives "PingItBVT".
     */
    fun findAppId(detectedApp: String): String? {
        return appIds.find { appId ->
            appId.contains(detectedApp)
        }
    }
}
