// Stand-in for the AppsFlyer attribution SDK (not served here): the event parameter keys the app sets.
package com.appsflyer

object AFInAppEventParameterName {
    const val CUSTOMER_USER_ID = "af_customer_user_id"
    const val CONTENT_ID = "af_content_id"
    const val REVENUE = "af_revenue"
    const val CURRENCY = "af_currency"
}
