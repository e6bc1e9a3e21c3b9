/*
 * Drives the screen for creating or editing a receipt address. It fills a recycler with five input
 * rows bound to an AddressObservable, adds a region picker fed from a local region store, and
 * binds a header and a save footer around the list. onViewAttached starts everything through
 * initView, which builds the picker, starts loading region data, adds the rows and binds the
 * footer after a short delay. A non-null entity passed to the constructor switches to edit mode:
 * the header gets a delete button, the picker is preselected from the stored region, and saving
 * uses an update instead of a create. Each save or delete runs on an IO thread behind a loading
 * dialog, then sets a result code on the hosting Activity and finishes it.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.OptionsPickerView;
import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.api2.AddressService;
import com.rensavio.android.entity.AddressPickerEntity;
import com.rensavio.android.entity.ReceiptAddressEntity;
import com.rensavio.android.entity.RegionEntity;
import com.rensavio.android.entity.observables.AddressObservable;
import com.rensavio.android.util.DialogUtil;
import com.rensavio.android.util.database.RegionManager;
import com.rensavio.android.viewmodel.item.ActionItemViewModel;
import com.rensavio.android.viewmodel.item.footer.EditAddressBottomViewModel;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.ui.recycler.LayoutViewModel;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.utils.common.LoadingHelper;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Regs;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.Systems;
import io.galvafen.utils.util.log.LoggerPrinter;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * 编辑地址页面
 */

public class EditAddressViewModel extends RecyclerRefreshViewModel<ViewInterface<ActivityBinding>> {

    /**
     * Used only by isAreaDataEmpty, to log when the picker data is missing.
     */
    private LoggerPrinter logger = new LoggerPrinter(getContext());

    /** 地址选择对象 */
    OptionsPickerView mAreaPicker;

    /** 地址选择实体 */
    AddressPickerEntity regionData = new AddressPickerEntity();

    /** 收获地址对象 */
    AddressObservable address;

    /** 默认为新建地址, 若实体不为空, 则表示编辑地址 */
    boolean isModify = false;

    /**
     * A null entity means a new address: the observable wraps a fresh empty entity and isModify
     * stays false. Otherwise the given entity is wrapped, and later saves go through updateAddress
     * with its id.
     */
    public EditAddressViewModel(ReceiptAddressEntity receiptAddressEntity) {
        this.isModify = receiptAddressEntity != null;
        address = new AddressObservable(isModify ? receiptAddressEntity : new ReceiptAddressEntity());
    }

    /**
     * 创建新的收获地址
     */
    void createNewReceiptAddress() {
        // The observable's current values are converted to an entity and posted. On success,
        // successHandle returns the server's entity with result code 222. The loading dialog
        // appears on subscribe and is hidden on unsubscribe, so it also goes away after an error
        // or when the view model's lifecycle ends the subscription.
        AddressService.saveAddress(address.toEntity())
                      .subscribeOn(Schedulers.io())
                      .doOnSubscribe(() -> LoadingHelper.showMaterLoading(getContext(), getStrings(R.string.hint_Loading)))
                      .observeOn(AndroidSchedulers.mainThread())
                      .doOnNext(entity -> successHandle(entity, 222))
                      .unsubscribeOn(Schedulers.io())
                      .doOnUnsubscribe(() -> LoadingHelper.hideMaterLoading())
                      .compose(RxVMLifecycle.bindViewModel(this))
                      .subscribe(Actions.empty(), RxActions.printThrowable("create_address_error"));
    }

