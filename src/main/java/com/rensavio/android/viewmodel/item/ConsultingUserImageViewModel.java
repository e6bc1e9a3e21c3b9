/*
 * Item view model for an image message sent by the user in the consulting chat. It exposes a full
 * image address and a thumbnail address, both set to fixed remote images. It also has a Drawable
 * field that onViewAttached fills with the default large product drawable. Its placeholder
 * resource is the default head-portrait drawable.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemConsultingUserImageBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

public class ConsultingUserImageViewModel extends BaseViewModel<AdapterInterface<ItemConsultingUserImageBinding>> {
    /**
     * Stays empty until the view is attached, because the drawable is loaded through the view
     * model's getDrawables.
     */
    private ObservableField<Drawable> image = new ObservableField<>();
    private ObservableField<String> imageUrl = new ObservableField<String>("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1493121947098&di=308b4591818d86c27f1f94de3239e9a8&imgtype=0&src=http%3A%2F%2Fimg.tuku.cn%2Ffile_big%2F201502%2F0e93d8ab02314174a933b5f00438d357.jpg");
    private ObservableField<String> thumbUrl = new ObservableField<String>("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1493121947098&di=b9f9ec1ac49e0faf596d2b4f6d6cbba3&imgtype=0&src=http%3A%2F%2Fpic10.nipic.com%2F20101014%2F3367900_101327028816_2.jpg");

    public ObservableField<Drawable> getImage() {
        return image;
    }

    public ObservableField<String> getImageUrl() {
        return imageUrl;
    }

    public ObservableField<String> getThumbUrl() {
        return thumbUrl;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_consulting_user_image;
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_head_portrait_default;
    }

    /**
     * Runs on every attach and sets the drawable again each time.
     */
    @Override
    public void onViewAttached(View view) {
        image.set(getDrawables(R.drawable.ic_product_big_default));
    }
}
