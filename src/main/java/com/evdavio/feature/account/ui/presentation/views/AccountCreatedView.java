/*
 * View contract whose single callback opens a detail fragment from a non-null title and content.
 */
package com.evdavio.feature.account.ui.presentation.views;

import org.jetbrains.annotations.NotNull;

public interface AccountCreatedView {

    void openDetailFragment(@NotNull String title, @NotNull String content);

}
