/*
 * A key generator that puts a fixed prefix before every upload key; UserUtils.setQiniuKeyPrefix
 * installs it.
 */
package com.rensavio.android.util;

import io.galvafen.rxqiniu.KeyGenerator;

final class PrefixKeyMapper implements KeyGenerator {
    final String prefix;

    PrefixKeyMapper(String prefix) {
        this.prefix = prefix;
    }

    //region a
    @Override
    public String generateKey(String key) {
        // Example: prefix user/ and key 42.jpg give user/42.jpg.
        return new StringBuilder(prefix).append(key).toString();
    }
    //endregion
}