    /**
     * 删除收获地址
     */
    void deleteAddress() {
        // Waits 500 ms after the delete call before continuing on the main thread. The result code
        // tells the caller whether the removed address was the default one: 555 if isDefault is
        // "1", otherwise 111. No data intent is attached.
        AddressService.deleteAddress(address.getId())
                      .delay(500, TimeUnit.MILLISECONDS)
                      .subscribeOn(Schedulers.io())
                      .doOnSubscribe(() -> LoadingHelper.showMaterLoading(getContext(), getStrings(R.string.hint_Loading)))
                      .observeOn(AndroidSchedulers.mainThread())
                      .doOnNext(result -> {
                          ((Activity) getContext()).setResult(isDefaultAddress() ? 555 : 111);
                          ((Activity) getContext()).finish();
                          // Hidden right after finishing, before the unsubscribe hook hides it
                          // again.
                          LoadingHelper.hideMaterLoading();
                      })
                      .unsubscribeOn(Schedulers.io())
                      .doOnUnsubscribe(() -> LoadingHelper.hideMaterLoading())
                      .compose(RxVMLifecycle.bindViewModel(this))
                      .subscribe(Actions.empty(), RxActions.printThrowable("delete_address_error"));
    }

    /**
     * 删除收获地址回调
     */
    private Action1<View> deleteAddressAction() {
        // Deletion runs only from the confirm dialog's callback, and the clicked view is ignored.
        return click -> DialogUtil.showDeleteAddressConfirm(getContext(),
                                                            (dialog, action) -> deleteAddress());
    }

    /**
     * 获取编辑收获地址_actioItemViewModels
     */
    @NonNull
    private List<ActionItemViewModel> getEditVModels() {
        // Row order matters, because getItemVModelValue reads rows by index and isInputUnavailable
        // expects 0 receiver, 1 region, 2 detail, 3 phone and 4 zip. Each row is bound to a field
        // of address, so saving reads the edits straight from the observable. The region row opens
        // the picker instead of taking typed text, and it shows the space-free region text. The
        // zip row is the only optional row and is capped at 6 characters.
        return Arrays.asList(
                new ActionItemViewModel.ActionItemBuilder()
                        .setRequired(true)
                        .setLabel(getStrings(R.string.receiver))
                        .setHint(getStrings(R.string.receiver_hint))
                        .setValueProperty(address.getName())
                        .build(),
                new ActionItemViewModel.ActionItemBuilder()
                        .setRequired(true)
                        .setLabel(getStrings(R.string.location))
                        .setHint(getStrings(R.string.location_hint))
                        .setAction(selectAreaAction())
                        .setValueProperty(address.getRegionNoSpilt())
                        .build(),
                new ActionItemViewModel.ActionItemBuilder()
                        .setRequired(true)
                        .setLabel(getStrings(R.string.address_detail))
                        .setHint(getStrings(R.string.address_detail_hint))
                        .setValueProperty(address.getAddressDetail())
                        .build(),
                new ActionItemViewModel.ActionItemBuilder()
                        .setRequired(true)
                        .setLabel(getStrings(R.string.appt_contact_phone))
                        .setHint(getStrings(R.string.phone_hint))
                        .setInputType(2)
                        .setValueProperty(address.getPhone())
                        .build(),
                new ActionItemViewModel.ActionItemBuilder()
                        .setLabel(getStrings(R.string.postal_code))
                        .setHint(getStrings(R.string.postal_code_hint))
                        .setInputType(2)
                        .setMaxLength(6)
                        .setValueProperty(address.getZip())
                        .build());
    }

    /**
     * 获取header上是否显示删除地址按钮
     */
    private ItemHeaderViewModel getHeaderRightVModel() {
        // Only edit mode gets a delete button. In create mode null is returned, and the header
        // builder receives it as its center model.
        return isModify ? new ItemHeaderViewModel().setTitle(getStrings(R.string.menu_delete))
                                                   .setMarginRes(R.dimen.dp_10)
                                                   .setColorRes(R.color.white)
                                                   .setTextSizeRes(R.dimen.font_15)
                                                   .setClickAction(deleteAddressAction()) : null;
    }

