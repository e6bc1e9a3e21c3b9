/*
 * Delayed task posted by scheduleRefresh that reruns the owner's onRefresh, which reloads the
 * category list.
 */
package com.rensavio.android.viewmodel.reuse;

class ClassifyRefreshRunnable implements Runnable {
    ClassifyRefreshRunnable(ClassifyListViewModel owner) {
        this.owner = owner;
    }

     final ClassifyListViewModel owner;

    @Override
    public void run() {
        owner.onRefresh();
    }
}
