/*
 * Holds a repository that CardLazyProvider builds the first time value is read.
 */
package com.evdavio.tortavex

import app.tortavex.impl.CardLazyProvider

public class LazyServiceHolder {
    public val lazyService: Lazy<TortaVexRepository> = lazy(CardLazyProvider)
}
