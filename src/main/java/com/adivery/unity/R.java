package com.adivery.unity;

public final class R {
    private R() {}
}
