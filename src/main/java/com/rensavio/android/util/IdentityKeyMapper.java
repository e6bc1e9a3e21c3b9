/*
 * A key generator that returns the original key unchanged, so uploads keep exactly the key they
 * were given.
 */
package com.rensavio.android.util;

import io.galvafen.rxqiniu.KeyGenerator;

final class IdentityKeyMapper implements KeyGenerator {

    @Override
    public String generateKey(String originKey) {
        return originKey;
    }
}
