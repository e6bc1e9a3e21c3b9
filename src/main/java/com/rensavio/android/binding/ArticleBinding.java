/*
 * Binds one news article row: an image loaded from a URL with a placeholder drawable, a title, a
 * date line shown in the subtitle view, and a click on the whole row that calls openDetail. Five
 * observed slots map to dirty bits: slot 0 image URL sets 0x1, slot 1 placeholder 0x2, slot 2 date
 * 0x4, slot 3 title 0x8, slot 4 the view model itself 0x10, and 0x20 means rebind everything.
 * Change callbacks and setViewModel set bits. executeBindings takes a snapshot of them, re-reads
 * and re-registers only the affected properties per group mask, and pushes the values to the
 * views.
 */
package com.rensavio.android.binding;

import com.rensavio.android.viewmodel.item.news.ArticleViewModel;

public class ArticleBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.ImageView articleImage;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    // variables
    private ArticleViewModel viewModel;

    // click on the whole item (source id 1)
    private final android.view.View.OnClickListener clickListener;

    /**
     * Holds bits 0x1 to 0x20 as mapped above, and is always read or written under
     * synchronized(this).
     */
    private long dirtyFlags = -1;
    public ArticleBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Five local observable slots (ids 0 to 4, as routed in onFieldChange) are reserved, while
        // mapBindings below collects four views at indexes 0 to 3.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.articleImage = (android.widget.ImageView) bindings[1];
        this.articleImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is part of every group mask (0x33, 0x38, 0x34 and the listener's 0x20), so
                // one pass reapplies all three fields and the click listener.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setViewModel((ArticleViewModel) variable);
                break;
            default :
            { variableSet = false; }
        }
        return variableSet;
    }

    public void setViewModel(ArticleViewModel viewModel) {
        // Slot 4 follows the view model. Its notifications set 0x10, which lies in every field
        // mask, so all three fields are re-read.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id goes to the handler that sets that slot's own bit; an unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaceholder((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((ArticleViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * This and the next three handlers react only to field id 0 and otherwise return false.
     */
    private boolean onChangeViewModelImageUrl(android.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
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
    private boolean onChangeViewModelPlaceholder(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelPlaceholder, int fieldId) {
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
    private boolean onChangeViewModelSubtitle(android.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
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
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
    private boolean onChangeViewModel(ArticleViewModel viewModel, int fieldId) {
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

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ArticleViewModel viewModel = this.viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.openDetail();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared in one locked step, so a change arriving mid-pass
            // is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        java.lang.String titleTextGet = null;
        java.lang.String dateTextGet = null;
        android.graphics.drawable.Drawable imagePlaceHolderGet = null;
        java.lang.String imageUrlGet = null;
        ArticleViewModel viewModel = this.viewModel;

        // 0x3f is the union of all six bits. Each apply step below uses a subset of it, so when
        // this fails nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Image group, 0x33 = URL 0x1 | placeholder 0x2 | view model 0x10 | all 0x20. URL
                // and placeholder are read together because the loader takes both.
                if ((dirtyFlags & 0x33L) != 0) {

                        // read viewModel.imagePlaceHolder
                        android.databinding.ObservableField<android.graphics.drawable.Drawable> imagePlaceHolder = null;
                        // read viewModel.imageUrl
                        io.galvafen.library.rx.RxProperty<java.lang.String> viewModelImageUrl = null;
                        // read viewModel.imageUrl.getGet()
                        android.databinding.ObservableField<java.lang.String> viewModelImageUrlGet = null;

                        if (viewModel != null) {
                            imagePlaceHolder = viewModel.getImagePlaceHolder();
                            viewModelImageUrl = viewModel.getImageUrl();
                        }
                        // Registering the field read in this pass keeps slot 1 watching whichever
                        // placeholder field the current view model holds.
                        updateRegistration(1, imagePlaceHolder);
                        if (imagePlaceHolder != null) { imagePlaceHolderGet = imagePlaceHolder.get();}
                        // The URL sits inside an RxProperty. Slot 0 observes that property's
                        // getGet() field, so values pushed through it set 0x1.
                        if (viewModelImageUrl != null) { viewModelImageUrlGet = viewModelImageUrl.getGet();}
                        updateRegistration(0, viewModelImageUrlGet);
                        if (viewModelImageUrlGet != null) { imageUrlGet = viewModelImageUrlGet.get();}
                }

                // Title group, 0x38 = title 0x8 | 0x10 | 0x20. Example: a title change alone sets
                // 0x8, which misses 0x33 and 0x34, so only this block and the title setText run.
                if ((dirtyFlags & 0x38L) != 0) {

                        // read viewModel.titleText
                        io.galvafen.library.rx.RxProperty<java.lang.String> viewModelTitle = null;
                        // read viewModel.titleText.getGet()
                        android.databinding.ObservableField<java.lang.String> titleTextField = null;

                        if (viewModel != null) {
                            viewModelTitle = viewModel.getTitleText();
                        }
                        if (viewModelTitle != null) { titleTextField = viewModelTitle.getGet();}
                        updateRegistration(3, titleTextField);
                        if (titleTextField != null) { titleTextGet = titleTextField.get();}
                }

                // Date group, 0x34 = date 0x4 | 0x10 | 0x20. The value read here ends up in
                // subtitleText.
                if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel.dateText
                        io.galvafen.library.rx.RxProperty<java.lang.String> viewModelDateText = null;
                        // read viewModel.dateText.getGet()
                        android.databinding.ObservableField<java.lang.String> dateText = null;

                        if (viewModel != null) {
                            viewModelDateText = viewModel.getDateText();
                        }
                        if (viewModelDateText != null) { dateText = viewModelDateText.getGet();}
                        updateRegistration(2, dateText);
                        if (dateText != null) { dateTextGet = dateText.get();}
                }
        }
        // This uses the same mask as the read block, so the loader only gets values read in this
        // pass. With no view model, both the URL and the placeholder passed are null.
        if ((dirtyFlags & 0x33L) != 0) {

            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadUrlWithPlaceholder(this.articleImage, imageUrlGet, imagePlaceHolderGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextGet);
        }
        // The listener is attached only on a full pass, from the constructor or invalidateAll, not
        // on each field change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.itemLayout.setOnClickListener(clickListener);
        }
        // The date text is written to subtitleText, reusing the 0x34 mask of its read block.
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, dateTextGet);
        }
    }

    public static ArticleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails fast on a view from another layout, and the message shows the tag it carried.
        if (!"layout/item_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleBinding(bindingComponent, view);
    }
}
