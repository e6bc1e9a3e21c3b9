/*
 * Provides the header above a group of video cards. It keeps the category number and the category
 * type id, and fills its title and type texts from string resources when attached. A tap opens the
 * more-videos screen for that same category and type id.
 */
package com.rensavio.android.viewmodel.item.news;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemVideoTitleBinding;
import com.rensavio.android.view.activity.news.VideoMoreActivity;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

public class VideoTitleViewModel extends BaseViewModel<ViewInterface<ItemVideoTitleBinding>> {
    private RxProperty<String> title = new RxProperty<>("");
    private RxProperty<String> type = new RxProperty<>("");
    /**
     * Passed by addNewsItems: 1 for the news section and 2 for the hot section.
     */
    private int category;
    /**
     * Type id of the owning category, forwarded unchanged to the more-videos screen.
     */
    private String typeId;

    public VideoTitleViewModel(int category, String typeId) {
        this.category = category;
        this.typeId = typeId;
    }

    public void openMoreActivity() {
        // Both values go to the more screen, so the hot header of a category opens that category's
        // hot list.
        getContext().startActivity(VideoMoreActivity.createIntent(getContext(), category, typeId));
    }

    public RxProperty<String> getTitle() {
        return title;
    }

    public RxProperty<String> getType() {
        return type;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_video_title;
    }

    @Override
    public void onViewAttached(View view) {
        // 1: newest videos, 2: hot videos
        switch (category) {
            case 1:
                title.setValue(getStrings(R.string.new_video));
                type.setValue(getStrings(R.string.new_video_type));
                break;
            case 2:
                title.setValue(getStrings(R.string.hot_video));
                type.setValue(getStrings(R.string.hot_video_type));
                break;
            // Any other category leaves both texts empty, though a tap still opens the more screen
            // with that category.
            default:
                break;
        }
    }
}
