/*
 * Item view model for a message from the service side in the consulting chat. It holds an avatar
 * image address and a message text that both start with fixed values and are never changed here.
 * It supplies the default head-portrait drawable as its placeholder resource, and attaching does
 * nothing.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ConsultingSystemBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

public class ConsultingSystemViewModel extends BaseViewModel<AdapterInterface<ConsultingSystemBinding>> {
    /**
     * Fixed remote image address used as the initial avatar.
     */
    private ObservableField<String> avatarUrl = new ObservableField<String>("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1493121946677&di=8a82e64ef2881f3caa2e00706d7b7f2f&imgtype=0&src=http%3A%2F%2Fimg3.duitang.com%2Fuploads%2Fitem%2F201510%2F10%2F20151010211325_ZdA4R.jpeg");
    private ObservableField<String> message = new ObservableField<String>("您好，我是客服小可爱。请问有什么可以帮到你？");
    public ObservableField<String> getAvatarUrl() {
        return avatarUrl;
    }

    public ObservableField<String> getMessage() {
        return message;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_consulting_system;
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_head_portrait_default;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
