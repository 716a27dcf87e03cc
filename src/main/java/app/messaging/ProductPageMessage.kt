/*
 * The public constructor takes extras first and delegates to the private primary constructor.
 */
package app.messaging

import android.os.Bundle

data class ProductPageMessage private constructor(val productPage: String, val extras: Bundle?) {
    constructor(extras: Bundle?, productPage: String) : this(productPage, extras)
}
