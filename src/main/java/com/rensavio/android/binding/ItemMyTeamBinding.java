/*
 * Binds one team-member row to a TeamMemberViewModel. setViewModel or setVariable stores the
 * model, marks it dirty and requests a rebind. executeBindings then reads the model's observable
 * fields and writes the avatar, texts, right-hand arrow and click handling into the six views.
 * Each observed field has a local id whose change, reported through onFieldChange, sets one bit in
 * mDirtyFlags, so a later pass rewrites only the views that depend on it. The flag word is shared
 * between those callbacks and executeBindings and is only touched under the object's lock, and row
 * clicks reach the model through _internalCallbackOnClick.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavio.android.R;
import com.rensavio.android.view.imagebinding.ImageBindingAdapters;
import com.rensavio.android.viewmodel.item.TeamMemberViewModel;

/**
 * Implements the generated click listener interface so that the single OnClickListener built in
 * the constructor calls back into _internalCallbackOnClick.
 */
public class ItemMyTeamBinding extends ViewDataBinding implements OnClickListener.Listener{

    /**
     * With no included layouts and no id-only views, mapBindings finds every view of this layout
     * by its tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final RelativeLayout rootLayout;
    private final ImageView avatarView;
    private final TextView titleView;
    private final TextView subtitleView;
    /**
     * By the writes at the end of executeBindings, priceTagView receives the team attribute text,
     * while attributeView receives the formatted price tag and the right-hand drawable.
     */
    private final TextView priceTagView;
    private final TextView attributeView;
    /**
     * Built once in the constructor with source id 1 and handed to the root layout each time the
     * read-only state is bound.
     */
    private final View.OnClickListener clickListener;

