/*
 * Base view model that lays out header, RecyclerView, footer and empty containers from one
 * binding. onAttach works in a fixed order: it calls the subclass hooks for header, footer and
 * empty view first, then builds the list with createRecyclerViewModel and binds it into
 * recyclerContainer. It then registers this object as the adapter's load-more listener and enables
 * load more. onLoadMore is empty here. The three ObservableBoolean flags start true and are only
 * exposed, never changed, by this class.
 */
package io.galvafen.recycler;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.binding.HeaderFooterRecyclerBinding;
import io.galvafen.library.ui.adapter.v7.LoadMoreListener;
import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.RecyclerViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * 头+recyclerView+尾
 *
 * <p>
 * <ul>
 * <li>headerContainer - 页眉</li>
 * <li>recyclerContainer - 内容</li>
 * <li>footerContainer - 页脚</li>
 * </ul>
 * 如需自定义普通item （不需要添加分割线等），需要重写
 * {@link #createRecyclerViewModel}
 * </p>
 */

public abstract class HeaderFooterRecyclerViewModel<T extends ViewInterface<HeaderFooterRecyclerBinding>>
        extends BaseViewModel<T>
        implements LoadMoreListener {
    /**
     * Null until onAttach, so getRecyclerView and getAdapter return null before then.
     */
    private RecyclerViewModel<BaseViewModel, ViewDataBinding> recyclerViewModel;
    private boolean loadMoreEnabled = true;
    private ObservableBoolean headerVisible = new ObservableBoolean(true);
    private ObservableBoolean footerVisible = new ObservableBoolean(true);

    private ObservableBoolean emptyVisible = new ObservableBoolean(true);

    public ViewGroup getHeaderContainer() {
        return ((HeaderFooterRecyclerBinding) getView().getBinding()).headerContainer;
    }


    public ViewGroup getFooterContainer() {
        return ((HeaderFooterRecyclerBinding) getView().getBinding()).footerContainer;
    }

    public ViewGroup getEmptyContainer() {
        return ((HeaderFooterRecyclerBinding) getView().getBinding()).emptyContainer;
    }

    /**
     * 设置是否需要加载更多，并改变相应的高度
     *
     * @param loadMoreEnabled boolean
     */
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        // Requires onAttach to have run, because getRecyclerView is null before then; the cast
        // also requires the RecyclerView to sit in a FrameLayout. Enabled makes the list fill its
        // parent, disabled makes it wrap its content.
        this.loadMoreEnabled = loadMoreEnabled;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getRecyclerView().getLayoutParams();
        if (loadMoreEnabled) {
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        } else {
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        }
        getRecyclerView().setLayoutParams(params);
    }

    /**
     * 获取RecyclerView
     *
     * @return recyclerView
     */
    public RecyclerView getRecyclerView() {
        return recyclerViewModel == null ? null : recyclerViewModel.getRecyclerView();
    }

    /**
     * 获取加载更多adapter
     *
     * @return ViewModelAdapter
     */
    public ViewModelAdapter getAdapter() {
        return recyclerViewModel == null ? null : recyclerViewModel.getAdapter();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_hf_recycler;
    }

    /**
     * allow override header
     */
    public void onCreateHeader(ViewGroup container) {

    }

    /**
     * allow override footer
     */
    public void onCreateFooter(ViewGroup container) {

    }

    public void onCreateEmpty(ViewGroup container) {

    }

    /**
     * Override to change the list layout or items; the default is a vertical linear list built
     * with the view's context.
     */
    protected RecyclerViewModel<BaseViewModel, ViewDataBinding> createRecyclerViewModel() {
        return RecyclerViewModel.linerLayout(getContext(), RecyclerView.VERTICAL);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        onCreateHeader(getHeaderContainer());
        onCreateFooter(getFooterContainer());
        onCreateEmpty(getEmptyContainer());
        //绑定recyclerView
        recyclerViewModel = createRecyclerViewModel();
        ViewModelHelper.bind(getView().getBinding().recyclerContainer, this, recyclerViewModel);
        // getAdapter is non-null here only if createRecyclerViewModel returned a model that has an
        // adapter.
        getAdapter().setLoadMoreListener(this);
        // Always starts with load more on, so the RecyclerView is set to MATCH_PARENT right after
        // binding.
        setLoadMoreEnabled(true);
    }

    @Override
    public void onLoadMore() {

    }

    public View getEmptyView() {
        return ((HeaderFooterRecyclerBinding) getView().getBinding()).emptyView;
    }

    public ObservableBoolean getHeaderVisible() {
        return headerVisible;
    }


    public ObservableBoolean getFooterVisible() {
        return footerVisible;
    }

    public ObservableBoolean getEmptyVisible() {
        return emptyVisible;
    }
}
