/*
 * Describes a product by numeric ID and string value, with companion constants for known products,
 * a default list and lookups by value. findProductByProductPage turns a page name into a value and
 * passes it to findByValue, which searches the caller's list. An unknown page is logged and
 * searched as an empty value, so it matches only a product whose value is empty.
 */
package com.evdavio.commons.domain.models

import app.core.factory.Logger2 as Logger

data class Product(
    val id: Int,
    val value: String,
    val titleResId: Int? = null,
    val topFragmentTag: String? = ""
) {
    companion object {
        const val SPORTS = 100
        const val OFFERS = 102
        const val LEADERBOARD = 105
        const val CASINO = 101
        const val LIVE_CASINO = 106
        const val INPLAY = 104

        const val PRODUCT_SPORTS_VALUE = "sports"
        const val PRODUCT_OFFERS_VALUE = "offers"

        const val PRODUCT_LEADERBOARD_VALUE = "leaderboard"

        const val PRODUCT_CASINO_VALUE = "casino::default"
        const val PRODUCT_LIVE_CASINO_VALUE = "casino::live-casino"

        /**
         * Page names must match exactly, case included: "LiveCasino" takes the else branch and is
         * logged; the result can be null even for a known page if the list lacks that value.
         */
        fun findProductByProductPage(productPage: String, staticProductList: List<Product>): Product? {
            val productValue = when (productPage) {
                "SPORTS" -> PRODUCT_SPORTS_VALUE
                "OFFERS" -> PRODUCT_OFFERS_VALUE

                "LEADERBOARD" -> PRODUCT_LEADERBOARD_VALUE
                "LIVECASINO" -> PRODUCT_LIVE_CASINO_VALUE
                "CASINO" -> PRODUCT_CASINO_VALUE
                else -> {
                    Logger.appLogger.log("Product for product page '$productPage' is not defined.")
                    ""
                }
            }
            return findByValue(productValue, staticProductList)
        }

        /**
         * Five entries in this order, with titleResId and topFragmentTag left at their defaults;
         * being an ArrayList held in the companion, it is one shared instance that callers can
         * modify.
         */
        val defaultProductList = arrayListOf(
            Product(
                SPORTS,
                PRODUCT_SPORTS_VALUE
            ),
            Product(
                CASINO,
                PRODUCT_CASINO_VALUE
            ),
            Product(
                LIVE_CASINO,
                PRODUCT_LIVE_CASINO_VALUE
            ),
            Product(
                OFFERS,
                PRODUCT_OFFERS_VALUE
            ),
            Product(
                LEADERBOARD,
                PRODUCT_LEADERBOARD_VALUE
            ),
        )

        /**
         * Returns the first product in list order whose value equals the argument, so later
         * duplicates are never returned; null for an empty list or no match.
         */
        fun findByValue(value: String, staticProductList: List<Product>): Product? {
            return staticProductList.find { product ->
                product.value == value
            }
        }
    }
}
