/*
 * Backs one banner image in a list. The constructor copies the banner's image and provider into
 * bindable fields. Through ImageViewProvider it gives an image loader the image view and a
 * placeholder drawable. A click, routed through handleClick, opens a screen chosen by the banner's
 * type string. Each branch reads the matching nested info from the same BannerEntity and does
 * nothing when that info is null.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.ImageView;

import com.rensavio.android.R;
import com.rensavio.android.binding.BannerItemBinding;
import com.rensavio.android.entity.BannerEntity;
import com.rensavio.android.entity.CommonEntity;
import com.rensavio.android.entity.HtmlInfoEntity;
import com.rensavio.android.entity.NewsInfoEntity;
import com.rensavio.android.entity.ProductEntity;
import com.rensavio.android.view.activity.news.NewsDetailActivity;
import com.rensavio.android.view.activity.news.WebViewActivity;
import com.rensavio.android.view.activity.product.ProductDetailsActivity;
import com.rensavio.android.view.activity.product.ProductListMainActivity;

import io.galvafen.widget.view.ImageViewProvider;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;

public class BannerItemViewModel extends BaseViewModel<ViewInterface<BannerItemBinding>> implements ImageViewProvider {
    private ObservableField<String> provider = new ObservableField<>();
    private ObservableField<String> image = new ObservableField<>();
    /**
     * True only when the banner's jump flag equals the string "1"; any other value, including
     * null, leaves it false.
     */
    ObservableBoolean jumpEnabled = new ObservableBoolean(false);
    /**
     * Kept after construction so that click handling reads the banner's nested info when the click
     * happens.
     */
    BannerEntity bannerEntity;

    public BannerItemViewModel(BannerEntity bannerEntity) {
        this.bannerEntity = bannerEntity;
        image.set(bannerEntity.getImage());
        provider.set(bannerEntity.getProvider());
        jumpEnabled.set(Strings.isEquals("1", bannerEntity.getIsJump()));
    }

    /**
     * 处理点击事件
     */
    final void handleClick() {
        // A null or empty type makes a click do nothing. For example, type "category" opens the
        // category list, while an unknown non-empty type such as "html" falls through to the web
        // page branch.
        if (!Strings.isEmpty(bannerEntity.getType())) {
            String type = bannerEntity.getType();
            if (Strings.isEquals(type, "category")) {
                openCategoryList();
            } else if (Strings.isEquals(type, "product")) {
                openProductDetails();
            } else if (Strings.isEquals(type, "information")) {
                openNewsDetail();
            } else {
                openWebPage();
            }
        }
    }

    private void openProductDetails() {
        ProductEntity productEntity = bannerEntity.getProductInfo();
        if (productEntity != null) {
            // Only the product id is passed on, and nothing opens when the banner carries no
            // product info.
            getContext().startActivity(ProductDetailsActivity.newIntent(getContext(), productEntity.getId()));
        }
    }

    private void openCategoryList() {
        CommonEntity commonEntity = bannerEntity.getCategoryInfo();
        if (commonEntity != null) {
            // Passes the category id together with the fixed list kind "categories".
            getContext().startActivity(ProductListMainActivity.newIntent(getContext(), commonEntity.getId(), "categories"));
        }
    }

    private void openWebPage() {
        HtmlInfoEntity htmlInfoEntity = bannerEntity.getHtmlInfo();
        if (htmlInfoEntity != null) {
            // A null or empty title is replaced by the menu_detail string resource, so the web
            // screen is always given a title.
            getContext().startActivity(WebViewActivity.createIntent(getContext(), Strings.isEmpty(htmlInfoEntity.getTitle()) ?
                    getStrings(R.string.menu_detail) : htmlInfoEntity.getTitle(), htmlInfoEntity.getPageUrl()));
        }
    }

    private void openNewsDetail() {
        NewsInfoEntity informationInfo = bannerEntity.getInformationInfo();
        if (informationInfo != null) {
            // The whole news entity is handed to the detail screen rather than only an id.
            getContext().startActivity(NewsDetailActivity.createIntent(getContext(), informationInfo));
        }
    }

    public ObservableField<String> getImage() {
        return image;
    }

    /**
     * 获取点击事件
     * @return View.OnClickListener
     */
    public View.OnClickListener getClickListener() {
        // Each call creates a new listener bound to this view model.
        return new ConditionalClickListener(this);
    }

    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public ImageView getImageView() {
        // Returns null before a view is attached, so a caller must handle a missing image view.
        return !isAttach() ? null : getView().getBinding().bannerImage;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_banner_image;
    }

    /**
     * 获取占位图
     * @return int
     */
    @Override
    public int getPlaceHolderResId() {
        // Drawable resource the image loader can show in place of the banner image.
        return R.drawable.ic_banner_default;
    }
}
