/*
 * Binds a time-limited product row to a TimeLimitViewModel. Nine observables from the model, plus
 * the model itself, fill ten listener slots that drive nine views. The observables are a
 * visibility flag, name, price, placeholder image, ended flag, countdown text, market price,
 * remaining count and image URL. Each change handler sets one bit in mDirtyFlags, and
 * executeBindings takes a snapshot of those bits, re-reads only the affected values and pushes
 * them into the matching views. Derived values are also computed there: divider visibilities from
 * the visibility flag, the title color from the ended flag, prefixed price strings from the
 * doubles, and a wrapped remaining-count text. Rows show no model data until setViewModel is
 * called.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.TimeLimitViewModel;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class TimeLimitViewModelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View topDivider;
    private final android.view.View bottomDivider;
    private final android.widget.ImageView imageView;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView originalPriceText;
    public final android.widget.TextView priceText;
    private final android.widget.TextView remainingText;
    // variables
    private com.rensavio.android.viewmodel.item.TimeLimitViewModel viewModel;

    /**
     * Pending-update bits are 0x1 visible, 0x2 title, 0x4 price, 0x8 placeholder image, 0x10 ended
     * flag, 0x20 countdown text, 0x40 market price, 0x80 view model, 0x100 remaining, 0x200 image
     * URL and 0x400 full rebind; every method that touches them does so inside synchronized(this).
     */
    private long mDirtyFlags = -1;


    public TimeLimitViewModelBinding(DataBindingComponent component, View root) {
        // 10 is the number of listener slots (0 to 9) used with updateRegistration, while the 9
        // given to mapBindings is the number of views, indices 0 to 8.
        super(component, root, 10);
        final Object[] bindings = mapBindings(component, root, 9, INCLUDES, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topDivider = (android.view.View) bindings[1];
        this.topDivider.setTag(null);
        this.bottomDivider = (android.view.View) bindings[2];
        this.bottomDivider.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView.setTag(null);
        // Index order differs from declaration order: subtitle is index 4 and title is 5, and
        // price is 7 while remaining is 8, so each cast relies on its own view's index.
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.originalPriceText = (android.widget.TextView) bindings[6];
        this.originalPriceText.setTag(null);
        this.remainingText = (android.widget.TextView) bindings[8];
        this.remainingText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[7];
        this.priceText.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass cover every view.
        invalidateAll();
    }

    public static TimeLimitViewModelBinding bind(View root, DataBindingComponent component) {
        // Rejects a root whose tag is not this layout's tag string, null included, before any view
        // is cast.
        if (!"layout/item_time_limit_view_model_0".equals(root.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + root.getTag());
        }
        return new TimeLimitViewModelBinding(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is the view model; any other id returns false.
            case 2:
                setViewModel((TimeLimitViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Field id 0 is the whole-observable change; bit 0x1 recomputes both divider visibilities and
     * nothing else.
     */
    private boolean onVisibleChanged(ObservableBoolean visible, int fieldId) {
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

    private boolean onPriceChanged(ObservableDouble price, int fieldId) {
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

    private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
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

    /**
     * Bit 0x80 is part of every mask in executeBindings, so a model-level change re-reads every
     * value and the click listener.
     */
    private boolean onViewModelChanged(TimeLimitViewModel viewModel, int fieldId) {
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
     * Bit 0x10 only recomputes the title color; the title text itself follows bit 0x2.
     */
    private boolean onSoldOutChanged(ObservableBoolean soldOut, int fieldId) {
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

    private boolean onOriginalPriceChanged(ObservableDouble originalPrice, int fieldId) {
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

    private boolean onImageChanged(ObservableField<Drawable> image, int fieldId) {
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

    private boolean onSubtitleChanged(ObservableField<String> subtitle, int fieldId) {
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

    private boolean onRemainingChanged(ObservableField<String> remaining, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The URL bit 0x200 shares one block with the placeholder bit 0x8, so a URL change reloads the
     * image together with the current placeholder.
     */
    private boolean onImageUrlChanged(ObservableField<String> imageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }


    public void setViewModel(com.rensavio.android.viewmodel.item.TimeLimitViewModel viewModel) {
        // Slot 7 observes the model itself; moving that registration detaches the previous model,
        // and bit 0x80 with requestRebind schedules a pass that re-registers slots 0 to 6, 8 and 9
        // against the new model.
        updateRegistration(7, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must match the slots used in updateRegistration, from 0 for visible to 9 for the
        // image URL; for example, an event from slot 6 sets 0x40, and only the market price text
        // is rebuilt.
        switch (localFieldId) {
            case 0:
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onPriceChanged((ObservableDouble) object, fieldId);
            case 3:
                return onImageChanged((ObservableField<Drawable>) object, fieldId);
            case 4:
                return onSoldOutChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onOriginalPriceChanged((ObservableDouble) object, fieldId);
            case 7:
                return onViewModelChanged((TimeLimitViewModel) object, fieldId);
            case 8:
                return onRemainingChanged((ObservableField<String>) object, fieldId);
            case 9:
                return onImageUrlChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR; 0x400 is part of every mask below, so all views are
            // refreshed.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a change arriving mid-pass sets a
            // fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String remainingJavaLangStringRemaining = null;
        android.databinding.ObservableField<java.lang.String> subtitle = null;
        android.databinding.ObservableBoolean visible = null;
        java.lang.String viewModelPriceString = null;
        android.databinding.ObservableField<java.lang.String> title = null;
        String titleGet = null;
        android.databinding.ObservableDouble price = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> image = null;
        int titleTextColor = 0;
        android.graphics.drawable.Drawable imageGet = null;
        android.databinding.ObservableField<java.lang.String> remaining = null;
        android.databinding.ObservableDouble originalPrice = null;
        java.lang.String subtitleGet = null;
        java.lang.String viewModelOriginalPriceString = null;
        android.databinding.ObservableBoolean soldOut = null;
        com.rensavio.android.viewmodel.item.TimeLimitViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> imageUrl = null;
        String imageUrlGet = null;
        int topDividerVisibility = 0;
        int bottomDividerVisibility = 0;
        android.view.View.OnClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;

        // 0x7ff covers bits 0x1 through 0x400; each block's mask is its field bit plus 0x80 and
        // 0x400, so the title block uses 0x482.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x481L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVisible()
                    visible = viewModel.isVisible();
                }
                updateRegistration(0, visible);


                boolean visibleGet = false;
                if (visible != null) {
                    // read viewModel.isVisible().get()
                    visibleGet = visible.get();
                }

                if ((dirtyFlags & 0x481L) != 0) {
                    if (visibleGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    }
                }


                // When visibleGet is true, the top divider is GONE and the bottom one VISIBLE;
                // when false, including with a null model or flag, the top is VISIBLE and the
                // bottom INVISIBLE, which keeps the bottom divider's space in the layout.
                topDividerVisibility = visibleGet ? android.view.View.GONE : android.view.View.VISIBLE;
                bottomDividerVisibility = visibleGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x482L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getProductName()
                    title = viewModel.getProductName();
                }
                updateRegistration(1, title);


                if (title != null) {
                    // read viewModel.getProductName().get()
                    titleGet = title.get();
                }
            }
            if ((dirtyFlags & 0x484L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPrice()
                    price = viewModel.getPrice();
                }
                updateRegistration(2, price);


                double priceGet = 0.0;
                if (price != null) {
                    // read viewModel.getPrice().get()
                    priceGet = price.get();
                }


                // Concatenating a double uses its Java string form, so 12.5 gives the prefix
                // followed by "12.5", 12 gives "12.0", and a missing model gives "0.0".
                viewModelPriceString = "\uffe5" + priceGet;
            }
            // Placeholder and URL share mask 0x688 (0x400|0x200|0x80|0x8) because the image load
            // needs both, so a change to either re-reads and re-registers slots 3 and 9.
            if ((dirtyFlags & 0x688L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getImagePlaceHolder()
                    image = viewModel.getImagePlaceHolder();
                    // read viewModel.getProductImage()
                    imageUrl = viewModel.getProductImage();
                }
                updateRegistration(3, image);
                updateRegistration(9, imageUrl);


                if (image != null) {
                    // read viewModel.getImagePlaceHolder().get()
                    imageGet = image.get();
                }
                if (imageUrl != null) {
                    // read viewModel.getProductImage().get()
                    imageUrlGet = imageUrl.get();
                }
            }
            if ((dirtyFlags & 0x490L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isActivityEnded()
                    soldOut = viewModel.isActivityEnded();
                }
                updateRegistration(4, soldOut);


                boolean soldOutGet = false;
                if (soldOut != null) {
                    // read viewModel.isActivityEnded().get()
                    soldOutGet = soldOut.get();
                }

                if ((dirtyFlags & 0x490L) != 0) {
                    if (soldOutGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // The ended flag picks one of two color resources, resolved through the root view;
                // a null model or flag counts as not ended.
                titleTextColor = (soldOutGet) ? DynamicUtil.getColorFromResource(getRoot(), R.color.aaaaaa) : DynamicUtil.getColorFromResource(getRoot(), R.color.fd4c5b);
            }
            // The click listener is not observed, so it is read again only on a new model or a
            // full rebind (mask 0x480); a listener change inside the same model is not picked up
            // by this binding until then.
            if ((dirtyFlags & 0x480L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getClickListener()
                    viewModelOnItemClickAndroidViewViewOnClickListener = viewModel.getClickListener();
                }
            }
            if ((dirtyFlags & 0x4a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCountDownText()
                    subtitle = viewModel.getCountDownText();
                }
                updateRegistration(5, subtitle);


                if (subtitle != null) {
                    // read viewModel.getCountDownText().get()
                    subtitleGet = subtitle.get();
                }
            }
            if ((dirtyFlags & 0x4c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMarketPrice()
                    originalPrice = viewModel.getMarketPrice();
                }
                updateRegistration(6, originalPrice);


                double originalPriceGet = 0.0;
                if (originalPrice != null) {
                    // read viewModel.getMarketPrice().get()
                    originalPriceGet = originalPrice.get();
                }


                // Same formatting as the price: the market price's Java double text follows the
                // prefix, and a missing value shows 0.0.
                viewModelOriginalPriceString = "\uffe5" + originalPriceGet;
            }
            if ((dirtyFlags & 0x580L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getResidueNumber()
                    remaining = viewModel.getResidueNumber();
                }
                updateRegistration(8, remaining);


                if (remaining != null) {
                    // read viewModel.getResidueNumber().get()
                    remainingJavaLangStringRemaining = remaining.get();
                }


                // Wraps the remaining count between a fixed prefix and suffix; a null count
                // appears as the text null between them.
                remainingJavaLangStringRemaining = "剩余" + remainingJavaLangStringRemaining + "件";
            }
        }
        // Views are updated only after every value is computed, and each write uses the same mask
        // as the block that produced its value.
        if ((dirtyFlags & 0x480L) != 0) {

            this.rootLayout.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            BaseBindingAdapter.visibility(this.topDivider, topDividerVisibility);
            BaseBindingAdapter.visibility(this.bottomDivider, bottomDividerVisibility);
        }
        if ((dirtyFlags & 0x688L) != 0) {

            // The URL and the placeholder drawable are always passed together, matching the shared
            // mask that refreshes them.
            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadUrlWithPlaceholder(this.imageView, imageUrlGet, imageGet);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleGet);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
        // The title's text (mask 0x482) and its color (mask 0x490) are refreshed on different
        // bits, so either one can change without the other.
        if ((dirtyFlags & 0x490L) != 0) {

            this.titleText.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, viewModelOriginalPriceString);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.remainingText, remainingJavaLangStringRemaining);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceString);
        }
    }
}
