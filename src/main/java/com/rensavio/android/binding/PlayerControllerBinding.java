/*
 * Holds references to the views of a media controller layout: play and pause buttons, position and
 * duration texts, a seek bar and an expand icon under a relative root. It binds no variables and
 * observes nothing, so executeBindings only clears the dirty flags and setVariable accepts no id.
 * Each child view is reachable under two public field names that point at the same object.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.rensavio.android.R;

public class PlayerControllerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    public final TextView durationText;
    public final ImageButton pauseButton;
    public final ImageButton playButton;
    public final TextView positionText;
    public final SeekBar progressBar;
    public final ImageView expandIcon;
    public final RelativeLayout root;
    public final SeekBar progress;
    public final TextView currentTime;
    public final TextView duration;
    public final ImageButton exoPause;
    public final ImageButton exoPlay;
    public final ImageView ivExpand;
    private long dirtyFlags = -1L;

    public PlayerControllerBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observables: nothing in this layout is driven by a model.
        super(bindingComponent, root, 0);
        // Seven slots are filled: the root at 0 and the views listed in viewIds at 1 to 6, so each
        // cast below depends on that mapping.
        Object[] binds = mapBindings(bindingComponent, root, 7, includedLayouts, viewIds);
        durationText = (TextView) binds[5];
        pauseButton = (ImageButton) binds[2];
        playButton = (ImageButton) binds[1];
        positionText = (TextView) binds[3];
        progressBar = (SeekBar) binds[4];
        expandIcon = (ImageView) binds[6];
        this.root = (RelativeLayout) binds[0];
        // Only the root's tag is cleared; the other views are located through their ids in
        // viewIds.
        this.root.setTag(null);
        // These six fields repeat the indices above, giving the same views a second name each.
        this.progress = (SeekBar) binds[4];
        this.currentTime = (TextView) binds[3];
        this.duration = (TextView) binds[5];
        this.exoPause = (ImageButton) binds[2];
        this.exoPlay = (ImageButton) binds[1];
        this.ivExpand = (ImageView) binds[6];
        setRootTag(root);
        invalidateAll();
    }

    public static PlayerControllerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_player_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlayerControllerBinding(bindingComponent, view);
    }

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the array mapBindings returns; the numbers here must
        // match the indices used in the constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.exo_play, 1);
        viewIds.put(R.id.exo_pause, 2);
        viewIds.put(R.id.exo_position, 3);
        viewIds.put(R.id.exo_progress, 4);
        viewIds.put(R.id.exo_duration, 5);
        viewIds.put(R.id.iv_expand, 6);
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to views; clearing the flags only makes hasPendingBindings
        // report false afterwards.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only records that a pass is owed; no view depends on it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every call returns false.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