    /**
     * 获取ItemViewModel的值
     */
    private String getItemVModelValue(int index) {
        // Returns "" when the index is outside the adapter or the slot is null, so validation
        // treats a missing row as empty. Each item is cast to ActionItemViewModel, which relies on
        // the adapter holding the rows from getEditVModels.
        return index < getAdapter().size() && index >= 0 && getAdapter().get(index) != null ? ((ActionItemViewModel) getAdapter().get(index)).getValueText() : "";
    }

    /**
     * 从本地或者api加载数据到 {@link EditAddressViewModel#regionData}
     */
    private void getRegionData() {
        // When RegionManager reports an existing database, fresh regions are fetched from the API
        // and saved before loading. Otherwise the picker is filled from what RegionManager loads
        // locally. Both paths end in initRegionData.
        RegionManager regionManager = RegionManager.getInstance(AppContext.me());
        if (regionManager.isDatabaseExist()) {
            // 判断本地是否存在数据, true则从api请求数据
            getRegionDataFromApi(regionManager);
        } else {
            // 否则从本地加载数据
            initRegionData(regionManager);
        }
    }

    /**
     * 从api请求地址数据
     */
    private void getRegionDataFromApi(RegionManager regionManager) {
        // No observeOn is applied, so saveRegions and initRegionData both run on the IO thread.
        // Errors are only printed. If regionData was never filled, selectAreaAction keeps showing
        // the loading message.
        AddressService.getRegions()
                      .subscribeOn(Schedulers.io())
                      .doOnNext(list -> {
                          regionManager.saveRegions(list);
                          initRegionData(regionManager);
                      })
                      .compose(RxVMLifecycle.bindViewModel(this))
                      .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    /**
     * 初始化地址选择器 {@link OptionsPickerView mAreaPicker}
     */
    private void initAreaPicker() {
        // The builder receives getOptionSelectListener, so each confirmed choice rewrites the
        // region fields of address.
        mAreaPicker = new OptionsPickerView.Builder(getContext(), getOptionSelectListener())
                .b(getColors(R.color.a157ee9))
                .b(getStrings(R.string.menu_cancel))
                .a(getColors(R.color.a157ee9))
                .a(getStrings(R.string.menu_confirm))
                .c(20)
                .a();
        // Called after the picker is built, because initRegionData hands the loaded lists straight
        // to mAreaPicker.
        getRegionData();
    }

    /**
     * 初始化地址选择器的选中项
     */
    private void initPickerSelect() {
        // Only edit mode restores a selection. A new address leaves the picker as built.
        if (isModify) {
            String region = address.getRegion().getValue();
            // The stored region is the space-joined text from getOptionSelectListener, so "P C D"
            // splits into three parts. Each part is matched by full name, and a part with no match
            // leaves its index at 0.
            String[] regionArray = region.split(" ");
            int first = 0;
            int second = 0;
            int third = 0;
            final List<RegionEntity> provinces = regionData.getProvinces();
            for (RegionEntity entity : provinces) {
                if (Strings.isEquals(entity.getFullName(), regionArray[0])) {
                    first = regionData.getProvinces().indexOf(entity);
                    break;
                }
            }
            // The city search uses the province index just found, so an unmatched province makes
            // it search the first province's cities.
            final List<RegionEntity> cities = regionData.getCities().get(first);
            for (RegionEntity entity : cities) {
                if (Strings.isEquals(entity.getFullName(), regionArray[1])) {
                    second = regionData.getCities().get(first).indexOf(entity);
                    break;
                }
            }
            // A region saved with only a province and a city leaves the third index at 0.
            if (regionArray.length > 2) {
                final List<RegionEntity> areas = regionData.getAreas().get(first).get(second);
                for (RegionEntity entity : areas) {
                    if (Strings.isEquals(entity.getFullName(), regionArray[2])) {
                        third = regionData.getAreas().get(first).get(second).indexOf(entity);
                        break;
                    }
                }
            }
            mAreaPicker.a(first, second, third);
        }
    }

    /**
     * 处理地址选择数据
     */
    void initRegionData(RegionManager regionManager) {
        // The three lists are nested by index: cities.get(p) belongs to province p, and
        // areas.get(p).get(c) belongs to city c of that province. The picker receives them only
        // when all three are non-empty.
        regionData.setProvinces(regionManager.loadProvinces());
        regionData.setCities(regionManager.loadCities());
        regionData.setAreas(regionManager.loadDistricts());
        if (!isAreaDataEmpty(regionData)) {
            mAreaPicker.a(regionData.getProvinces(), regionData.getCities(), regionData.getAreas());
            initPickerSelect();
        }
    }

    /**
     * 初始化页面
     */
    private void initView() {
        // disable footer elevation
        setEnableFooterElevation(false);
        // The page is a fixed form, so pull-to-refresh and the loading view are switched off.
        getSwipeRefreshLayout().setEnabled(false);
        getLoadingView().setVisibility(View.GONE);
        initAreaPicker();
        // notifyDataSetChanged makes the five rows appear after addAll.
        getAdapter().addAll(getEditVModels());
        getAdapter().notifyDataSetChanged();
        // 延迟绑定底部视图
        getFooterContainer().postDelayed(this::bindFooter, 150);
    }

    /**
     * 检查地址选择数据是否为空
     */
    boolean isAreaDataEmpty(AddressPickerEntity areaEntity) {
        // If any of the three levels is empty, the data counts as empty, so the picker opens only
        // once all three levels are loaded.
        boolean isEmpty = Collections.isEmpty(areaEntity.getProvinces()) || Collections.isEmpty(areaEntity.getCities()) || Collections.isEmpty(areaEntity.getAreas());
        if (isEmpty) {
            logger.d("Area picker data is empty!");
        }
        return isEmpty;
    }

    /**
     * 判断是否修改的是默认地址
     */
    boolean isDefaultAddress() {
        // The address is treated as default only when isDefault holds exactly "1".
        return Strings.isEquals(address.getIsDefault().getValue(), "1");
    }

    /**
     * 判断输入是否有效
     */
    boolean isInputUnavailable() {
        // Returns true and shows a snackbar for the first failing row only, checked in row order.
        // Example: receiver filled and region empty shows the location hint and returns true
        // without checking the phone. The phone must pass Regs.isMobile, not just be non-empty,
        // and the zip at index 4 is never checked.
        if (Strings.isEmpty(getItemVModelValue(0))) {
            toastError(getStrings(R.string.receiver_hint));
        } else if (Strings.isEmpty(getItemVModelValue(1))) {
            toastError(getStrings(R.string.location_hint));
        } else if (Strings.isEmpty(getItemVModelValue(2))) {
            toastError(getStrings(R.string.address_detail));
        } else if (!Regs.isMobile(getItemVModelValue(3))) {
            toastError(getStrings(R.string.phone_num_error));
        } else {
            return false;
        }
        return true;
    }

    /**
     * 编辑收获地址
     */
    void modifyReceiptAddress() {
        // Same pipeline as createNewReceiptAddress, but it targets the existing id, waits 500 ms
        // before continuing, and succeeds with result code 333.
        AddressService.updateAddress(address.getId(), address.toEntity())
                      .delay(500, TimeUnit.MILLISECONDS)
                      .subscribeOn(Schedulers.io())
                      .doOnSubscribe(() -> LoadingHelper.showMaterLoading(getContext(), getStrings(R.string.hint_Loading)))
                      .observeOn(AndroidSchedulers.mainThread())
                      .doOnNext(entity -> successHandle(entity, 333))
                      .unsubscribeOn(Schedulers.io())
                      .doOnUnsubscribe(() -> LoadingHelper.hideMaterLoading())
                      .compose(RxVMLifecycle.bindViewModel(this))
                      .subscribe(Actions.empty(), RxActions.printThrowable("modify_address_error"));
    }

    /**
     * 保存收货地址回调
     */
    private Action0 saveAddressAction() {
        // The save goes to update or create, chosen by isModify, only after validation passes. A
        // failed check leaves the page open with its snackbar showing.
        return () -> {
            if (!isInputUnavailable()) {
                if (isModify) {
                    modifyReceiptAddress();
                } else {
                    createNewReceiptAddress();
                }
            }
        };
    }

    /**
     * 选择地区回调
     */
    private Action0 selectAreaAction() {
        return () -> {
            Systems.hideKeyboard(getRootView());
            // While region data is still empty, the user sees a loading message instead of the
            // picker.
            if (isAreaDataEmpty(regionData)) {
                UIHelper.snackBar(getRootView(), getStrings(R.string.loading_region_data));
            } else if (mAreaPicker != null && !mAreaPicker.f()) {
                mAreaPicker.e();
            }
        };
    }

    /**
     * 保存操作成功处理, 返回结果并关闭页面
     */
    void successHandle(ReceiptAddressEntity entity, int requestCode) {
        // The saved entity goes back under the "data" extra with the given code (222 for create,
        // 333 for update), then the page finishes. The context must be an Activity for these
        // casts.
        Intent intent = new Intent();
        intent.putExtra("data", entity);
        ((Activity) getContext()).setResult(requestCode, intent);
        ((Activity) getContext()).finish();
    }

    /**
     * 显示错误吐司
     */
    private void toastError(String content) {
        // Despite the name, this shows a snackbar on the root view.
        UIHelper.snackBar(getRootView(), content);
    }

    public void bindFooter() {
        // The footer gets the same isDefault observable that is saved with address and read by
        // isDefaultAddress, and its save action is saveAddressAction.
        EditAddressBottomViewModel bottomViewModel = new EditAddressBottomViewModel(address.getIsDefault(), saveAddressAction());
        ViewModelHelper.bind(getFooterContainer(), this, bottomViewModel);
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    /**
     * 获取地址选择监听对象
     */
    public OptionsPickerView.OnOptionsSelectListener getOptionSelectListener() {
        return (options1, option2, options3, v) -> {
            // Builds the region text from the chosen indices. Example: province "P", city "C" and
            // district "D" give region "P C D" and the no-split field "PCD". A negative city or
            // district index, or an empty district name, drops that part.
            final StringBuilder stringBuilder = new StringBuilder(regionData.getProvinces().get(options1).getFullName());
            if (option2 >= 0) {
                stringBuilder.append(" ")
                             .append(regionData.getCities().get(options1).get(option2).getFullName());
            }
            if (options3 >= 0 && Strings.isNotEmpty(regionData.getAreas().get(options1).get(option2).get(options3).getFullName())) {
                stringBuilder.append(" ")
                             .append(regionData.getAreas().get(options1).get(option2).get(options3).getFullName());
            }
            // region keeps the spaces because initPickerSelect splits on them. The space-free copy
            // is what the region row shows.
            address.getRegion().setValue(stringBuilder.toString());
            address.getRegionNoSpilt().setValue(stringBuilder.toString().replaceAll(" ", ""));
        };
    }

    @Override
    public void initFooterShadow(ViewGroup shadowContainer) {
        super.initFooterShadow(shadowContainer);
        // After the default shadow setup, adds a gradient line layout into the footer shadow
        // container.
        ViewModelHelper.bind(getFooterShadowContainer(), this, new LayoutViewModel(R.layout.include_gradient_up_line));
    }

    @Override
    public void initHeader(ViewGroup headerContainer) {
        // The delete button from getHeaderRightVModel is passed as the center model, so it is null
        // in create mode.
        ViewModelHelper.bind(headerContainer, this, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.fd4c5b)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.address_manage)))
                .addCenterModel(getHeaderRightVModel())
                .build());
    }

    @Override
    public void onViewAttached(View view) {
        // All setup waits until the view is attached, since initView needs the adapter, containers
        // and root view.
        initView();
    }

}
