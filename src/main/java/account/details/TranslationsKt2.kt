package account.details

/**
 * Returns null when no key matches, or when the first match's text is null.
 */
fun findTextByKeyCode(translations: List<AccountTranslation>, keyCode: String): String? {
    return translations.firstOrNull { it.keyCode == keyCode }?.text
}

/** The same look-up, called on the list (the occupation form reads its translations this way). */
@JvmName("findTextByKeyCodeIn")
fun List<AccountTranslation>.findTextByKeyCode(keyCode: String): String? = findTextByKeyCode(this, keyCode)
