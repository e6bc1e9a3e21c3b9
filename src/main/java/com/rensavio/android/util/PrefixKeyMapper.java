package com.rensavio.android.util;

import io.galvafen.rxqiniu.z;

final class PrefixKeyMapper implements z {
    final String prefix;

    PrefixKeyMapper(String prefix) {
        this.prefix = prefix;
    }

    //region a
    @Override
    public String a(String key) {
        return new StringBuilder(prefix).append(key).toString();
    }
    //endregion
}
