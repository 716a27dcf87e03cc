/*
 * Masks password text by giving Android a character sequence that keeps the source's length but
 * returns a dot for every index, so the field shows one dot per typed character.
 */
package com.evdavio.feature.obrevo.ui.util

import android.text.method.PasswordTransformationMethod
import android.view.View

class DotsPasswordTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View?): CharSequence? {
        return MaskedCharSequence(source)
    }

    // Shows every character of the source as a dot while keeping its length.
    class MaskedCharSequence(@JvmField val mSource: CharSequence) : CharSequence {
        override val length get() = mSource.length
        override fun get(index: Int) = '\u25CF'
        /**
         * Slicing wraps the sliced source in a new mask, so any subsequence stays masked and keeps
         * the right length.
         */
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = MaskedCharSequence(mSource.subSequence(startIndex, endIndex))
    }

    companion object
}
