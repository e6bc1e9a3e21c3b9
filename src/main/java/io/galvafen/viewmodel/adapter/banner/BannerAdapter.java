package io.galvafen.viewmodel.adapter.banner;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.youth.banner.adapter.BannerPagerAdapter;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Banner 适配器：每页绑定一个 ViewModel，父 ViewModel 为 adapterModel</p>
 * <p>lazyLoad 为 true 时，页面第一次显示时才绑定</p>
 */
public class BannerAdapter extends BannerPagerAdapter {
    private final BaseViewModel adapterModel;
    private final boolean lazyLoad;
    /**
     * A view model's index here is its page position, used by addItem and bindPage.
     */
    private final List<BaseViewModel> data = new ArrayList<>();

    public BannerAdapter(BaseViewModel adapterModel, boolean lazyLoad) {
        this.adapterModel = adapterModel;
        this.lazyLoad = lazyLoad;
    }

    public void addViewModel(BaseViewModel viewModel) {
        data.add(viewModel);
    }

    public List<BaseViewModel> getData() {
        return data;
    }

    /**
     * Creates one page frame per view model added since the last call; without lazy loading each
     * frame is bound at once.
     */
    @Override
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Starts at the current count so existing pages keep their frames and only newly added
        // view models get one.
        for (int i = getCount(); i < data.size(); i++) {
            FrameLayout page = new FrameLayout(viewPager.getContext());
            addItem(page, i);
            if (!lazyLoad) {
                bindPage(page, i);
            }
        }
        // Tells the pager the page set changed so it picks up the new frames.
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A page may still sit in the pager of an earlier binding of the banner.
        View old = getViewAt(position);
        // A view that still has a parent cannot be added to another; removeView runs only when
        // that parent is some other container.
        if (old != null && old.getParent() != null && old.getParent() != container) {
            ((ViewGroup) old.getParent()).removeView(old);
        }
        ViewGroup page = (ViewGroup) super.instantiateItem(container, position);
        bindPage(page, position);
        return page;
    }

    private void bindPage(ViewGroup page, int position) {
        // An already bound page keeps its view model's view.
        if (page.getChildCount() == 0) {
            ViewModelHelper.bind(page, adapterModel, data.get(position));
        }
    }

    @Override
    public int getRealCount() {
        return data.size();
    }

    @Override
    public boolean isLoopEnabled() {
        return looping;
    }

    /**
     * Drops the pages' view models; their teardown runs with the parent view model.
     */
    public void onDestroy() {
        // After this, getRealCount is 0.
        data.clear();
        viewPager = null;
    }
}
