package app.di.factories

/**
 * MiscFactory under the name the account CTA factories give it: built on the account module
 * (kind 3) it provides the account navigation.
 */
typealias AccountNavigationProvider = MiscFactory
