/*
 * Binds one news category tab to a NewsClassifyTabViewModel. The model exposes two RxProperty
 * values, selected and name, and each gives an ObservableField through getGet. executeBindings
 * shows the name in the title view and passes the selected value to the visible adapter of the two
 * spacers around it. The binding observes the model and both inner fields, turning their changes
 * into bits of mDirtyFlags so that only the affected views are rewritten, with the flags guarded
 * by the object's lock.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

import com.rensavio.android.viewmodel.item.news.NewsClassifyTabViewModel;

public class ItemNewsClassifyTabBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * The spacers on both sides of the title are shown or hidden together, from the same selected
     * value.
     */
    private final android.widget.Space leftSpace;
    private final TextView titleView;
    private final android.widget.Space rightSpace;

    // variable
    private NewsClassifyTabViewModel viewModel;
    /**
     * Bits: 0x1 the field behind selected (local id 0), 0x2 the model (id 1), 0x4 the field behind
     * name (id 2), 0x8 full refresh.
     */
    private long mDirtyFlags = -1;


    public ItemNewsClassifyTabBinding(DataBindingComponent bindingComponent, View root) {
        // Three local observable ids, 0 to 2; mapBindings finds the four views by tag.
        super(bindingComponent, root, 3);

        // init views
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftSpace = (android.widget.Space) bindings[1];
        this.leftSpace.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.rightSpace = (android.widget.Space) bindings[3];
        this.rightSpace.setTag(null);

        // set root view
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Binding is refused unless the root carries this layout's tag; anything else throws a
     * RuntimeException.
     */
    public static ItemNewsClassifyTabBinding bind(View view, DataBindingComponent component) {
        if (!"layout/item_news_classify_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewsClassifyTabBinding(component, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 2 is accepted; any other id returns false.
            case 2:
                setViewModel((NewsClassifyTabViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the ObservableField behind selected, id 1 the model, and id 2 the
        // ObservableField behind name.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleField((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((NewsClassifyTabViewModel) object, fieldId);
            case 2 :
                return onChangeTitleField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVisibleField(ObservableField<Boolean> visibleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(NewsClassifyTabViewModel viewModel, int fieldId){
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitleField(ObservableField<String> titleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Moves the id 1 listener to the new model before storing it; 0x2 is part of both view masks,
     * so the selected value and the title are both reread.
     */
    public void setViewModel(NewsClassifyTabViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Stays null when the title mask does not match, but in that case the title view is not
        // written.
        java.lang.String titleFieldGet = null;
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes arriving during this pass mark the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable
        com.rensavio.android.viewmodel.item.news.NewsClassifyTabViewModel viewModel = this.viewModel;

        java.lang.Boolean selected;

        // 0xf is every bit; inside it, 0xb selects the selected value and 0xe the title. Example:
        // only the name field changes, so dirty is 0x4; 0xe matches and 0xb does not, and only the
        // title is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xbL) != 0) {
                    RxProperty<java.lang.Boolean> selectedProperty;
                    if (viewModel != null) {
                        // read viewModel.selected
                        selectedProperty = viewModel.getSelected();
                    } else {
                        selectedProperty = null;
                    }
                    ObservableField<java.lang.Boolean> visibleField;
                    // The model, the property and the field may each be null; a null at any step
                    // leaves selected null, and that null is what reaches the spacers.
                    if (selectedProperty != null) {
                        // read viewModel.selected.get
                        visibleField = selectedProperty.getGet();
                    } else {
                        visibleField = null;
                    }
                    // The inner ObservableField is registered rather than the property, so a new
                    // selected value arrives through onChangeVisibleField as bit 0x1.
                    updateRegistration(0, visibleField);
                    if (visibleField != null) {
                        // read viewModel.selected.get.get()
                        selected = visibleField.get();
                    } else {
                        selected = null;
                    }
                } else {
                    selected = null;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    RxProperty<java.lang.String> name;
                    if (viewModel != null) {
                        // read viewModel.name
                        name = viewModel.getName();
                    } else {
                        name = null;
                    }
                    ObservableField<java.lang.String> titleField;
                    if (name != null) {
                        // read viewModel.name.get
                        titleField = name.getGet();
                    } else {
                        titleField = null;
                    }
                    // Registering the name's inner field is what lets a title change set bit 0x4;
                    // it is registered to null when the chain breaks.
                    updateRegistration(2, titleField);
                    if (titleField != null) {
                        // read viewModel.name.get.get()
                        titleFieldGet = titleField.get();
                    }
                }
        } else {
            selected = null;
        }
        // Views are written under the same masks used to read their inputs, so a title-only change
        // leaves the spacers untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            BaseBindingAdapter.visible(this.leftSpace, selected);
            BaseBindingAdapter.visible(this.rightSpace, selected);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleFieldGet);
        }
    }

}
