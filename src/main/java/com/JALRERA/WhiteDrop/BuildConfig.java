package com.JALRERA.WhiteDrop;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
