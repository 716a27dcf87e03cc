/*
 * Marks a search row as a component whose search can be toggled.
 */
package com.evdavio.feature.casino.ui.mvi.delegates.search

interface SearchRow : SearchToggle
