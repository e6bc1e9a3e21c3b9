package com.rensavio.android.util;

import io.galvafen.rxqiniu.a;

final class IdentityKeyMapper implements a {

    @Override
    public String a(String originKey) {
        return originKey;
    }
}
