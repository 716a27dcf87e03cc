/*
 * A sealed call-to-action family whose one case carries a product page string, written to a Parcel
 * as that single string.
 */
package app.cta3

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.CallToAction

sealed class ProductPageAction : CallToAction() {
  data class NavigateToProductPage(val productPage: String) : ProductPageAction(), Parcelable  {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(this.productPage)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<NavigateToProductPage> {
        override fun createFromParcel(source: Parcel): NavigateToProductPage =
            NavigateToProductPage(source.readString()!!)

        override fun newArray(size: Int): Array<NavigateToProductPage?> = arrayOfNulls(size)
      }
    }
  }
}
