/*
 * Serves pages from a list of view models, each page keyed by the view model itself and shown
 * through its root view. A page is bound on first display; while its view model is still attached,
 * its existing root view is moved into the container instead, and destroyItem removes only the
 * view.
 */
package io.galvafen.library.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewModelTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * One view model per page, bound with the parent for lifecycle. A page's view is made once and
 * reused when the page comes back; titles come from {@link ViewModelTitle} items.
 */
public class ViewModelPagerAdapter extends PagerAdapter {

    private final BaseViewModel parent;
    private List<BaseViewModel> items;

    public ViewModelPagerAdapter(BaseViewModel parent) {
        this(parent, new ArrayList<BaseViewModel>());
    }

    /**
     * The list is used as is (not copied).
     */
    public ViewModelPagerAdapter(BaseViewModel parent, List<? extends BaseViewModel> items) {
        this.parent = parent;
        // A null list becomes an empty one; the unchecked cast lets the wider list type be stored.
        this.items = items == null ? new ArrayList<BaseViewModel>() : (List<BaseViewModel>) items;
    }

    /**
     * The live list; call notifyDataSetChanged after changing it.
     */
    public List<BaseViewModel> getItems() {
        return items;
    }

    public void setItems(List<BaseViewModel> items) {
        this.items = items == null ? new ArrayList<BaseViewModel>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BaseViewModel item = items.get(position);
        View root = item.getRootView();
        if (root != null && item.isAttach()) {
            // A view can have only one parent, so it is taken out of any old container before
            // addView.
            if (root.getParent() instanceof ViewGroup) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
            container.addView(root);
        } else {
            ViewModelHelper.bind(container, parent, item);
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view model is not unbound here, which lets a later instantiateItem reuse its root
        // view.
        View root = ((BaseViewModel) object).getRootView();
        if (root != null) {
            container.removeView(root);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((BaseViewModel) object).getRootView();
    }

    @Override
    public int getItemPosition(Object object) {
        int index = items.indexOf(object);
        // Example: with items A, B, C and B removed, B gets POSITION_NONE so the pager drops its
        // page, and C reports index 1.
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        BaseViewModel item = items.get(position);
        return item instanceof ViewModelTitle ? ((ViewModelTitle) item).getTitle() : null;
    }
}
