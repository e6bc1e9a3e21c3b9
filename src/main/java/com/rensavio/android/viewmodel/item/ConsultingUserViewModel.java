/*
 * Item view model for a text message from the user in the consulting chat. It exposes an avatar
 * address and a message text with fixed initial values, uses the head-portrait placeholder, and
 * does no work on attach.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ConsultingUserBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

public class ConsultingUserViewModel extends BaseViewModel<AdapterInterface<ConsultingUserBinding>> {
    /**
     * The initial avatar is a fixed remote image address, and nothing in this class updates it.
     */
    private ObservableField<String> avatarUrl = new ObservableField<String>("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1493121930183&di=95e8faba613632e2dba3c3fcb576188f&imgtype=0&src=http%3A%2F%2Fd.5857.com%2Fweimei_140707%2F004.jpg");
    private ObservableField<String> message = new ObservableField<String>("您好，请问你这个商品有M码吗？");
    public ObservableField<String> getAvatarUrl() {
        return avatarUrl;
    }

    public ObservableField<String> getMessage() {
        return message;
    }
    @Override
    public int getItemLayoutId() {
        return R.layout.item_consulting_user;
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_head_portrait_default;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
