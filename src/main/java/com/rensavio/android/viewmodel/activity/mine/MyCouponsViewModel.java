/*
 * Shows the signed-in user's coupons as a paged, pull-to-refresh list under a header with a back
 * button and a title. The first attach, refresh and load-more all call getMeCouponsList. It
 * fetches the page given by getPage() on an IO thread, turns each coupon entry into a
 * CouponsViewModel on the main thread, and passes the batch with the stored page object to
 * onAddViewModel. A coupon-specific empty view covers a first page with no coupons, and a
 * network-error view with a retry click covers failed loads.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.CouponService;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.MeCouponsEntity;
import com.rensavio.android.viewmodel.item.CouponsViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.widget.decoration.HeaderSpacingDecoration;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.utils.util.Collections;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 描述：我的优惠券
 */

public class MyCouponsViewModel extends RecyclerRefreshViewModel<ActivityInterface<ActivityBinding>> {

	/**
	 * Raw-typed copy of the last non-null page response. It is set inside the stream so that the
	 * later doOnNext can pass it to onAddViewModel together with the built rows.
	 */
	PageDTO mPageDTO;

	@Override
	protected int getBackgroundRes() {
		return R.color.ebebeb;
	}

	@Override public BaseViewModel getNetWorkErrorViewModel() {
		return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
	}

	@Override
	public void initEmpty(ViewGroup viewGroup) {
		super.initEmpty(viewGroup);
		// Binds the coupon-specific empty layout into the container that the superclass call above
		// prepares.
		ViewModelHelper.bind(viewGroup, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.MINE_COUPONS_LIST));
	}

	@Override
	public void initHeader(ViewGroup container) {
		super.initHeader(container);
		ViewModelHelper.bind(container, new IncludeHeaderViewModel.Builder()
				.setBackgroundRes(R.color.colorPrimary)
				.addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
				.addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.my_coupons_activity)))
				.build());
	}

	@Override public void onLoadMore() {
		super.onLoadMore();
		getMeCouponsList();
	}

	@Override public void onRefresh() {
		super.onRefresh();
		getMeCouponsList();
	}

	@Override
	public void onViewAttached(View view) {
		// Spacing from HeaderSpacingDecoration, sized from dp_14, is added before the first load;
		// this runs on every attach.
		getRecyclerView().addItemDecoration(new HeaderSpacingDecoration(
				getDimensionPixelOffsets(R.dimen.dp_14)));
		getMeCouponsList();
	}

	/**
	 * 我的优惠券列表
	 */
	private void getMeCouponsList() {
		// Network failures are reported through onNetWorkErrorAction, which is handed to the
		// service call; any other error reaches the subscriber and is only printed.
		CouponService.getMeCoupons(getPage(), onNetWorkErrorAction())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.filter(new Func1<PageDTO<MeCouponsEntity>, Boolean>() {
					@Override
					public Boolean call(PageDTO<MeCouponsEntity> pageDTO) {
						return pageDTO != null;
					}
				})
				.filter(new Func1<PageDTO<MeCouponsEntity>, Boolean>() {
					@Override
					public Boolean call(PageDTO<MeCouponsEntity> pageDTO) {
						// This filter has side effects. It stores the response first, clears the
						// adapter when page 1 comes back with no data, and then lets the response
						// through only if it has data. Example: an empty page 1 clears the list
						// and stops here, while an empty page 3 just stops.
						mPageDTO = pageDTO;
						if (getPage() == 1 && Collections.isEmpty(pageDTO.getData())) {
							onAdapterClear();
						}
						return Collections.isNotEmpty(pageDTO.getData());
					}
				})
				.flatMap(new Func1<PageDTO<MeCouponsEntity>, Observable<MeCouponsEntity>>() {
					@Override
					public Observable<MeCouponsEntity> call(PageDTO<MeCouponsEntity> pageDTO) {
						return Observable.from(pageDTO.getData());
					}
				})
				.filter(new Func1<MeCouponsEntity, Boolean>() {
					@Override
					public Boolean call(MeCouponsEntity meCouponsEntity) {
						// Entries without a coupon are dropped, so a page of 10 entries with 2
						// null coupons yields 8 rows.
						return meCouponsEntity != null && meCouponsEntity.getCoupon() != null;
					}
				})
				.map(new Func1<MeCouponsEntity, CouponsViewModel>() {
					@Override
					public CouponsViewModel call(MeCouponsEntity meCouponsEntity) {
						CouponsViewModel item2ViewModel = new CouponsViewModel(2, meCouponsEntity.getCoupon());
						item2ViewModel.setUsedFlag(meCouponsEntity.getStatus());
						return item2ViewModel;
					}
				})
				.toList()
				.doOnNext(new Action1<List<CouponsViewModel>>() {
					@Override
					public void call(List<CouponsViewModel> list) {
						// toList emits even when nothing reached it. So this also runs with an
						// empty list when every entry was filtered out, and passes the stored page
						// with no rows.
						onAddViewModel(mPageDTO, list);
					}
				})
				.doOnCompleted(new Action0() {
					@Override
					public void call() {
						// Runs after the batch has been added, so the empty view is chosen against
						// the updated adapter.
						toggleEmptyView();
					}
				})
				.unsubscribeOn(AndroidSchedulers.mainThread())
				.compose(RxVMLifecycle.<List<CouponsViewModel>>bindViewModel(MyCouponsViewModel.this))
				.subscribe(Actions.empty(), RxActions.printThrowable());
	}

}
