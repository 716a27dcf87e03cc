/*
 * Each function maps a dialog type to a resource id (tint color, background, icon, positive and
 * negative button style) through an exhaustive when, so a new type will not compile until every
 * mapping covers it. The background and icon ids are the same ones
 * DefaultNotificationDialog.setDialogStyle applies for each type.
 */
package com.evdavio.commons.presentation.views.dialogs

import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment.DialogType

// Values below are compiled resource ids (colors, drawables and styles).

internal fun BVDialogFragment.DialogType.toColor() = when (this) {
    DialogType.SUCCESS -> 2131107238
    DialogType.INFO -> 2131107233
    DialogType.WARNING -> 2131107241
    DialogType.ERROR -> 2131107227
}

internal fun BVDialogFragment.DialogType.toBackground() = when (this) {
    DialogType.SUCCESS -> 2131231632
    DialogType.INFO -> 2131231630
    DialogType.WARNING -> 2131231633
    DialogType.ERROR -> 2131231629
}

internal fun BVDialogFragment.DialogType.toIcon() = when (this) {
    DialogType.SUCCESS -> 2131232413
    DialogType.INFO -> 2131232412
    DialogType.WARNING -> 2131232414
    DialogType.ERROR -> 2131232411
}

internal fun BVDialogFragment.DialogType.toPositiveButtonStyle() = when (this) {
    DialogType.SUCCESS -> 2132148682
    DialogType.INFO -> 2132148680
    DialogType.WARNING -> 2132148685
    DialogType.ERROR -> 2132148678
}

internal fun BVDialogFragment.DialogType.toNegativeButtonStyle() = when (this) {
    DialogType.SUCCESS -> 2132148683
    DialogType.INFO -> 2132148681
    DialogType.WARNING -> 2132148686
    DialogType.ERROR -> 2132148679
}
