/*
 * A stateless call-to-action singleton that declares no parceling members of its own.
 */
package app.cta3

import android.annotation.SuppressLint
import app.parcel2.CallToAction

@SuppressLint("ParcelCreator")
object DefaultEvent : CallToAction()
