/*
 * Gson type token that keeps the generic List<String> type through subclassing, despite type
 * erasure.
 */
package com.rensavio.android.viewmodel.reuse;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
    final CancelReasonViewModel holder;

    StringListTypeToken(CancelReasonViewModel holder) {
        this.holder = holder;
    }
}
