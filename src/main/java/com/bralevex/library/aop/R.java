package com.bralevex.library.aop;

public final class R {
    private R(){}
}
