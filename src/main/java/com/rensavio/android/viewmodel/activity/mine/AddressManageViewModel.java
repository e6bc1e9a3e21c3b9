/*
 * Runs the receipt-address list screen. It loads addresses through AddressService into
 * AddressItemViewModel rows and switches an edit mode that changes the header title and footer and
 * lets rows be checked for batch deletion. It opens EditAddressActivity to create or edit an
 * address and applies the returned result code to the list. Three pieces of state are shared:
 * isEditMode, which every row receives; isSelectAll, which is bound to the select-all footer; and
 * checkedIds, which holds the checked rows. initHeader and initFooter must build the header button
 * and footer models before the edit-mode stream and the first load use them.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.R;
import com.rensavio.android.api2.AddressService;
import com.rensavio.android.entity.ReceiptAddressEntity;
import com.rensavio.android.util.DialogUtil;
import com.rensavio.android.view.activity.mine.EditAddressActivity;
import com.rensavio.android.viewmodel.item.AddressItemViewModel;
import com.rensavio.android.viewmodel.item.SelectAllItemViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.viewmodel.reuse.CommonIconButtonViewModel;
import com.rensavio.android.widget.decoration.HeaderSpacingDecoration;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.ui.recycler.LayoutViewModel;
import io.galvafen.library.core.container.ActivityResult;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxActivityResult;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.common.LoadingHelper;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Strings;

import java.util.HashSet;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The base class supplies the header, footer, empty and shadow containers, the adapter and the
 * swipe refresh layout; this class fills each of those hooks with address-specific view models.
 */
public class AddressManageViewModel extends RecyclerRefreshViewModel<ViewInterface<ActivityBinding>> {
    /**
     * Footer shown outside edit mode; it stays null until initFooter runs, which
     * changeFooterEditMode checks before swapping footers.
     */
    CommonIconButtonViewModel mNewAddressViewModel;
    /**
     * Footer shown in edit mode; it carries the select-all toggle and the delete button.
     */
    SelectAllItemViewModel mSelectAllViewModel;
    /**
     * 编辑状态监听
     */
    RxProperty<Boolean> isEditMode = new RxProperty<>(false);
    /**
     * 全选状态
     */
    RxProperty<Boolean> isSelectAll = new RxProperty<>(false);
    /**
     * 是否选择收货地址
     */
    private boolean selectDeliveryAddress = false;
    /**
     * Header右边视图
     */
    private ItemHeaderViewModel headerRightVModel;
    /**
     * 已选中的address id
     */
    HashSet<String> checkedIds = new HashSet<>();
    /**
     * Footer上的阴影分割线
     */
    private LayoutViewModel footerShadowViewModel;

    /**
     * selectDeliveryAddress decides the header title, the header button label and whether a normal
     * tap on a row returns the address to the caller or opens its editor.
     */
    public AddressManageViewModel(boolean selectDeliveryAddress) {
        this.selectDeliveryAddress = selectDeliveryAddress;
    }

