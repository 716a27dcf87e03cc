/*
 * Declares an empty holder class whose only member is an unnamed companion object.
 */
package com.evdavio.feature.jalvedor.ui.recyclerview.holders

class JalvedorSingleInMultipleViewHolder {
	companion object
}
