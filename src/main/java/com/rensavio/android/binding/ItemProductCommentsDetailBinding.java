/*
 * Binds one product comment card: from a CommentDetailViewModel it loads a round avatar into
 * avatarImage and fills titleText, dateText, authorText, contentText and ratingBar, while flexBox
 * is left for callers. Eight observable slots each own one dirty bit, from 1 for slot 0 up to 128
 * for slot 7 (the item itself), and bit 256 means a full rebind. Each change handler only sets its
 * slot's bit; executeBindings then ANDs the snapshot with a per-view mask so a view is rewritten
 * only when one of its inputs, the item, or a full rebind is flagged.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.rensavio.android.R;
import com.rensavio.android.view.imagebinding.ImageBindingAdapters;
import com.rensavio.android.viewmodel.item.CommentDetailViewModel;
import com.rensavio.android.widget.MaterialClickRatingBar;

public class ItemProductCommentsDetailBinding extends ViewDataBinding
{

    private final LinearLayout container;
    private final ImageView avatarImage;
    private final TextView titleText;
    private final TextView dateText;
    private final TextView authorText;
    private final TextView contentText;
    // Pending-change bits; the highest bit requests a full rebind.
    private long dirtyFlags;
    private CommentDetailViewModel item;
    public final FlexboxLayout flexBox;
    public final MaterialClickRatingBar ratingBar;

    public ItemProductCommentsDetailBinding(DataBindingComponent component, View view)
    {
        // Eight local field slots, 0 to 7, one per observable this binding registers.
        super(component, view, 8);
        dirtyFlags = -1L;
        // Eight views are mapped; only flexBox, at index 7, is placed through viewsWithIds, and
        // the other seven have their tags cleared after capture.
        Object aobj[] = mapBindings(component, view, 8, includes, viewsWithIds);
        flexBox = (FlexboxLayout)aobj[7];
        container = (LinearLayout)aobj[0];
        container.setTag(null);
        avatarImage = (ImageView)aobj[1];
        avatarImage.setTag(null);
        titleText = (TextView)aobj[2];
        titleText.setTag(null);
        dateText = (TextView)aobj[4];
        dateText.setTag(null);
        authorText = (TextView)aobj[5];
        authorText.setTag(null);
        contentText = (TextView)aobj[6];
        contentText.setTag(null);
        ratingBar = (MaterialClickRatingBar)aobj[3];
        ratingBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static ItemProductCommentsDetailBinding bind(View view, DataBindingComponent databindingcomponent)
    {
        if(!"layout/item_product_comments_detail_0".equals(view.getTag()))
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        else
            return new ItemProductCommentsDetailBinding(databindingcomponent, view);
    }

    /**
     * Slot 0 holds the item's user name field, so its bit 1 leads to titleText being rebound.
     */
    private boolean onTitleChange(ObservableField<String> observablefield, int i)
    {
        boolean flag;
        switch(i)
        {
        case 0:
            synchronized(this)
            {
                dirtyFlags = 1L | dirtyFlags;
            }
            flag = true;
            break;

        default:
            flag = false;
            break;
        }
        return flag;
    }

    /**
     * Slot 4 holds the grade; bit 16 falls in mask 0x190. Example: a grade change alone gives l =
     * 0x10; 0x10 & 0x190 is nonzero so the rating is rebound, while 0x10 & 0x181 is 0 and
     * titleText is left as is.
     */
    private boolean onRatingChange(ObservableFloat observablefloat, int i)
    {
        boolean flag;
        switch(i)
        {
        case 0:
            synchronized(this)
            {
                dirtyFlags = 16L | dirtyFlags;
            }
            flag = true;
            break;

        default:
            flag = false;
            break;
        }
        return flag;
    }

    private boolean onItemChange(CommentDetailViewModel commentdetailviewmodel, int i)
    {
        boolean flag;
        switch(i)
        {
        case 0:
            synchronized(this)
            {
                dirtyFlags = 128L | dirtyFlags;
            }
            flag = true;
            break;

        default:
            flag = false;
            break;
        }
        return flag;
    }

    /**
     * Slot 1 holds the image placeholder; its bit 2 shares mask 0x1a2 with the avatar URL bit 32.
     */
    private boolean onImageChange(ObservableField<Drawable> observablefield, int i)
    {
        boolean flag;
        switch(i)
        {
        case 0:
            synchronized(this)
            {
                dirtyFlags = 2L | dirtyFlags;
            }
            flag = true;
            break;

        default:
            flag = false;
            break;
        }
        return flag;
    }

    /**
     * Slot 2 holds the content field, which executeBindings writes into authorText; bit 4 falls in
     * mask 0x184.
     */
    private boolean onDateChange(ObservableField<String> observablefield, int i)
    {
        boolean flag;
        switch(i)
        {
        case 0:
            synchronized(this)
            {
                dirtyFlags = 4L | dirtyFlags;
            }
            flag = true;
            break;

        default:
            flag = false;
            break;
        }
        return flag;
    }

    /**
     * Slot 3 holds the product attributes field, written into contentText; bit 8 falls in mask
     * 0x188.
     */
    private boolean onAuthorChange(ObservableField<String> observablefield, int i)
    {
        boolean flag;
        switch(i)
        {
        case 0:
            synchronized(this)
            {
                dirtyFlags = 8L | dirtyFlags;
            }
            flag = true;
            break;

        default:
            flag = false;
            break;
        }
        return flag;
    }

    /**
     * Slot 5 holds the avatar URL; bit 32 reloads the avatar together with the placeholder.
     */
    private boolean onSubtitleChange(ObservableField<String> observablefield, int i)
    {
        boolean flag;
        switch(i)
        {
        case 0:
            synchronized(this)
            {
                dirtyFlags = 32L | dirtyFlags;
            }
            flag = true;
            break;

        default:
            flag = false;
            break;
        }
        return flag;
    }

    /**
     * Slot 6 holds the created-at field shown in dateText; bit 64 falls in mask 0x1c0.
     */
    private boolean onContentChange(ObservableField<String> observablefield, int i)
    {
        boolean flag;
        switch(i)
        {
        case 0:
            synchronized(this)
            {
                dirtyFlags = 64L | dirtyFlags;
            }
            flag = true;
            break;

        default:
            flag = false;
            break;
        }
        return flag;
    }

    public void setItem(CommentDetailViewModel commentdetailviewmodel)
    {
        // Replacing slot 7 unhooks the previous item so its changes stop marking bit 128 here.
        updateRegistration(7, commentdetailviewmodel);
        item = commentdetailviewmodel;
        synchronized(this)
        {
            dirtyFlags = 128L | dirtyFlags;
        }
        // Notifies listeners of variable id 2, the same id setVariable accepts, before asking for
        // a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long l;
        synchronized(this)
        {
            // Taking and zeroing the flags under the lock means a change raised during this pass
            // sets new bits and schedules another pass.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        ObservableField<String> observablefield = null;
        Drawable drawable = null;
        ObservableField<String> observablefield1 = null;
        String s = null;
        String s1 = null;
        // The item is read once into a local so every value in this pass comes from the same view
        // model.
        CommentDetailViewModel commentdetailviewmodel1 = item;
        String s2;
        String s3;
        String s4;
        float f;
        // 0x1ff covers bits 1 through 256; with none set, every value stays null or 0 and no view
        // below is written.
        if((l & 0x1ffL) != 0L)
        {
            // 0x181 is bits 1, 128 and 256: a user name change, a new item or a full rebind.
            if((l & 0x181L) != 0L)
            {
                if(commentdetailviewmodel1 != null)
                    observablefield = commentdetailviewmodel1.getUserName();
                updateRegistration(0, observablefield);
                if(observablefield != null)
                    s1 = observablefield.get();
            }
            // 0x1a2 is bits 2, 32, 128 and 256. Placeholder and URL are registered in slots 1 and
            // 5 together because both feed one loadRoundUrl call; a null item leaves both null and
            // drops both listeners.
            if((l & 0x1a2L) != 0L)
            {
                ObservableField<Drawable> observablefield2;
                if(commentdetailviewmodel1 != null)
                {
                    observablefield2 = commentdetailviewmodel1.getImagePlaceHolder();
                    observablefield1 = commentdetailviewmodel1.getAvatarUrl();
                } else
                {
                    observablefield2 = null;
                }
                updateRegistration(1, observablefield2);
                updateRegistration(5, observablefield1);
                if(observablefield2 != null)
                    drawable = observablefield2.get();
                if(observablefield1 != null)
                    s = observablefield1.get();
            }
            if((l & 0x184L) != 0L)
            {
                ObservableField<String> observablefield3;
                if(commentdetailviewmodel1 != null)
                    observablefield3 = commentdetailviewmodel1.getContent();
                else
                    observablefield3 = null;
                updateRegistration(2, observablefield3);
                if(observablefield3 != null)
                    s4 = observablefield3.get();
                else
                    s4 = null;
            } else
            {
                s4 = null;
            }
            if((l & 0x188L) != 0L)
            {
                ObservableField<String> observablefield3;
                if(commentdetailviewmodel1 != null)
                    observablefield3 = commentdetailviewmodel1.getProductAttributes();
                else
                    observablefield3 = null;
                updateRegistration(3, observablefield3);
                if(observablefield3 != null)
                    s3 = observablefield3.get();
                else
                    s3 = null;
            } else
            {
                s3 = null;
            }
            // A null item or null grade gives 0.0F, so the rating bar shows zero rather than
            // keeping its old value.
            if((l & 0x190L) != 0L)
            {
                ObservableFloat observablefloat;
                if(commentdetailviewmodel1 != null)
                    observablefloat = commentdetailviewmodel1.getGrade();
                else
                    observablefloat = null;
                updateRegistration(4, observablefloat);
                if(observablefloat != null)
                    f = observablefloat.get();
                else
                    f = 0.0F;
            } else
            {
                f = 0.0F;
            }
            if((l & 0x1c0L) != 0L)
            {
                ObservableField<String> observablefield3;
                if(commentdetailviewmodel1 != null)
                    observablefield3 = commentdetailviewmodel1.getCreatedAt();
                else
                    observablefield3 = null;
                updateRegistration(6, observablefield3);
                if(observablefield3 != null)
                    s2 = observablefield3.get();
                else
                    s2 = null;
            } else
            {
                s2 = null;
            }
        } else
        {
            s4 = null;
            f = 0.0F;
            s1 = null;
            s = null;
            s2 = null;
            drawable = null;
            s3 = null;
        }
        // Each view is written under the same mask used to read its value, so a view is only set
        // when its value was freshly read.
        if((l & 0x1a2L) != 0L)
            ImageBindingAdapters.loadRoundUrl(avatarImage, s, drawable);
        if((l & 0x181L) != 0L)
            TextViewBindingAdapter.setText(titleText, s1);
        if((l & 0x1c0L) != 0L)
            TextViewBindingAdapter.setText(dateText, s2);
        if((l & 0x184L) != 0L)
            TextViewBindingAdapter.setText(authorText, s4);
        if((l & 0x188L) != 0L)
            TextViewBindingAdapter.setText(contentText, s3);
        if((l & 0x190L) != 0L)
            RatingBarBindingAdapter.setRating(ratingBar, f);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            boolean flag;
            if(dirtyFlags != 0L)
                flag = true;
            else
                flag = false;
            return flag;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Bit 256 alone is inside every mask, so the next pass rereads all seven values.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        boolean flag;
        switch(i)
        {
        // Slots 0 to 7 route to their handlers, each of which only sets that slot's bit; slot 7 is
        // the item, and other slots return false.
        case 0:
            flag = onTitleChange((ObservableField)obj, j);
            break;

        case 1:
            flag = onImageChange((ObservableField)obj, j);
            break;

        case 2:
            flag = onDateChange((ObservableField)obj, j);
            break;

        case 3:
            flag = onAuthorChange((ObservableField)obj, j);
            break;

        case 4:
            flag = onRatingChange((ObservableFloat)obj, j);
            break;

        case 5:
            flag = onSubtitleChange((ObservableField)obj, j);
            break;

        case 6:
            flag = onContentChange((ObservableField)obj, j);
            break;

        case 7:
            flag = onItemChange((CommentDetailViewModel)obj, j);
            break;

        default:
            flag = false;
            break;
        }
        return flag;
    }

    @Override
    public boolean setVariable(int i, Object obj)
    {
        boolean flag;
        switch(i)
        {
        default:
            flag = false;
            break;

        // Variable id 2 is the only one accepted; other ids return false.
        case 2:
            setItem((CommentDetailViewModel)obj);
            flag = true;
            break;
        }
        return flag;
    }

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static 
    {
        viewsWithIds = new SparseIntArray();
        // Places the view with id flex_box at index 7 of the mapped array.
        viewsWithIds.put(R.id.flex_box, 7);
    }

}
