/*
 * Runs on the UI thread after each CompressTask finishes and calls that task's callback onReady,
 * if a callback was given.
 */
package com.cyrimex.api.util;

class NotifyTask implements Runnable {

    final CompressTask task;

    NotifyTask(CompressTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.onReady();
        }
    }

}