    // variable
    private TeamMemberViewModel viewModel;
    /**
     * Bits: 0x1 managerCount (local id 0), 0x2 roleName (1), 0x4 maskedUsername (2), 0x8
     * totalAmount (3), 0x10 avatarUrl (4), 0x20 chiefCount (5), 0x40 the view model (6), 0x80
     * totalCount (7), 0x100 full refresh; bits 0x200 to 0x1000 are only ever set on the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags = -1;


    public ItemMyTeamBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the count of local observable ids, 0 to 7, shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 8);

        // init views
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // views
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tags were only needed so mapBindings could locate each view; they are cleared once
        // the views are stored.
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.priceTagView = (android.widget.TextView) bindings[4];
        this.priceTagView.setTag(null);
        this.attributeView = (android.widget.TextView) bindings[5];
        this.attributeView.setTag(null);

        // set root view
        setRootTag(root);

        // set click listener
        clickListener = new OnClickListener(this, 1);

        // Sets the full-refresh bit and schedules the first executeBindings, so a row that has no
        // view model yet still gets its default values bound.
        invalidateAll();
    }

    /**
     * Rejects any view whose tag is not this layout's marker, so a root inflated from another
     * layout cannot be bound here; a missing tag also throws a RuntimeException.
     */
    public static ItemMyTeamBinding bind(View view, DataBindingComponent component) {
        if (!"layout/item_my_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyTeamBinding(component, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough: every mask tested in executeBindings includes 0x100,
            // so this one bit refreshes all views.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, the full-refresh bit included, means executeBindings still has work to
            // do.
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
            // Only variable id 2 is accepted; any other id returns false and leaves the binding
            // untouched, and an object of the wrong type fails the cast.
            case 2:
                setViewModel((TeamMemberViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings and setViewModel: 0 managerCount,
        // 1 roleName, 2 maskedUsername, 3 totalAmount, 4 avatarUrl, 5 chiefCount, 6 the view
        // model, 7 totalCount; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePriceField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSubtitleField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePriceTagField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeAvatarField((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeCountField((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModel((TeamMemberViewModel) object, fieldId);
            case 7 :
                return onChangeAttributeField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Handles local id 0, which executeBindings registers to managerCount; only field id 0 counts
     * as a change and sets bit 0x1, and every other field id returns false.
     */
    private boolean onChangeTitleField(ObservableField<String> titleField, int fieldId) {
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

    private boolean onChangePriceField(ObservableField<String> priceField, int fieldId) {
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

    private boolean onChangeSubtitleField(ObservableField<String> subtitleField, int fieldId) {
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

    private boolean onChangePriceTagField(ObservableField<String> priceTagField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAvatarField(ObservableField<String> avatarField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCountField(ObservableField<String> countField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAttributeField(ObservableField<String> attributeField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 on the model sets 0x40, and because every mask contains 0x40, every value read
     * from the model is reread; other field ids are ignored.
     */
    private boolean onChangeViewModel(TeamMemberViewModel viewModel, int fieldId){
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * sourceId goes unchecked because the only listener routed here is the one created with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        final com.rensavio.android.viewmodel.item.TeamMemberViewModel viewModel = this.viewModel;

        // The field was copied to a local first, so a concurrent setViewModel(null) between this
        // check and the call cannot cause a NullPointerException; with no model the click does
        // nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openTeamDetail(callbackArg_0);
        }
    }

    /**
     * updateRegistration(6, ...) moves the change listener from the previous model to the new one
     * before the field is replaced, so the old model's changes stop marking this row dirty.
     */
    public void setViewModel(TeamMemberViewModel viewModel) {
        updateRegistration(6, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Announces variable 2 to listeners of this binding, then requests the pass that will
        // consume bit 0x40.
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so changes reported while this
        // pass runs set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable
        ObservableField<String> roleNameField = null;
        String maskedUsername = null;
        String roleName = null;
        com.rensavio.android.viewmodel.item.TeamMemberViewModel viewModel = this.viewModel;
        String avatarUrl;
        boolean detailVisible;
        boolean clickable;
        String priceTagText;
        Drawable drawableRight;

        // 0x1ff covers bits 0x1 through 0x100, so any real change enters this block; each nested
        // mask is one field's bit plus 0x40 and 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x142 means roleName changed, a new model arrived, or a full refresh. Registration
            // id 1 is updated even to null, so a field from a replaced model no longer notifies.
            if ((dirtyFlags & 0x142L) != 0) {
                if (viewModel != null) {
                    roleNameField = viewModel.roleName;
                }
                updateRegistration(1, roleNameField);
                if (roleNameField != null) {
                    roleName = roleNameField.get();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                ObservableField<String> maskedUsernameField;
                if (viewModel != null) {
                    maskedUsernameField = viewModel.maskedUsername;
                } else {
                    maskedUsernameField = null;
                }
                updateRegistration(2, maskedUsernameField);
                if (maskedUsernameField != null) {
                    maskedUsername = maskedUsernameField.get();
                }
            }
            // 0x148 covers totalAmount; the price_tag resource is formatted with the amount, which
            // is null when there is no model or no field.
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableField<String> totalAmountField;
                if (viewModel != null) {
                    totalAmountField = viewModel.totalAmount;
                } else {
                    totalAmountField = null;
                }
                updateRegistration(3, totalAmountField);
                String totalAmount = totalAmountField != null ? totalAmountField.get() : null;
                priceTagText = getRoot().getResources().getString(R.string.price_tag, totalAmount);
            } else {
                priceTagText = null;
            }
            // 0x150 covers avatarUrl; with no model or no field the URL stays null.
            if ((dirtyFlags & 0x150L) != 0) {
                ObservableField<String> avatarUrlField;
                if (viewModel != null) {
                    avatarUrlField = viewModel.avatarUrl;
                } else {
                    avatarUrlField = null;
                }
                updateRegistration(4, avatarUrlField);
                if (avatarUrlField != null) {
                    avatarUrl = avatarUrlField.get();
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
            }
            // 0x140: readOnly is a plain field, not an observable, so it is only reread when the
            // model is replaced or everything is invalidated; 0x400 or 0x200 records which branch
            // was taken.
            if ((dirtyFlags & 0x140L) != 0) {
                boolean readOnly;
                if (viewModel != null) {
                    readOnly = viewModel.readOnly;
                } else {
                    readOnly = false;
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    if (readOnly) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read-only items are not clickable and show no arrow
                clickable = !readOnly;
                if (readOnly) {
                    drawableRight = null;
                } else {
                    drawableRight = getDrawableFromResource(getRoot(), R.drawable.ic_more_small);
                }
            } else {
                // These defaults never reach the views, because the click and drawable writes
                // below test the same 0x140 mask.
                drawableRight = null;
                clickable = false;
            }
            // 0x1e1 groups the inputs of the attribute text: managerCount 0x1, chiefCount 0x20,
            // model 0x40, totalCount 0x80 and full refresh 0x100. detailVisible then adds 0x1000
            // for the detailed text or 0x800 for the total only. Example: only chiefCount changes,
            // so dirty is 0x20; with detailVisible true, 0x1000 is added and the counts below are
            // reread.
            if ((dirtyFlags & 0x1e1L) != 0) {
                if (viewModel != null) {
                    detailVisible = viewModel.detailVisible;
                } else {
                    detailVisible = false;
                }
                if ((dirtyFlags & 0x1e1L) != 0) {
                    if (detailVisible) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                detailVisible = false;
            }
        } else {
            drawableRight = null;
            detailVisible = false;
            priceTagText = null;
            roleName = null;
            avatarUrl = null;
            maskedUsername = null;
            clickable = false;
        }

        String managerCount;
        String chiefCount;
        // The two count fields are read and registered only when the detailed text is chosen;
        // otherwise ids 0 and 5 keep whatever registration they already had.
        if ((dirtyFlags & 0x1000L) != 0) {
            ObservableField<String> managerCountField;
            ObservableField<String> chiefCountField;
            if (viewModel != null) {
                managerCountField = viewModel.managerCount;
                chiefCountField = viewModel.chiefCount;
            } else {
                chiefCountField = null;
                managerCountField = null;
            }
            updateRegistration(0, managerCountField);
            updateRegistration(5, chiefCountField);
            managerCount = managerCountField != null ? managerCountField.get() : null;
            chiefCount = chiefCountField != null ? chiefCountField.get() : null;
        } else {
            managerCount = null;
            chiefCount = null;
        }

        String attributeText;
        String attributeTotalText;
        // 0x1800 is set whenever 0x1e1 matched, so totalCount is reread for either text; each
        // string resource is formatted only for the branch that was picked.
        if ((dirtyFlags & 0x1800L) != 0) {
            ObservableField<String> totalCountField;
            if (viewModel != null) {
                totalCountField = viewModel.totalCount;
            } else {
                totalCountField = null;
            }
            updateRegistration(7, totalCountField);
            String totalCount;
            if (totalCountField != null) {
                totalCount = totalCountField.get();
            } else {
                totalCount = null;
            }
            attributeText = (dirtyFlags & 0x1000L) != 0 ? getRoot().getResources().getString(R.string.team_attribute, totalCount, chiefCount, managerCount) : null;
            attributeTotalText = (dirtyFlags & 0x800L) != 0 ? getRoot().getResources().getString(R.string.team_attribute_total, totalCount) : null;
        } else {
            attributeTotalText = null;
            attributeText = null;
        }
        // detailed text when details are visible, otherwise only the total
        if ((dirtyFlags & 0x1e1L) != 0) {
            // With 0x1000 the detailed text stays; with 0x800 the total-only text replaces it.
            // Example: detailVisible false and totalCount "3" yield team_attribute_total formatted
            // with "3".
            if (!detailVisible) {
                attributeText = attributeTotalText;
            }
        } else {
            // No attribute input changed; this null is never written, because the setText below
            // checks the same 0x1e1 mask.
            attributeText = null;
        }

        // Views are written last, each under the mask of the values it depends on, so views whose
        // inputs did not change keep their current content.
        if ((dirtyFlags & 0x140L) != 0) {
            ViewBindingAdapter.setOnClick(this.rootLayout, clickListener, clickable);
            TextViewBindingAdapter.setDrawableRight(this.attributeView, drawableRight);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // A null avatarUrl still reaches the adapter, together with the default portrait
            // drawable.
            ImageBindingAdapters.loadRoundUrl(this.avatarView, avatarUrl, getDrawableFromResource(getRoot(), R.drawable.ic_head_portrait_default));
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, maskedUsername);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, roleName);
        }
        if ((dirtyFlags & 0x1e1L) != 0) {
            TextViewBindingAdapter.setText(this.priceTagView, attributeText);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            TextViewBindingAdapter.setText(this.attributeView, priceTagText);
        }
    }




}
