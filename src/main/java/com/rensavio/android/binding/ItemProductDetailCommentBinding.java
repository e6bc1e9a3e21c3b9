/*
 * Binds one product comment row to a ProductCommentViewModel, filling the name, date, content,
 * rating and round avatar views, and wiring one click listener to both the row and its reply text.
 * Each observable field the model exposes is registered under its own local slot. A change reaches
 * onFieldChange, which hands it to a per-field handler that sets one dirty bit. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose mask
 * intersects them. Setting a new view model or a full rebind (bits 6 and 7) redoes every view.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.view.imagebinding.ImageBindingAdapters;
import com.rensavio.android.viewmodel.item.ProductCommentViewModel;

public class ItemProductDetailCommentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.ImageView avatarImage;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView replyText;
    @NonNull
    public final com.rensavio.android.widget.MaterialClickRatingBar ratingBar;
    // variables
    @Nullable
    private ProductCommentViewModel viewModel;
    // dirty flag: bits 0-5 observable fields, bit 6 view model, bit 7 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Seven observer slots are reserved, matching the ids 0-6 used by updateRegistration.
     * mapBindings returns the tagged views at indices 0-6, and each tag is cleared once its view
     * is taken. invalidateAll at the end replaces the all-ones initial flags with 0x80, so the
     * first pass is a full rebind.
     */
    public ItemProductDetailCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[5];
        this.contentText.setTag(null);
        this.replyText = (android.widget.TextView) bindings[6];
        this.replyText.setTag(null);
        this.ratingBar = (com.rensavio.android.widget.MaterialClickRatingBar) bindings[2];
        this.ratingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemProductDetailCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other tag, including null, throws before
        // a binding is built.
        if (!"layout/item_product_detail_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductDetailCommentBinding(bindingComponent, view);
    }

    @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // True while any dirty bit is set; executeBindings resets the flags to 0.
                return mDirtyFlags != 0;
            }
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Sets only the full-rebind bit, which every mask in executeBindings includes,
                    // so assigning rather than OR-ing is enough to refresh all views.
                    mDirtyFlags = 0x80L;
            }
            requestRebind();
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 2 is the view model; any other id is left unhandled and returns false.
        switch (variableId) {
            case 2 :
                setViewModel((ProductCommentViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ProductCommentViewModel viewModel) {
        // Registers the new model at slot 0x6 so its own change notifications reach
        // onViewModelChanged, and passing null removes that registration. Bit 6 then forces every
        // field group to be read again from the new model.
        updateRegistration(6, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot passed to updateRegistration: 0 name, 1 date, 2
            // placeholder, 3 content, 4 grade, 5 avatar, 6 the model itself.
            switch (localFieldId) {
                case 0 :
                    return onNameChanged((ObservableField<String>) object, fieldId);
                case 1 :
                    return onDateChanged((ObservableField<String>) object, fieldId);
                case 2 :
                    return onImagePlaceHolderChanged((ObservableField<Drawable>) object, fieldId);
                case 3 :
                    return onContentChanged((ObservableField<String>) object, fieldId);
                case 4 :
                    return onRatingChanged((ObservableFloat) object, fieldId);
                case 5 :
                    return onAvatarChanged((ObservableField<String>) object, fieldId);
                case 6 :
                    return onViewModelChanged((ProductCommentViewModel) object, fieldId);
            }
            return false;
        }

        private boolean onNameChanged(ObservableField<String> name, int fieldId) {
            switch (fieldId) {
                // Only fieldId 0, the catch-all property change, marks the name dirty (bit 0); any
                // other id returns false and marks nothing. The five handlers below follow the
                // same pattern for bits 1 to 6.
                case 0: {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onDateChanged(ObservableField<String> date, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onImagePlaceHolderChanged(ObservableField<Drawable> imagePlaceHolder, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onContentChanged(ObservableField<String> content, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onRatingChanged(ObservableFloat rating, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onAvatarChanged(ObservableField<String> avatar, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onViewModelChanged(ProductCommentViewModel productCommentViewModel, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
            }
            return false;
        }

    @Override
        protected void executeBindings() {
            // Flags are copied and cleared inside the lock, so a change arriving during binding
            // sets fresh bits and causes another pass instead of being lost.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            ObservableField<String> userName = null;
            Drawable imagePlaceHolderValue = null;
            String userNameValue = null;
            String dateValue = null;
            ProductCommentViewModel viewModel = this.viewModel;
            View.OnClickListener clickListener;
            String avatarValue;
            String contentValue;
            float gradeValue;

            // Each value stays null or 0f unless its group is dirty. The setters at the end are
            // guarded by the same masks, so those defaults only reach a view when its group is
            // dirty and the model or field is null.
            if ((dirtyFlags & 0xffL) != 0) {
                // 0xc1 is bit 0 (name field), bit 6 (model) or bit 7 (full rebind). For example,
                // after onNameChanged sets 0x1, only this group and the nameText setter run, since
                // 0x1 shares no bit with 0xc2, 0xe4, 0xc8, 0xd0 or 0xc0.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        userName = viewModel.getUserName();
                    }
                    // Registering again on every pass moves the slot-0 listener to whichever field
                    // the current model returns, so an old model's field stops triggering rebinds.
                    updateRegistration(0, userName);
                    if (userName != null) {
                        userNameValue = userName.get();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<String> date;
                    if (viewModel != null) {
                        date = viewModel.getCommentsText();
                    } else {
                        date = null;
                    }
                    updateRegistration(1, date);
                    if (date != null) {
                        dateValue = date.get();
                    }
                }
                // 0xe4 covers bits 2 and 5 plus 6 and 7. The avatar URL and its placeholder are
                // read together because loadRoundUrl takes both, so a change to either reloads the
                // image.
                if ((dirtyFlags & 0xe4L) != 0) {
                    ObservableField<Drawable> imagePlaceHolder;
                    ObservableField<String> avatar;
                    if (viewModel != null) {
                        imagePlaceHolder = viewModel.getImagePlaceHolder();
                        avatar = viewModel.getAvatar();
                    } else {
                        avatar = null;
                        imagePlaceHolder = null;
                    }
                    updateRegistration(2, imagePlaceHolder);
                    updateRegistration(5, avatar);
                    if (imagePlaceHolder != null) {
                        imagePlaceHolderValue = imagePlaceHolder.get();
                    }
                    if (avatar != null) {
                        avatarValue = avatar.get();
                    } else {
                        avatarValue = null;
                    }
                } else {
                    avatarValue = null;
                    imagePlaceHolderValue = null;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<String> content;
                    if (viewModel != null) {
                        content = viewModel.getContent();
                    } else {
                        content = null;
                    }
                    updateRegistration(3, content);
                    if (content != null) {
                        contentValue = content.get();
                    } else {
                        contentValue = null;
                    }
                } else {
                    contentValue = null;
                }
                // 0xd0 is the grade field (bit 4) plus the model and full-rebind bits; a missing
                // model or field yields a rating of 0f.
                if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableFloat grade;
                    if (viewModel != null) {
                        grade = viewModel.getGrade();
                    } else {
                        grade = null;
                    }
                    updateRegistration(4, grade);
                    if (grade != null) {
                        gradeValue = grade.get();
                    } else {
                        gradeValue = 0f;
                    }
                } else {
                    gradeValue = 0f;
                }
                // The click listener is a plain getter, not an observable, so it is refreshed only
                // when the model changes or on a full rebind (0xc0).
                if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    clickListener = viewModel.getClickListener();
                } else {
                    clickListener = null;
                }
            } else {
                contentValue = null;
                gradeValue = 0f;
                dateValue = null;
                avatarValue = null;
                clickListener = null;
                userNameValue = null;
                imagePlaceHolderValue = null;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                // The row container and the reply text share one listener; with a null model, both
                // lose their listener.
                this.container.setOnClickListener(clickListener);
                this.replyText.setOnClickListener(clickListener);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                TextViewBindingAdapter.setText(this.nameText, userNameValue);
            }
            if ((dirtyFlags & 0xe4L) != 0) {
                ImageBindingAdapters.loadRoundUrl(this.avatarImage, avatarValue, imagePlaceHolderValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                TextViewBindingAdapter.setText(this.dateText, dateValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                TextViewBindingAdapter.setText(this.contentText, contentValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // The grade float is passed through as read; no range is enforced here.
                RatingBarBindingAdapter.setRating(this.ratingBar, gradeValue);
            }
        }
}
