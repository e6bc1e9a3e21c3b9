/*
 * Builds a fixed customer-service conversation screen on a refreshable recycler. The init hooks
 * fill the header with a back button and title, the empty view, the footer, and the gradient line
 * above the footer. onViewAttached then adds six hard-coded items, where a date row comes before
 * each of a system message, a user message and a user image. No data is loaded, so a pull to
 * refresh only stops the spinner.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.ConsultingDateViewModel;
import com.rensavio.android.viewmodel.item.ConsultingServiceBottomViewModel;
import com.rensavio.android.viewmodel.item.ConsultingSystemViewModel;
import com.rensavio.android.viewmodel.item.ConsultingUserImageViewModel;
import com.rensavio.android.viewmodel.item.ConsultingUserViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.widget.decoration.HeaderSpacingDecoration;

import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;

/**
 * Description：咨询客服
 */
public class ConsultingServiceViewModel extends io.galvafen.recycler.RecyclerRefreshViewModel<ActivityInterface<io.galvafen.binding.ActivityBinding>> {

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }



    @Override
    public void initEmpty(ViewGroup container) {
        super.initEmpty(container);
        ViewModelHelper.bind(container, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.CONSULTING_SERVICE));
    }

    @Override
    public void initFooter(ViewGroup container) {
        super.initFooter(container);
        ViewModelHelper.bind(container, this, new ConsultingServiceBottomViewModel());
    }

    @Override
    public void initFooterShadow(ViewGroup shadow) {
        super.initFooterShadow(shadow);
        // Names beginning io.galvafen.a are used as they stand; this one binds the up-gradient
        // divider layout above the footer.
        ViewModelHelper.bind(shadow, this, new io.galvafen.ui.recycler.LayoutViewModel(R.layout.include_gradient_up_line));
    }

    @Override
    public void initHeader(ViewGroup container) {
        // Casting getContext to Activity requires this view model to run in an Activity context.
        super.initHeader(container);
        ViewModelHelper.bind(container, this, new io.galvafen.recycler.IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new io.galvafen.recycler.ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new io.galvafen.recycler.ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.title_consulting_service)))
                .build());
    }



    @Override
    public void onRefresh() {
        super.onRefresh();
        // Clears the spinner right after the base refresh, since nothing here fetches data and the
        // six items stay as they are.
        getSwipeRefreshLayout().setRefreshing(false);
    }

    @Override
    public void onViewAttached(View view) {
        int spacingOtherDimen = getDimensionPixelOffsets(R.dimen.dp_15);
        // The same 15 dp offset is given for both spacing arguments.
        getRecyclerView().addItemDecoration(new HeaderSpacingDecoration(spacingOtherDimen, spacingOtherDimen));
        getAdapter().add(new ConsultingDateViewModel());
        getAdapter().add(new ConsultingSystemViewModel());
        getAdapter().add(new ConsultingDateViewModel());
        getAdapter().add(new ConsultingUserViewModel());
        getAdapter().add(new ConsultingDateViewModel());
        getAdapter().add(new ConsultingUserImageViewModel());

        // A single notifyDataSetChanged after all six adds refreshes the list once.
        // toggleEmptyView is called only after the items are in the adapter.
        getAdapter().notifyDataSetChanged();
        toggleEmptyView();
    }
}
