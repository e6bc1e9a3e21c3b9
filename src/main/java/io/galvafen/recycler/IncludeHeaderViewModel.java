/*
 * Describes a header bar made of three slots of child view models (left, center and right), plus a
 * background resource and a visibility flag, all held in a Builder. The Builder collects settings
 * through chained calls, and build() wraps it. The view model then reads every value from that
 * same Builder, so its getters return the Builder's own lists rather than copies. The layout is
 * include_header, and onViewAttached does nothing here.
 */
package io.galvafen.recycler;

import android.support.annotation.DrawableRes;
import android.view.View;

import io.galvafen.ui.R;
import io.galvafen.binding.HeaderBinding;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：建议在 layout 中{@link android.support.v4.widget.NestedScrollView}中使用，或者 ＃{@link io.galvafen.recycler.RecyclerRefreshViewModel#getHeaderContainer()} 中使用</p>
 * <p>建议只在 onViewAttached 中初始化使用;</p>
 */
public class IncludeHeaderViewModel extends BaseViewModel<ViewInterface<HeaderBinding>> {
    /**
     * Non-null after construction, because both constructors fail fast through checkBuilder when
     * it is null.
     */
    private Builder builder;


    /**
     * Uses a default Builder: a colorPrimary background, the header visible, and empty slot lists.
     */
    public IncludeHeaderViewModel() {
        this.builder = new Builder();
        checkBuilder();
    }

    public IncludeHeaderViewModel(Builder builder) {
        this.builder = builder;
        checkBuilder();
    }

    /**
     * <p>描述：验证 Builder 构建</p>
     *
     * @return boolean
     */
    private boolean checkBuilder() {
        if (builder == null) {
            throw new NullPointerException("builder is null");
        }
        return true;
    }

    @Override
    public void onViewAttached(View rootView) {

    }

    public int getBackgroundRes() {
        return builder == null ? 0 : builder.backgroundRes;
    }

    public boolean isHeaderVisible() {
        return builder != null && builder.headerVisible;
    }

    public List<BaseViewModel> getLeftModels() {
        return builder == null ? null : builder.leftModels;
    }

    public List<BaseViewModel> getCenterModels() {
        return builder == null ? null : builder.centerModels;
    }

    public List<BaseViewModel> getRightModels() {
        return builder == null ? null : builder.rightModels;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_header;
    }


    public static class Builder {
        @DrawableRes
        private int backgroundRes = R.color.colorPrimary;
        private boolean headerVisible = true;
        /**
         * The built view model shares these lists. Models added to the Builder after build() also
         * appear in it, and several builds from one Builder share the same slots.
         */
        private List<BaseViewModel> leftModels = new ArrayList<>();
        private List<BaseViewModel> centerModels = new ArrayList<>();
        private List<BaseViewModel> rightModels = new ArrayList<>();

        public Builder setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }


        public Builder addLeftModel(BaseViewModel model) {
            leftModels.add(model);
            return this;
        }

        /**
         * <p>描述：创建 ViewModel</p>
         *
         * @return 返回 IncludeHeaderViewModel
         */
        public IncludeHeaderViewModel build() {
            return new IncludeHeaderViewModel(this);
        }

        public Builder addCenterModel(BaseViewModel model) {
            centerModels.add(model);
            return this;
        }

        public Builder addRightModel(BaseViewModel model) {
            rightModels.add(model);
            return this;
        }

        @Override
        public String toString() {
            return "Builder{" +
                    "background=" + backgroundRes +
                    ", headerVisible=" + headerVisible +
                    '}';
        }
    }


}