    @Override
    public void initHeader(ViewGroup headerContainer) {
        // The title goes in as the right model and the edit/manage button as the center model;
        // headerRightVModel is assigned here so changeHeaderEditMode can retitle it later.
        ViewModelHelper.bind(headerContainer, this,
                new IncludeHeaderViewModel.Builder()
                        .setBackgroundRes(R.color.fd4c5b)
                        .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                        .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getHeaderTitle()))
                        .addCenterModel(headerRightVModel = getHeadRightVModel())
                        .build());
    }


    @Override
    public void initEmpty(ViewGroup emptyContainer) {
        // Empty state of the address-manage type, shown or hidden by toggleEmptyView after loads
        // and deletions.
        ViewModelHelper.bind(emptyContainer, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.ADDRESS_MANAGE));
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        // The retry click from the base class is attached here; getReceiptAddress passes
        // onNetWorkErrorAction to the service so a failed load can bring up this view.
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void onViewAttached(View view) {
        // initView starts the first load before observeEditMode subscribes, so both run once per
        // attach.
        initView();
        observeEditMode();
    }


    /**
     * ===============================Init========================================
     */

    @Override
    public void initFooter(ViewGroup footerContainer) {
        // Created here but bound only later: bindFooter binds it after the first load completes,
        // and changeFooterEditMode swaps it with the select-all footer.
        mNewAddressViewModel = new CommonIconButtonViewModel(getStrings(R.string.new_address), newAddressAction());
        // Shares the isSelectAll property, so setValue calls in editModeAction, getReceiptAddress
        // and deleteAllHandle update its checkbox; its toggle runs selectAllAction and its delete
        // button runs deleteAction.
        mSelectAllViewModel = new SelectAllItemViewModel(isSelectAll, selectAllAction(), deleteAction());
    }

    @Override
    public void initFooterShadow(ViewGroup shadowContainer) {
        // Only created here; bindFooter attaches it to the shadow container once.
        footerShadowViewModel = new LayoutViewModel(R.layout.include_gradient_up_line);
    }

    private void initView() {
        setEnableFooterElevation(false);
        setAnimateLayoutChanges(false);
        getRecyclerView().addItemDecoration(new HeaderSpacingDecoration(getDimensionPixelOffsets(R.dimen.dp_7), 0));
        getRecyclerView().setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // refresh is false, so the adapter, checkedIds and isSelectAll are left as they are before
        // the rows are added.
        getReceiptAddress(false);
    }

    /**
     * observe edit mode, then control footer and header
     */
    private void observeEditMode() {
        // skip(1) drops the first value this subscription receives, so only later toggles rebuild
        // the header and footer and animate the rows.
        isEditMode.asObservable()
                .skip(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Boolean>() {//change footer and header
                    @Override
                    public void call(Boolean isEditMode) {
                        // Pull-to-refresh is disabled during edit mode; a refresh clears
                        // checkedIds and the adapter, which would drop the user's selection.
                        getSwipeRefreshLayout().setEnabled(!isEditMode);
                        changeFooterEditMode(isEditMode);
                        changeHeaderEditMode(isEditMode);
                    }
                })
                .concatMap(new Func1<Boolean, Observable<AddressItemViewModel>>() {
                    @Override
                    public Observable<AddressItemViewModel> call(Boolean isEditMode) {
                        // Each toggle fans out into every current row; concatMap keeps one
                        // toggle's rows together before the next toggle's rows.
                        return Observable.from(getItemVModels());
                    }
                })
                .filter(new Func1<AddressItemViewModel, Boolean>() {
                    @Override
                    public Boolean call(AddressItemViewModel addressItemViewModel) {
                        // Null rows and rows whose view is detached are skipped, so only visible
                        // rows run the 300 ms expand animation.
                        return addressItemViewModel != null && addressItemViewModel.isAttach();
                    }
                })
                .doOnNext(new Action1<AddressItemViewModel>() {
                    @Override
                    public void call(AddressItemViewModel addressItemViewModel) {
                        addressItemViewModel.animateExpand(300L);
                    }
                })
                .compose(RxVMLifecycle.<AddressItemViewModel>bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    /**
     * create addresses for user
     */
    private Action0 newAddressAction() {
        return new Action0() {
            @Override
            public void call() {
                // A null address opens the editor empty, unlike showAddressDetail, which passes an
                // existing address.
                RxActivityResult.startIntent((Activity) getContext(), EditAddressActivity.newIntent(getContext(), null))
                        .subscribe(new Action1<ActivityResult>() {
                            @Override
                            public void call(ActivityResult activityResult) {
                                // Only result code 222 counts as a created address; any other
                                // result leaves the list untouched.
                                if (activityResult.getResultCode() == 222) {
                                    UIHelper.snackBar(getRootView(), getStrings(R.string.create_complete));
                                    notifyAddressCreate(activityResult);
                                }
                            }
                        });
            }
        };
    }

    private Action1<Boolean> selectAllAction() {
        return new Action1<Boolean>() {
            @Override
            public void call(Boolean isSelectAll) {
                // Ignored outside edit mode. Every non-null row's id is added first and the set is
                // cleared when deselecting, so with 3 rows, select-all leaves 3 ids and
                // deselect-all leaves 0.
                if (isEditMode.getValue()) {
                    for (AddressItemViewModel item : getItemVModels()) {
                        if (item != null) {
                            item.setChecked(isSelectAll);
                            checkedIds.add(item.getAddressId());
                        }
                    }
                    if (!isSelectAll) checkedIds.clear();
                }

            }
        };
    }

    /**
     * delete selected address
     */
    private Action0 deleteAction() {
        return new Action0() {
            @Override
            public void call() {
                // With nothing checked a hint is shown; otherwise deletion runs only from the
                // confirmation dialog's callback.
                boolean isNotSelect = Collections.isEmpty(checkedIds);
                if (isNotSelect) {//提示要删除的地址
                    UIHelper.snackBar(getRootView(), getStrings(R.string.address_delete_hint));
                } else {
                    DialogUtil.showDeleteAddressConfirm(getContext(), new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            deleteAddress();
                        }
                    });
                }
            }
        };
    }

    /**
     * ================================Action=====================================
     */

    private void changeDefaultState(int position, ReceiptAddressEntity entity) {
        // Keeps at most one row marked default when the entity's isDefault equals "1": the first
        // row flagged default is cleared, then the target is set. Example: rows 0 (default), 1 and
        // 2 with a new default at 2 end with only row 2 default. If the target itself was the
        // default, it is cleared and then set again. A non-default entity only clears its own row.
        if (getItemVModel(position) != null) {
            if (isDefault(entity)) {
                //将已选中的收货地址状态更改为false
                for (AddressItemViewModel addressItemViewModel : getItemVModels()) {
                    if (addressItemViewModel.defaultAddress.getValue()) {
                        addressItemViewModel.setDefault(false);
                        break;
                    }
                }
                //将将要选则为默认选项的内容更改
                if (getItemVModel(position) != null) {
                    getItemVModel(position).setDefault(true);
                }
            } else {
                getItemVModel(position).setDefault(false);
            }
        }
    }

    /**
     * handle select mode: 1.goto detail 2.select address
     */
    final Action2<Integer, Boolean> selectAction() {
        // Each row gets this callback and calls it with its position and a state flag; the live
        // isEditMode value decides between checking the row and the normal tap.
        return new Action2<Integer, Boolean>() {
            @Override
            public void call(Integer position, Boolean state) {
                if (isEditMode.getValue()) {//edit mode
                    editModeAction(position, state);
                } else {
                    selectModeAction(position);
                }
            }
        };
    }

    /**
     * 无收货地址
     */
    final void isEmptyAddress() {
        // When the adapter has no data, an empty-flag ReceiptAddressEntity is posted on the RxBus
        // tag "order_address" so subscribers on that tag learn that no address remains.
        if (Collections.isEmpty(getAdapter().getData())) {
            RxBus.getDefault().send(new ReceiptAddressEntity(true), "order_address");
        }
    }

    /**
     * handle select mode
     */
    final void selectModeAction(int position) {
        // The chosen address goes back as the "data" extra with result code 444 and the activity
        // closes; without selectDeliveryAddress the row's editor opens instead.
        if (selectDeliveryAddress) {//select address, then return to place order page
            Intent intent = new Intent();
            intent.putExtra("data", getItemVModel(position).getAddress());
            ((Activity) getContext()).setResult(444, intent);
            ((Activity) getContext()).finish();
        } else {//goto detail page
            showAddressDetail(position);
        }
    }

    /**
     * handle edit mode
     */
    final void editModeAction(int position, Boolean isChecked) {
        // In delivery-selection mode an edit-mode tap with state false opens the editor instead of
        // toggling the check.
        if (selectDeliveryAddress && !isChecked) {//select address
            showAddressDetail(position);
        } else {
            if (getItemVModel(position) != null) {
                String addressId = getItemVModel(position).getAddressId();
                // The toggle flips the row's current checked value rather than using the passed
                // state, and checkedIds mirrors it by membership.
                getItemVModel(position).setChecked(!getItemVModel(position).getChecked().getValue());
                if (checkedIds.contains(addressId)) {
                    checkedIds.remove(addressId);
                } else {
                    checkedIds.add(addressId);
                }
                //根据是否选中来空值全选状态
                isSelectAll.setValue(checkedIds.size() == getAdapter().size());
            }
        }
    }

    /**
     * 显示详细地址
     */
    private void showAddressDetail(final int position) {
        if (getItemVModel(position) != null) {
            // position is captured when the editor opens, and each result code below acts on that
            // index: 111 removes that one row, 333 updates it in place, 555 reloads the whole
            // list, and other codes are ignored.
            RxActivityResult.startIntent((Activity) getContext(), EditAddressActivity.newIntent(getContext(), getItemVModel(position).getAddress()))
                    .subscribe(new Action1<ActivityResult>() {
                        @Override
                        public void call(ActivityResult activityResult) {
                            switch (activityResult.getResultCode()) {
                                case 111:
                                    UIHelper.snackBar(getRootView(), getStrings(R.string.delete_success));
                                    // The row is removed at the captured index; deleteAllHandle
                                    // then leaves edit mode if the list became empty and refreshes
                                    // the empty view and bus notice.
                                    getAdapter().remove(position);
                                    getAdapter().notifyItemRemoved(position);
                                    deleteAllHandle();
                                    break;
                                case 333:
                                    UIHelper.snackBar(getRootView(), getStrings(R.string.modify_complete));
                                    notifyAddressChange(activityResult, position);
                                    break;
                                case 555:
                                    UIHelper.snackBar(getRootView(), getStrings(R.string.delete_success));
                                    onRefresh();
                                    break;
                            }
                        }
                    });
        }
    }

    /**
     * create handle, refresh data again
     */
    final void notifyAddressCreate(ActivityResult activityResult) {
        // The created entity arrives in the "data" extra and is appended as the last row, sharing
        // isEditMode and selectAction with the other rows.
        ReceiptAddressEntity data = (ReceiptAddressEntity) activityResult.getData().getParcelableExtra("data");
        getAdapter().add(new AddressItemViewModel(data, isEditMode, selectAction()));
        getAdapter().notifyItemInserted(getAdapter().size() - 1);
        // Passing the new last index lets a newly created default demote the previous default row;
        // toggleEmptyView then hides the empty state when this is the first address.
        changeDefaultState(getAdapter().size() - 1, data);
        toggleEmptyView();
    }

    /**
     * edit handle
     */
    final void notifyAddressChange(ActivityResult activityResult, int position) {
        if (getItemVModel(position) != null) {
            // The row keeps its position; only its address and, through changeDefaultState, the
            // default flags change.
            ReceiptAddressEntity data = (ReceiptAddressEntity) activityResult.getData().getParcelableExtra("data");
            getItemVModel(position).setAddress(data);
            changeDefaultState(position, data);
        }
    }

    /**
     * 删除选中的地址
     */
    final void deleteAddress() {
        // The whole checkedIds set goes to the service in one call, and the loading dialog shows
        // when the request is subscribed.
        AddressService.deleteAddresses(checkedIds)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        LoadingHelper.showMaterLoading(getContext(),getStrings(R.string.hint_Loading));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // Runs on the main thread after the service succeeds; if nothing remains,
                        // edit mode is switched off, which restores the header and footer through
                        // observeEditMode.
                        removeSelectedAddress();
                        if (getAdapter().isEmpty())
                            isEditMode.setValue(false);
                        UIHelper.snackBar(getRootView(), getStrings(R.string.delete_success));
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        deleteAllHandle();
                    }
                })
                .compose(RxVMLifecycle.<Object>bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    /**
     * Delete empty handle
     */
    final void deleteAllHandle() {
        // Shared by single-row removal (result 111) and batch deletion; select-all and edit mode
        // reset only when the list is empty, while the loading dialog is hidden and the empty view
        // refreshed every time.
        if (getAdapter().isEmpty()) {
            isSelectAll.setValue(false);
            isEditMode.setValue(false);
        }
        LoadingHelper.hideMaterLoading();
        toggleEmptyView();
        isEmptyAddress();
    }

    /**
     * 删除选中的地址, 若删除默认地址，整个列表全部刷新
     */
    final void removeSelectedAddress() {
        // Walks from the last index down so that removing row i does not shift the indices still
        // to visit; with rows 1 and 3 checked, row 3 goes first, then row 1.
        for (int i = getAdapter().size() - 1; i > -1; i--) {
            if (getItemVModel(i) != null) {
                if (getItemVModel(i).checked.getValue()) {//the address was checked
                    ReceiptAddressEntity address = getItemVModel(i).getAddress();
                    // A checked default row triggers a full reload and stops the loop; rows
                    // already removed at higher indices stay gone, and the reload clears
                    // checkedIds and the adapter.
                    if (isDefault(address)) {//have default address, then refresh the address list
                        onRefresh();
                        break;
                    }
                    checkedIds.remove(getItemVModel(i).getAddressId());
                    getAdapter().notifyItemRemoved(i);
                    getAdapter().remove(i);
                }
            }
        }
    }

    /**
     * 更改Header  （编辑 ->完成 or 收货地址选择 ->管理）
     */
    final void changeHeaderEditMode(Boolean isEditMode) {
        // The labels match getHeadRightVModel: "complete" in edit mode, otherwise "manage" or
        // "edit" depending on selectDeliveryAddress.
        if (headerRightVModel != null && headerRightVModel.isAttach()) {
            headerRightVModel.setTitle(isEditMode ? getStrings(R.string.complete) : (selectDeliveryAddress ? getStrings(R.string.manage) : getStrings(R.string.edit)));
        }
    }

    /**
     * 更换Footer
     */
    final void changeFooterEditMode(final Boolean isEditMode) {
        if (mSelectAllViewModel != null && mNewAddressViewModel != null) {
            // The old footer is removed at once and the new one is bound 150 ms later, during the
            // row expand animation; both footer models must exist, so nothing happens before
            // initFooter.
            getFooterContainer().removeAllViews();
            getFooterContainer().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewModelHelper.bind(getFooterContainer(), AddressManageViewModel.this, isEditMode ? mSelectAllViewModel : mNewAddressViewModel);
                }
            }, 150L);
        }
    }

    /**
     * bind footer view
     */
    final void bindFooter() {
        // Every completed load calls this method, so the child-count checks keep repeated
        // refreshes from stacking duplicate footers or shadows; a bound edit-mode footer is left
        // in place.
        if (getFooterContainer().getChildCount() == 0) {
            ViewModelHelper.bind(getFooterContainer(), AddressManageViewModel.this, mNewAddressViewModel);
        }
        if (getFooterShadowContainer().getChildCount() == 0) {
            ViewModelHelper.bind(getFooterShadowContainer(), footerShadowViewModel);
        }
    }

    /**
     * 获取收货地址
     */
    private void getReceiptAddress(final boolean refresh) {
        // Null and empty lists are filtered out before fan-out, and toList still emits one list,
        // which may be empty, on completion. Each non-null entity becomes a row sharing isEditMode
        // and selectAction.
        AddressService.getAddresses(onNetWorkErrorAction()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<List<ReceiptAddressEntity>, Boolean>() {
                    @Override
                    public Boolean call(List<ReceiptAddressEntity> addresses) {
                        return Collections.isNotEmpty(addresses);
                    }
                })
                .flatMap(new Func1<List<ReceiptAddressEntity>, Observable<ReceiptAddressEntity>>() {
                    @Override
                    public Observable<ReceiptAddressEntity> call(List<ReceiptAddressEntity> addressEntities) {
                        return Observable.from(addressEntities);
                    }
                })
                .filter(new Func1<ReceiptAddressEntity, Boolean>() {
                    @Override
                    public Boolean call(ReceiptAddressEntity entity) {
                        return entity != null;
                    }
                }).map(new Func1<ReceiptAddressEntity, AddressItemViewModel>() {
            @Override
            public AddressItemViewModel call(ReceiptAddressEntity entity) {
                return new AddressItemViewModel(entity, isEditMode, selectAction());
            }
        })
                .toList()
                .doOnNext(new Action1<List<AddressItemViewModel>>() {
                    @Override
                    public void call(List<AddressItemViewModel> addressItemViewModels) {
                        // Only a refresh resets select-all, the checked ids and the adapter before
                        // the new rows are added; the first load appends to whatever the adapter
                        // already holds.
                        if (refresh) {
                            isSelectAll.setValue(false);
                            checkedIds.clear();
                            onAdapterClear();
                        }
                        onAdapterNotifyAnimations(addressItemViewModels);
                        //处于编辑状态并且集合为空时退出编辑状态
                        if (isEditMode.getValue() && getAdapter().isEmpty()) {
                            isEditMode.setValue(false);
                        }
                    }
                }).doOnCompleted(new Action0() {
            @Override
            public void call() {
                // doOnCompleted runs only on success; after an error the empty view, the bus
                // notice and the footer binding are not updated.
                if (isAttach())
                    toggleEmptyView();
                isEmptyAddress();
                bindFooter();
            }
        })
                .compose(RxVMLifecycle.<List<AddressItemViewModel>>bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    /**
     * get address title
     */
    private String getHeaderTitle() {
        return getStrings(selectDeliveryAddress ? R.string.select_delivery_address : R.string.address_manage);
    }

    /**
     * get address header right viewModel
     */
    private ItemHeaderViewModel getHeadRightVModel() {
        // Assigns the field as well as returning it; a click toggles edit mode only when the list
        // has rows, otherwise it shows the address-empty hint.
        return headerRightVModel = new ItemHeaderViewModel()
                .setMarginRes(R.dimen.dp_10)
                .setTitle(selectDeliveryAddress ? getStrings(R.string.manage) : getStrings(R.string.edit))
                .setTextSizeRes(R.dimen.font_15)
                .setColorRes(R.color.white)
                .setClickAction(new Action1<View>() {
                    @Override
                    public void call(View view) {
                        //if address is not empty
                        if (!getAdapter().isEmpty()) {
                            isEditMode.setValue(!isEditMode.getValue());
                        } else {
                            UIHelper.snackBar(getRootView(), getStrings(R.string.address_empty));
                        }
                    }
                });
    }

    /**
     * is default address
     */
    private boolean isDefault(ReceiptAddressEntity addressEntity) {
        // An address is default only when getIsDefault equals the string "1".
        return Strings.isEquals(addressEntity.getIsDefault(), "1");
    }

    /**
     * get addressItemViewModel by position
     */
    private AddressItemViewModel getItemVModel(int position) {
        // A negative position yields null; any other index goes straight to the adapter and is
        // cast to AddressItemViewModel.
        return position < 0 ? null : (AddressItemViewModel) getAdapter().get(position);
    }

    /**
     * get data
     */
    final List<AddressItemViewModel> getItemVModels() {
        // Returns an empty list when the adapter has no data, so loops and Observable.from see no
        // items; otherwise it returns the adapter's data list.
        return Collections.isEmpty(getAdapter().getData()) ? java.util.Collections.<AddressItemViewModel>emptyList() : getAdapter().getData();
    }

    @Override
    public void onDestroy() {
        // Ends the edit-mode property's subscriptions before the base class tears down the rest.
        isEditMode.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // refresh is true here, so checkedIds, select-all and the adapter are reset before the
        // reloaded rows are added.
        getReceiptAddress(true);
    }
}
