package com.evdavio.apiclient;

public final class R {
}
