package com.dormefen.dante.yyh;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
