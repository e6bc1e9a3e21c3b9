/*
 * Runnable that SearchHistoryTransaction posts to the UI thread; it runs that transaction's
 * callback and does nothing when saveHistory was given a null callback.
 */
package com.rensavio.android.util.database;

class TransactionCallbackRunnable implements Runnable {
    final SearchHistoryTransaction transaction;

    TransactionCallbackRunnable(SearchHistoryTransaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public void run() {
        if (transaction.callback != null) {
            transaction.callback.call();
        }
    }
}
