/*
 * Binds a CommentViewModel to an order comment row. productName fills the title, productImage and
 * the placeholder drawable are loaded into the image view, and comment is bound both ways to the
 * EditText, with CommentTextInverseListener writing edits back. An included recycler layout has
 * its own binding, which this class invalidates, checks for pending work and executes at the end
 * of each pass. dirtyFlags bits record what changed: 0x1 comment, 0x2 placeholder, 0x4
 * productName, 0x8 item, 0x10 include, 0x20 productImage, 0x40 full rebind. executeBindings clears
 * these bits and updates only the views whose masks match.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.CommentViewModel;

import io.galvafen.library.databinding.IncludeRecyclerBinding;

public class ItemOrderCommentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include_recycler layout sits inside the view at index 4, and its binding is stored
        // at index 5 of the bindings array.
        sIncludes.setIncludes(4, 
            new String[] {"include_recycler"},
            new int[] {5},
            new int[] {R.layout.include_recycler});
        // tv_rate and rating_bar are found by id at indices 6 and 7; no values are bound to them
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rate, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
    }
    // views
    private final com.zhy.android.percent.support.PercentLinearLayout rootLayout;
    public final com.rensavio.android.widget.MaterialClickRatingBar ratingBar;
    public final android.widget.TextView tvRate;
    public final android.widget.ImageView ivImage;
    private final android.widget.TextView tvTitle;
    /**
     * Package-private along with item, so CommentTextInverseListener can read the current text and
     * model on every edit.
     */
    final android.widget.EditText etComment;
    private final android.widget.FrameLayout flRatingContainer;
    public final io.galvafen.library.databinding.IncludeRecyclerBinding includeRecycler;
    public final android.widget.FrameLayout flImages;
    // variables
    CommentViewModel item;
    // values
    private InverseBindingListener commentListener = new CommentTextInverseListener(this);
    /**
     * The -1 start value is overwritten with 0x40 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ItemOrderCommentBinding(DataBindingComponent bindingComponent, View root) {
        // Six local observable ids, 0-5, one for each case in onFieldChange.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.includeRecycler = (io.galvafen.library.databinding.IncludeRecyclerBinding) bindings[5];
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.rootLayout = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.etComment = (android.widget.EditText) bindings[3];
        this.etComment.setTag(null);
        this.flRatingContainer = (android.widget.FrameLayout) bindings[4];
        this.flRatingContainer.setTag(null);
        this.ratingBar = (com.rensavio.android.widget.MaterialClickRatingBar) bindings[7];
        this.tvRate = (android.widget.TextView) bindings[6];
        // flImages takes index 4, the same view as flRatingContainer.
        this.flImages = (android.widget.FrameLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemOrderCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_order_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderCommentBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts as pending work for this row.
        if (includeRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x40, which every mask in executeBindings contains. The included
            // binding is invalidated too, so both are rebound together.
            dirtyFlags = 0x40L;
        }
        includeRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 comment, 1 placeholder drawable, 2
        // productName, 3 item, 4 include, 5 productImage.
        switch (localFieldId) {
            case 0 :
                return onFieldCommentChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onFieldImageChanged((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onFieldTitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onItemChanged((CommentViewModel) object, fieldId);
            case 4 :
                return onIncludeChanged((IncludeRecyclerBinding) object, fieldId);
            case 5 :
                return onFieldRateChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldCommentChanged(ObservableField<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemChanged(CommentViewModel Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIncludeChanged(IncludeRecyclerBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFieldImageChanged(ObservableField<Drawable> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFieldTitleChanged(ObservableField<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFieldRateChanged(ObservableField<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 2 :
                setItem((CommentViewModel) variable);
                return true;
        }
        return false;
    }

    public void setItem(CommentViewModel Item) {
        // The item is registered as local id 3, while notifyPropertyChanged and setVariable use id
        // 2. Bit 0x8 is in every field mask, so all fields are reread from the new item.
        updateRegistration(3, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes raised during the pass set new bits and
            // trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<String> comment = null;
        com.rensavio.android.viewmodel.item.CommentViewModel item = this.item;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> image = null;
        java.lang.String itemCommentGet = null;
        java.lang.String itemTitleGet = null;
        android.graphics.drawable.Drawable itemImageGet = null;
        android.databinding.ObservableField<String> title = null;
        java.lang.String itemImageGetInt0 = null;
        android.databinding.ObservableField<String> image0 = null;

        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x49 = 0x40 | 0x8 | 0x1, so the comment is reread on a full rebind, a new item, or a
            // comment change. When the user types, the inverse listener sets the field and raises
            // 0x1, and this branch pushes the same text back. TextViewBindingAdapter.setText
            // leaves the view alone when the text is unchanged, which ends the loop.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (item != null) {
                        // read item.comment
                        comment = item.comment;
                    }
                    updateRegistration(0, comment);

                    if (comment != null) {
                        // read item.comment.get()
                        itemCommentGet = comment.get();
                    }
            }
            // 0x6a = 0x40 | 0x20 | 0x8 | 0x2, so both image sources are read together. A change to
            // either the placeholder or productImage reloads the image with both current values.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (item != null) {
                        // read item.getImagePlaceHolder()
                        image = item.getImagePlaceHolder();
                        // read item.productImage
                        image0 = item.productImage;
                    }
                    updateRegistration(1, image);
                    // productImage is registered under local id 5, whose callback raises bit 0x20.
                    updateRegistration(5, image0);

                    if (image != null) {
                        // read item.getImagePlaceHolder().get()
                        itemImageGet = image.get();
                    }

                    if (image0 != null) {
                        // read item.productImage.get()
                        itemImageGetInt0 = image0.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (item != null) {
                        // read item.productName
                        title = item.productName;
                    }
                    updateRegistration(2, title);

                    if (title != null) {
                        // read item.productName.get()
                        itemTitleGet = title.get();
                    }
            }
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // Passes the productImage string first and the placeholder drawable second; either may
            // be null when the item or its field is missing.
            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadUrlWithPlaceholder(this.ivImage, itemImageGetInt0, itemImageGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, itemTitleGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.etComment, itemCommentGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher is installed only on a full rebind. It then stays on the EditText and
            // sends every edit to commentListener.
            TextViewBindingAdapter.setTextWatcher(this.etComment, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentListener);
        }
        // Runs the included binding's pending work in this same pass, after this row's own views
        // are updated.
        this.includeRecycler.executePendingBindings();
    }
}
