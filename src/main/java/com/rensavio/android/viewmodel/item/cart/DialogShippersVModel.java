/*
 * Shows a dialog listing consigners as single-choice rows and hands the chosen one to a callback
 * on confirm. onViewAttached builds a vertical recycler and a confirm button inside llContent,
 * then addShippersViewModel turns each non-null entity into an ItemShippersTypeVModel and
 * pre-checks the one whose id matches shippersId. Clicking an unchecked row goes through
 * getShippersAction into onChangeCheck, which checks that row and unchecks the rest. Confirm
 * dismisses the dialog and passes the checked row's entity to selectAction. The adapter exists
 * only after onViewAttached, so every method that uses it depends on that call having run first.
 */
package com.rensavio.android.viewmodel.item.cart;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.DialogSelectedShippersBinding;
import com.rensavio.android.entity.ConsignerEntity;
import com.rensavio.android.viewmodel.reuse.CommonIconButtonViewModel;

import io.galvafen.ui.recycler.LayoutViewModel;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.RecyclerViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.DialogInterface;
import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Strings;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * @des: 选择发货地dialog viewModel
 */

public class DialogShippersVModel extends BaseViewModel<DialogInterface<DialogSelectedShippersBinding>> {
    /**
     * Created in onViewAttached; until then getAdapter returns null.
     */
    private RecyclerViewModel mRecyclerViewModel;
    /**
     * Receives the confirmed entity; when null, confirm only dismisses the dialog.
     */
    Action1<ConsignerEntity> selectAction;
    /**
     * Compared with each entity's getId to decide which rows start checked.
     */
    String shippersId;
    private List<ConsignerEntity> mConsignerEntities;

    public DialogShippersVModel(List<ConsignerEntity> consignerEntities, Action1<ConsignerEntity> selectAction, String shippersId) {
        this.selectAction = selectAction;
        this.shippersId = shippersId;
        mConsignerEntities = consignerEntities;
    }

