/*
 * Adds a trailing loading footer to a data-bound list adapter and asks a listener for more data
 * whenever that footer is bound. The footer holds the last position only while load-more is
 * enabled, and its view type is the loading layout id, so the item count, view type, holder
 * creation and binding all key off the same flag. A private LoadingView owns the spinning progress
 * drawable shown in the footer. The onFinishLoadMore methods stop the spinner, and the flagged one
 * also removes or restores the footer slot and notifies the list.
 */
package io.galvafen.library.ui.adapter.v7;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import io.galvafen.library.R;
import io.galvafen.library.core.drawable.MaterialProgressDrawable;
import io.galvafen.library.databinding.IncludeLoadingBinding;
import io.galvafen.library.ui.adapter.v7.ViewHolder.BaseViewHolder;

public abstract class LoadMoreAdapter<T, B extends ViewDataBinding> extends BaseAdapter<T, B> {


    /**
     * Called through loadMore; when null, binding the footer only starts the spinner.
     */
    LoadMoreListener mLoadMoreListener;
    /**
     * Built when a footer holder is created or first bound, and set to null by disableLoadMore so
     * a later footer gets a fresh one.
     */
    private LoadingView loadingView;
    private boolean enableLoadMore = true;

    public LoadMoreAdapter(Context context) {
        super(context);
    }

    public void destroy() {
        if (this.loadingView != null) {
            this.loadingView.destroy();
        }
        this.setContext(null);
    }

    public void disableLoadMore() {
        this.enableLoadMore = false;
        if (this.loadingView != null) {
            this.loadingView.stop();
            this.loadingView = null;
        }
    }

    public void enableLoadMore() {
        this.enableLoadMore = true;
    }

    /**
     * Adds one slot for the footer while enabled, so 10 items give a count of 11.
     */
    @Override
    public int getItemCount() {
        int itemCount = this.size();
        return this.enableLoadMore ? ++itemCount : itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position maps to the loading layout id, e.g. position 10 of a count of 11;
        // other positions defer to the base adapter.
        return (position == this.getItemCount() - 1) && this.enableLoadMore ? R.layout.include_loading : super.getItemViewType(position);
    }

    public void hideLoadMore() {
        if (this.loadingView != null) {
            this.loadingView.stop();
        }
    }

    public void loadMore() {
        if (this.mLoadMoreListener != null) {
            // The request runs 500 milliseconds later on the calling thread's looper, so the
            // listener is called after the current bind pass rather than inside it.
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    mLoadMoreListener.onLoadMore();
                }
            }, 500);
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each bind of the footer while enabled restarts the spinner and asks for another load;
        // while disabled the footer holder is left untouched.
        if (holder.getItemViewType() == R.layout.include_loading) {
            if (this.enableLoadMore) {
                IncludeLoadingBinding binding = (IncludeLoadingBinding) holder.getBinding();
                binding.imageView.setVisibility(View.VISIBLE);
                if (this.loadingView == null) {
                    // Rebuilt here when disableLoadMore cleared it after the holder was created.
                    this.loadingView = new LoadingView(this.getContext(), binding);
                }
                this.loadingView.start();
                this.loadMore();
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == R.layout.include_loading) {
            IncludeLoadingBinding binding = IncludeLoadingBinding.inflate(this.getInflater(), parent, false);
            // Each new footer holder replaces the current LoadingView, so the adapter drives only
            // the most recently created footer.
            this.loadingView = new LoadingView(this.getContext(), binding);
            holder = new BaseViewHolder<>(binding);
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }

        return holder;
    }

    /**
     * Stops the spinner but leaves the footer slot and the enable flag unchanged.
     */
    public void onFinishLoadMore() {
        if (this.loadingView != null) {
            this.loadingView.stop();
        }
    }

    /**
     * When there is no more data the footer is removed and load-more disabled; otherwise load-more
     * is enabled and, if it was off, a footer slot is announced at the end.
     */
    public void onFinishLoadMore(boolean isNoMore) {
        if (this.loadingView != null) {
            this.loadingView.stop();
        }
        if (isNoMore) {
            if (this.enableLoadMore) {
                // Sent before disabling so the index is the footer's position while it still
                // counts; a count of 11 removes position 10.
                this.notifyItemRemoved(this.getItemCount() - 1);
                this.disableLoadMore();
            }
        } else {
            if (!this.enableLoadMore) {
                this.enableLoadMore();
                // Load-more is enabled before this call, so the new footer's index is one less
                // than the count.
                this.notifyItemInserted(this.getItemCount() - 1);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder<B> holder) {
        // Stops the spinner when the footer leaves the window; the next bind starts it again.
        if (loadingView != null && holder.getItemViewType() == R.layout.include_loading) {
            loadingView.stop();
        }
        super.onViewDetachedFromWindow(holder);
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.mLoadMoreListener = loadMoreListener;
    }

    /**
     * Wraps one footer binding and creates its progress drawable lazily on the first start.
     */
    private class LoadingView {
        private Context context;
        private IncludeLoadingBinding binding;
        private MaterialProgressDrawable mFooterProgress;
        private boolean isFinish = false;

        public LoadingView(Context context, IncludeLoadingBinding binding) {
            this.context = context;
            this.binding = binding;
        }

        private Context getContext() {
            return context;
        }

        private void initProgressView() {
            // The drawable is built against the footer's root view, drawn fully opaque over a
            // transparent background.
            mFooterProgress = new MaterialProgressDrawable(this.getContext(), binding.getRoot());
            mFooterProgress.setAlpha(255);
            mFooterProgress.setBackgroundColor(Color.TRANSPARENT);

            Resources resources = this.getContext().getResources();
            int footColor = resources.getColor(R.color.colorPrimaryDark);
            int headColor = resources.getColor(R.color.colorPrimaryDark);
            int contentColor = resources.getColor(R.color.colorPrimaryDark);

            mFooterProgress.setColorSchemeColors(footColor, headColor, contentColor);
        }

        public void destroy() {
            this.stop();
            this.context = null;
        }

        public void start() {
            // Nothing happens once isFinish is set; the drawable is installed and started only
            // when it is not already running, so repeated binds do not restart it.
            if (!isFinish) {
                if (mFooterProgress == null) {
                    this.initProgressView();
                }
                if (!mFooterProgress.isRunning()) {
                    binding.imageView.setImageDrawable(mFooterProgress);
                    mFooterProgress.start();
                }
            }
        }

        public void stop() {
            // Stops the drawable and detaches it from the image view; does nothing if start never
            // created the drawable.
            if (binding.getRoot() != null && mFooterProgress != null && binding.imageView != null) {
                mFooterProgress.stop();
                binding.imageView.setImageDrawable(null);
            }
        }
    }
}
