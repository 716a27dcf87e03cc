package com.evdavio.core.api;

public final class R {

    private R () {
    }
}
