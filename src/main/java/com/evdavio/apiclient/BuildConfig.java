package com.evdavio.apiclient;

public final class BuildConfig {

}
