/*
 * Run repeatedly by the progress timer, it copies the player's current position in milliseconds
 * onto the seek bar and the formatted current-time text.
 */
package com.rensavio.android.viewmodel.activity.news;

class ProgressUpdateRunnable implements Runnable {
    final MediaPlayerViewModel owner;

    ProgressUpdateRunnable(MediaPlayerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.seekBar.setProgress(owner.mediaPlayer.getCurrentPosition());
        owner.currentTimeText.setText(owner.formatTime(owner.mediaPlayer.getCurrentPosition()));
    }
}
