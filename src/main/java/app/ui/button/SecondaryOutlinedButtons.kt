package app.ui.button

import app.theme3.asColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import channel.PortalSupportTransform
import app.theme2.LocalValueFactoryHolder
import app.theme.AppTheme
import app.theme.AppThemeKey
import app.theme3.ColorScheme
import d0.W_2
import androidx.compose.foundation.layout.RowScope

fun SecondaryOutlinedTextButton(
    changed: Int,
    composer: Composer?,
    modifier: Modifier?,
    textStyle: TextStyle?,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    text: String,
    onClick: Function0<Unit>,
    enabled: Boolean
) {
    val group = composer!!.g(-384516238)
    // Each argument has a three-bit group in changed: onClick bits 1–3, text 4–6, modifier 7–9. A
    // group is compared only when its low two bits are zero; 4 then marks it changed and 2
    // unchanged.
    var dirty = if ((changed and 6) == 0) (if (group.x(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (group.J(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (group.J(modifier)) 256 else 128)
    }
    // 0x400 marks bits 10–12 unchanged. 0x36000 sets bits 13–14 and 16–17, marking the next two
    // groups static, so they never force work.
    val dirtyAll = (if ((changed and 0xc00) == 0) dirty or 0x400 else dirty) or 0x36000
    val style: TextStyle?
    val source: androidx.compose.foundation.interaction.MutableInteractionSource?
    var isEnabled = enabled
    // Skip when nothing has changed since the last composition
    if ((0x12493 and dirtyAll) == 74898 && group.h()) {
        group.D()
        style = textStyle
        source = interactionSource
    } else {
        group.p0()
        val flags: Int
        // With bit 0 of changed set and b0() false, the incoming style and source are kept;
        // otherwise the defaults below replace them.
        if ((changed and 1) != 0 && !group.b0()) {
            group.D()
            source = interactionSource
            flags = dirtyAll and 0x1c00.inv()
            style = textStyle
        } else {
            // Defaults: theme text style, remembered interaction source, enabled
            style = (group.p(AppThemeKey) as AppTheme).body()
            flags = dirtyAll and 0x1c00.inv()
            group.K(427234610)
            val remembered = group.v()
            // The stored slot value is reused; a new holder is built only when the slot holds the
            // empty marker.
            source = (if (remembered === Composer.a.getEmpty()) PortalSupportTransform.createHolder(group) else remembered) as androidx.compose.foundation.interaction.MutableInteractionSource
            group.U(false)
            isEnabled = true
        }
        group.V()
        val padding = DialogCommon.IconSlotText
        // Groups are remapped for the callee. onClick stays at bits 1–3, and shr 3 moves modifier
        // from 7–9 to 4–6. 0xc00 marks the slot group (10–12) static, and bits 13–18 pass through.
        // changed1 = 6 marks content static. 964 (0x3C4) sets 0x40, so the content color comes
        // from the scheme's primary. 0x8, 0x10 and 0x20 are clear, so the slot, enabled and source
        // given here are used.
        SecondaryOutlinedButton(
            (flags and 0x70000) or ((flags and 0xe) or 0xc00 or ((flags shr 3) and 0x70) or (0xe000 and flags)),
            6, 964, 0L, 0L, 0L, 0L, 0L,
            M0.b_2.c(-1053230912, { _: RowScope, rowComposer: Composer, rowChanged: Int ->
                if ((rowChanged and 0x11) == 16 && rowComposer.h()) {
                    rowComposer.D()
                } else {
                    ButtonContainer.ButtonText(style, text, rowComposer, 0)
                }
            }, group),
            group, modifier, source, padding, onClick, isEnabled
        )
    }
    val scope = group.W()
    if (scope != null) {
        // The restart captures the resolved style, source and enabled rather than the arguments,
        // so re-running reuses the defaults picked above.
        scope.d = SecondaryOutlinedTextButtonRestart(changed, modifier, style, source, text, onClick, isEnabled)
    }
}

fun SecondaryOutlinedIconButton(
    changed: Int,
    composer: Composer?,
    modifier: Modifier?,
    textStyle: TextStyle?,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    iconSlot: W_2?,
    text: String,
    onClick: Function0<Unit>,
    enabled: Boolean
) {
    val group = composer!!.g(-673778873)
    var dirty = if ((changed and 6) == 0) (if (group.x(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (group.J(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (group.J(modifier)) 256 else 128)
    }
    // 0x1b0000 marks the groups at bits 16–18 and 19–21 static. When bits 13–14 of changed are
    // zero, 0x2c00 marks bits 10–12 static and 13–15 unchanged; otherwise only 0xc00 is added.
    val dirtyAll = 0x1b0000 or (if ((changed and 0x6000) == 0) dirty or 0x2c00 else dirty or 0xc00)
    val style: TextStyle?
    val source: androidx.compose.foundation.interaction.MutableInteractionSource?
    val slot: W_2?
    var isEnabled = enabled
    // Skip when nothing has changed since the last composition
    if ((0x92493 and dirtyAll) == 599186 && group.h()) {
        group.D()
        style = textStyle
        source = interactionSource
        slot = iconSlot
    } else {
        group.p0()
        val flags: Int
        if ((changed and 1) != 0 && !group.b0()) {
            group.D()
            source = interactionSource
            slot = iconSlot
            flags = dirtyAll and 0xe000.inv()
            style = textStyle
        } else {
            // Defaults: outlined padding, theme text style, remembered interaction source, enabled
            val defaultSlot = DialogCommon.IconSlotOutlined
            style = (group.p(AppThemeKey) as AppTheme).body()
            flags = dirtyAll and 0xe000.inv()
            group.K(-2009082516)
            val remembered = group.v()
            source = (if (remembered === Composer.a.getEmpty()) PortalSupportTransform.createHolder(group) else remembered) as androidx.compose.foundation.interaction.MutableInteractionSource
            group.U(false)
            // The passed iconSlot is dropped here, like textStyle, interactionSource and enabled.
            slot = defaultSlot
            isEnabled = true
        }
        group.V()
        val content = M0.b_2.c(656768313, { _: RowScope, rowComposer: Composer, rowChanged: Int ->
            if ((rowChanged and 0x11) == 16 && rowComposer.h()) {
                rowComposer.D()
            } else {
                ButtonContainer.ButtonText(style, text, rowComposer, 0)
            }
        }, group)
        val shifted = flags shr 3
        // Bits 1–3 and 10–12 stay. After shr 3, bits 7–9 land in 4–6, 16–18 in 13–15 and 19–21 in
        // 16–18. Text (4–6) is not forwarded because only the content lambda uses it.
        SecondaryOutlinedButton(
            (flags and 0x1c00) or ((flags and 0xe) or (shifted and 0x70)) or (0xe000 and shifted) or (0x70000 and shifted),
            6, 964, 0L, 0L, 0L, 0L, 0L, content, group,
            modifier, source, slot, onClick, isEnabled
        )
    }
    val scope = group.W()
    if (scope != null) {
        scope.d = SecondaryOutlinedIconButtonRestart(changed, modifier, style, source, slot, text, onClick, isEnabled)
    }
}

fun SecondaryOutlinedButton(
    changed: Int,
    changed1: Int,
    defaults: Int,
    containerColor: Long,
    contentColor: Long,
    borderColor: Long,
    disabledColor: Long,
    disabledContentColor: Long,
    content: M0.a_2,
    composer: Composer?,
    modifier: Modifier?,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    iconSlot: W_2?,
    onClick: Function0<Unit>,
    enabled: Boolean
) {
    val group = composer!!.g(-1057863397)
    var dirty = if ((changed and 6) == 0) (if (group.x(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (group.J(modifier)) 32 else 16)
    }
    // 0x180 marks bits 7–9 static. When default bit 0x8 is set, 0xd80 also marks the slot group
    // (10–12) static, since its value comes from the default.
    var flags = dirty or 0x180
    val slotDefault = defaults and 8
    var slot = iconSlot
    if (slotDefault != 0) {
        flags = dirty or 0xd80
    } else if ((changed and 0xc00) == 0) {
        flags = flags or (if (group.J(iconSlot)) 2048 else 1024)
    }
    val enabledDefault = defaults and 0x10
    // A defaulted argument is marked static (0x6000 for enabled, 0x30000 for source) instead of
    // being compared.
    if (enabledDefault != 0) {
        flags = flags or 0x6000
    } else if ((changed and 0x6000) == 0) {
        flags = flags or (if (group.a(enabled)) 16384 else 8192)
    }
    val sourceDefault = defaults and 0x20
    var source = interactionSource
    if (sourceDefault != 0) {
        flags = flags or 0x30000
    } else if ((0x30000 and changed) == 0) {
        flags = flags or (if (group.J(interactionSource)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        // The content color (bits 19–21) is compared only when default bit 0x40 is clear;
        // otherwise 0x80000 marks it unchanged.
        flags = flags or (if ((defaults and 0x40) == 0 && group.d(contentColor)) 1048576 else 524288)
    }
    // The groups at bits 22–24, 25–27 and 28–30 are always marked unchanged; those colors are
    // never compared.
    if ((changed and 0xc00000) == 0) {
        flags = flags or 0x400000
    }
    if ((changed and 0x6000000) == 0) {
        flags = flags or 0x2000000
    }
    if ((changed and 0x30000000) == 0) {
        flags = flags or 0x10000000
    }
    // Content has its own word, changed1, with its group at bits 1–3.
    val contentFlags = if ((changed1 and 6) == 0) changed1 or (if (!group.x(content)) 2 else 4) else changed1
    var container = containerColor
    var foreground = contentColor
    var border = borderColor
    var disabled = disabledColor
    var disabledForeground = disabledContentColor
    var isEnabled = enabled
    // Skip when nothing has changed since the last composition
    if ((flags and 0x12492493) == 306783378 && (contentFlags and 3) == 2 && group.h()) {
        group.D()
    } else {
        group.p0()
        val finalFlags: Int
        if ((changed and 1) != 0 && !group.b0()) {
            group.D()
            // 0x803fffff keeps bits 0–21 and 31 and clears the three color groups at 22–30.
            // 0x380000 is also cleared when the content color was defaulted.
            finalFlags = (if ((defaults and 0x40) != 0) flags and 0x380000.inv() else flags) and 0x803fffff.toInt()
        } else {
            // containerColor always becomes transparent here. borderColor, disabledColor and
            // disabledContentColor become the scheme's onPrimary, disabled and secondary, whatever
            // was passed.
            container = Color.b.getTransparent_0d7_KjU()
            slot = if (slotDefault != 0) DialogCommon.IconSlotOutlined else slot
            isEnabled = if (enabledDefault != 0) true else isEnabled
            if (sourceDefault != 0) {
                group.K(-2009062388)
                val remembered = group.v()
                source = (if (remembered === Composer.a.getEmpty()) PortalSupportTransform.createHolder(group) else remembered) as androidx.compose.foundation.interaction.MutableInteractionSource
                group.U(false)
            }
            if ((defaults and 0x40) != 0) {
                foreground = (group.p(LocalValueFactoryHolder.localValueFactory) as ColorScheme).brandPrimary.asColor()
                // The content-color group is dropped because the value now comes from the scheme.
                flags = flags and 0x380000.inv()
            }
            val colorsLocal: ProvidableCompositionLocal = LocalValueFactoryHolder.localValueFactory
            border = (group.p(colorsLocal) as ColorScheme).onBrandPrimary.asColor()
            disabled = (group.p(colorsLocal) as ColorScheme).buttonDisabledContent.asColor()
            disabledForeground = (group.p(colorsLocal) as ColorScheme).brandContainer.asColor()
            finalFlags = 0x803fffff.toInt() and flags
        }
        group.V()
        // Bits 1–6 stay. shr 6 moves 13–15 to 7–9, 16–18 to 10–12 and 19–21 to 13–15. shl 18 moves
        // 7–9 to 25–27 and 10–12 to 28–30.
        val high = finalFlags shr 6
        val low = finalFlags shl 18
        ButtonContainer.DefaultBlackColor(
            (finalFlags and 0x7e) or (high and 0x380) or (high and 0x1c00) or (high and 0xe000) or (0xe000000 and low) or (low and 0x70000000),
            contentFlags and 0xe,
            0, foreground, border, disabled, disabledForeground, container, content, group,
            modifier, source, slot, onClick, isEnabled
        )
    }
    val scope = group.W()
    if (scope != null) {
        // The restart captures the resolved colors, slot, source and enabled, so a restart sees
        // the values chosen above.
        scope.d = SecondaryOutlinedButtonRestart(
            changed, changed1, defaults, container, foreground, border, disabled, disabledForeground,
            content, modifier, source, slot, onClick, isEnabled
        )
    }
}

fun SecondaryOutlinedDefaultButton(
    changed: Int,
    defaults: Int,
    composer: Composer?,
    modifier: Modifier?,
    textStyle: TextStyle?,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    text: String,
    onClick: Function0<Unit>,
    enabled: Boolean
) {
    val group = composer!!.g(640492921)
    var dirty = if ((changed and 6) == 0) (if (group.x(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (group.J(text)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var targetModifier = modifier
    if (modifierDefault != 0) {
        // Defaults bit 0x4 means modifier was omitted: its group is marked static (0x180) and
        // Modifier.k0_3 is used below.
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (group.J(modifier)) 256 else 128)
    }
    val dirtyAll = (if ((changed and 0xc00) == 0) dirty or 0x400 else dirty) or 0x36000
    val source: androidx.compose.foundation.interaction.MutableInteractionSource?
    val style: TextStyle?
    var isEnabled = enabled
    // Skip when nothing has changed since the last composition
    if ((0x12493 and dirtyAll) == 74898 && group.h()) {
        group.D()
        source = interactionSource
        style = textStyle
    } else {
        group.p0()
        val flags: Int
        if ((changed and 1) != 0 && !group.b0()) {
            group.D()
            flags = dirtyAll and 0x1c00.inv()
            style = textStyle
            source = interactionSource
        } else {
            if (modifierDefault != 0) {
                targetModifier = Modifier.k0_3
            }
            // Defaults: theme text style, remembered interaction source, enabled
            style = (group.p(AppThemeKey) as AppTheme).body()
            flags = dirtyAll and 0x1c00.inv()
            group.K(1766443435)
            val remembered = group.v()
            source = (if (remembered === Composer.a.getEmpty()) PortalSupportTransform.createHolder(group) else remembered) as androidx.compose.foundation.interaction.MutableInteractionSource
            group.U(false)
            // As in the text button, this path ignores the passed enabled.
            isEnabled = true
        }
        group.V()
        val padding = DialogCommon.IconSlotDefault
        SecondaryOutlinedButton(
            (flags and 0x70000) or ((flags and 0xe) or 0xc00 or ((flags shr 3) and 0x70) or (0xe000 and flags)),
            6, 964, 0L, 0L, 0L, 0L, 0L,
            M0.b_2.c(-2044181689, { _: RowScope, rowComposer: Composer, rowChanged: Int ->
                if ((rowChanged and 0x11) == 16 && rowComposer.h()) {
                    rowComposer.D()
                } else {
                    ButtonContainer.ButtonText(style, text, rowComposer, 0)
                }
            }, group),
            group, targetModifier, source, padding, onClick, isEnabled
        )
    }
    val scope = group.W()
    if (scope != null) {
        scope.d = SecondaryOutlinedDefaultButtonRestart(changed, defaults, targetModifier, style, source, text, onClick, isEnabled)
    }
}
