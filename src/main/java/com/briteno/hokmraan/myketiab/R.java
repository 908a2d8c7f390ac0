package com.briteno.hokmraan.myketiab;

public final class R {
    private R() {
    }
}