    /**
     * Adds one row per non-null entity, each followed by a 15dp spacer layout, then removes the
     * final spacer so spacers sit only between rows. For example, three entities add six entries,
     * and the removal leaves five: row, spacer, row, spacer, row. The adapter changes run after
     * observeOn(mainThread).
     */
    private void addShippersViewModel() {
        Observable.from(mConsignerEntities)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ConsignerEntity, Boolean>() {
                    @Override
                    public Boolean call(ConsignerEntity consignerEntity) {
                        return consignerEntity != null;
                    }
                })
                .map(new Func1<ConsignerEntity, ItemShippersTypeVModel>() {
                    @Override
                    public ItemShippersTypeVModel call(ConsignerEntity consignerEntity) {
                        // Every row shares the same click callback; rows whose entity id matches
                        // shippersId start checked.
                        ItemShippersTypeVModel itemShippersTypeVModel = new ItemShippersTypeVModel(consignerEntity, getShippersAction());
                        itemShippersTypeVModel.setChecked(Strings.isEquals(shippersId, consignerEntity.getId()));
                        return itemShippersTypeVModel;
                    }
                })
                .doOnNext(new Action1<ItemShippersTypeVModel>() {
                    @Override
                    public void call(ItemShippersTypeVModel itemShippersTypeVModel) {
                        getAdapter().add(itemShippersTypeVModel);
                        getAdapter().add(new LayoutViewModel(R.layout.include_space_left_15dp));
                    }
                })
                .toList()
                .doOnNext(new Action1<List<ItemShippersTypeVModel>>() {
                    @Override
                    public void call(List<ItemShippersTypeVModel> itemGiftCardVModels) {
                        // drop the spacer that follows the last item
                        if (Collections.isNotEmpty(getAdapter().getData())) {
                            getAdapter().remove(getAdapter().size() - 1);
                        }
                        // One notify after all adds and the removal refreshes the list once.
                        getAdapter().notifyDataSetChanged();
                    }
                })
                .compose(RxVMLifecycle.<List<ItemShippersTypeVModel>>bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable("addShippersViewModel_"));
    }

    /**
     * Dismisses first, then reports the entity of the row that getShippersVModel finds; with no
     * rows that lookup yields null and selectAction is not called.
     */
    private Action0 getConfirmAction() {
        return new Action0() {
            @Override
            public void call() {
                getView().getDialog().dismiss();
                final ItemShippersTypeVModel shippersVModel = getShippersVModel();
                if (selectAction != null && shippersVModel != null) {
                    selectAction.call(shippersVModel.getConsignerEntity());
                }
            }
        };
    }

    /**
     * Handed to every row; a row calls it only when clicked while unchecked.
     */
    final Action1<ItemShippersTypeVModel> getShippersAction() {
        return new Action1<ItemShippersTypeVModel>() {
            @Override
            public void call(ItemShippersTypeVModel itemShippersTypeVModel) {
                onChangeCheck(itemShippersTypeVModel);
            }
        };
    }

    /**
     * Skips nulls and spacers and returns the first checked shipper row. If none is checked it
     * returns the last shipper row seen, and null when there are no shipper rows.
     */
    final ItemShippersTypeVModel getShippersVModel() {
        ItemShippersTypeVModel result = null;
        for (Object object : getAdapter().getData()) {
            if (object == null || !(object instanceof ItemShippersTypeVModel)) {
                continue;
            }
            result = (ItemShippersTypeVModel) object;
            if (result.getChecked().get()) {
                return result;
            }
        }
        return result;
    }

    /**
     * Checks the clicked row at subscription, then walks all adapter entries and unchecks every
     * shipper row whose view model id differs from the clicked one. Example: rows A (checked), B
     * and C, click on C: C becomes checked, A and B are set false, and C is left as the only
     * checked row.
     */
    final void onChangeCheck(final ItemShippersTypeVModel itemShippersTypeVModel) {
        Observable.from(getAdapter().getData())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    itemShippersTypeVModel.setChecked(true);
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .filter(new Func1<BaseViewModel, Boolean>() {
                @Override
                public Boolean call(BaseViewModel viewModel) {
                    return viewModel != null && viewModel instanceof ItemShippersTypeVModel;
                }
            })
            .filter(new Func1<BaseViewModel, Boolean>() {
                @Override
                public Boolean call(BaseViewModel viewModel) {
                    return !Strings.isEquals(viewModel.getViewModelId(), itemShippersTypeVModel.getViewModelId());
                }
            })
            .map(new Func1<BaseViewModel, ItemShippersTypeVModel>() {
                @Override
                public ItemShippersTypeVModel call(BaseViewModel viewModel) {
                    return (ItemShippersTypeVModel) viewModel;
                }
            })
            .doOnNext(new Action1<ItemShippersTypeVModel>() {
                @Override
                public void call(ItemShippersTypeVModel m) {
                    m.setChecked(false);
                }
            })
            .compose(RxVMLifecycle.<ItemShippersTypeVModel>bindViewModel(this))
            .subscribe(Actions.empty(), RxActions.printThrowable());
    }


    @Override
    public void onViewAttached(View view) {
        // Creating the recycler first makes getAdapter non-null for the rest of this method and
        // for later calls.
        mRecyclerViewModel = RecyclerViewModel.linerLayout(getContext(), LinearLayoutManager.VERTICAL);
        ViewModelHelper.bind(getView().getBinding().llContent, this, mRecyclerViewModel);
        ViewModelHelper.bind(getView().getBinding().llContent, this, new CommonIconButtonViewModel(getStrings(R.string.menu_confirm), getConfirmAction()));
        getAdapter().onFinishLoadMore(true);
        // Rows are built only when the list has entries; otherwise the recycler stays empty.
        if (Collections.isNotEmpty(mConsignerEntities)) {
            addShippersViewModel();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.dialog_selected_shippers;
    }

    /**
     * Closes without calling selectAction.
     */
    public View.OnClickListener onClose() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getView().getDialog().dismiss();
            }
        };
    }

    protected ViewModelAdapter getAdapter() {
        return mRecyclerViewModel == null ? null : mRecyclerViewModel.getAdapter();
    }
}
