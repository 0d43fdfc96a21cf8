package com.bralevex.library.share;

public final class R {
    private R() {
    }
}
