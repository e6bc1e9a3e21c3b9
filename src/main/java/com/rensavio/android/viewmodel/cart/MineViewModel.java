/*
 * Builds the account page from a header view model, an orders row and a role-dependent menu of
 * icon rows. On attach, a logged-in user gets the unread listener, a profile fetch and a
 * cancel-reason fetch, and every user gets the order-status and role-change bus subscriptions.
 * Menu building reads the role id from UserModel each time it runs.
 */
package com.rensavio.android.viewmodel.cart;

import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.OrderService;
import com.rensavio.android.api2.UserApi;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.ConsultServiceUtil;
import com.rensavio.android.util.NotificationHelper;
import com.rensavio.android.viewmodel.activity.LoginAwareViewModel;
import com.rensavio.android.viewmodel.item.MineHeaderViewModel;
import com.rensavio.android.viewmodel.item.MineOrdersViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.viewmodel.reuse.CommonIconItemViewModel;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.ui.recycler.LayoutViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * Description: Mine页面
 */
public class MineViewModel extends LoginAwareViewModel<ViewInterface<ActivityBinding>> {

    private MineHeaderViewModel headerViewModel;
    /**
     * Created here and again in registerUnreadListener, so onLoginRefresh re-adds whichever
     * instance was created last.
     */
    private UnreadCountChangeListener unreadListener = ConsultServiceUtil.newUnreadListener();

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);
        // Only a logged-in user triggers the listener and fetches; the bus subscriptions below are
        // made either way.
        if (UserModel.getInstance().isLoggedIn()) {
            registerUnreadListener();
            loadUser(true);
            loadCancelReasons();
        }
        observeOrderStatus();
        observeRoleChange();
    }

    /**
     * 注册在线客服的未读消息监听器
     */
    private void registerUnreadListener() {
        unreadListener = ConsultServiceUtil.newUnreadListener();
        // Repeats the login check, so a call while logged out only replaces the listener without
        // adding it.
        if (UserModel.getInstance().isLoggedIn()) {
            ConsultServiceUtil.addUnreadListener(unreadListener);
        }
    }

    /**
     * 读取当前用户信息
     */
    void loadUser(boolean isFirst) {
        // isFirst goes to UserLoadAction, which receives the profile on the main thread.
        // Completion toggles the empty view, and errors are only printed under _getUser.
        UserApi.fetchProfile(onNetWorkErrorAction())
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new UserLoadAction(this, isFirst))
                .doOnCompleted(new EmptyViewToggleAction2(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_getUser"));
    }

    boolean isRoleChanged(UserEntity entity) {
        // The stored role value must be a non-null Integer for the cast and unboxing. The
        // comparison is by int value, so role 3 against stored 3 counts as unchanged.
        return entity.getRole().getId() !=
                (Integer) UserModel.getInstance().getRoleId().getValue();
    }

    /**
     * 读取取消订单原因
     */
    private void loadCancelReasons() {
        // No observeOn is applied, so SaveCancelReasonAction runs on whichever thread emits the
        // result, not the main thread.
        OrderService.getCancelReasons()
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SaveCancelReasonAction(this),
                        RxActions.printThrowable("_getCancelReason"));
    }


    /**
     * 添加用户部分（需登录）
     */
    final void addUserSection() {
        if (UserModel.getInstance().isLoggedIn()) {
            getAdapter().add(new MineOrdersViewModel());
            buildMenu();
        }
    }

    /**
     * 根据角色构建按钮菜单
     */

    private void buildMenu() {
        if (UserModel.getInstance().getUserSubject() != null) {
            // Skipped when there is no user subject. Role 2 adds the agent row, role 3 adds agent
            // and team, and role 4 adds agent orders, balance and team, each block after a spacer.
            // Any other role adds no role rows.
            switch ((Integer) UserModel.getInstance().getRoleId().getValue()) {
                case 2:
                    addSpace();
                    addAgent();
                    break;
                case 3:
                    addSpace();
                    addAgent();
                    addTeam();
                    break;
                case 4:
                    addSpace();
                    addAgentOrders();
                    addBalance();
                    addTeam();
                    break;
            }
        }
        addSpace();
        // Every role except 1 gets the QR code row, even when the subject check failed. For
        // example, role 4 yields spacer, agent orders, balance, team, spacer, QR code, then the
        // common rows.
        if ((Integer) UserModel.getInstance().getRoleId().getValue() != 1) {
            addQrCode();
        }
        getAdapter().add(new CommonIconItemViewModel(getStrings(
                R.string.my_collections), R.drawable.ic_my_collection, collectionsClick()));
        getAdapter().add(new CommonIconItemViewModel(getStrings(
                R.string.integral), R.drawable.ic_my_integral, integralClick()));
        getAdapter().add(new CommonIconItemViewModel(getStrings(
                R.string.mine_coupons), R.drawable.ic_coupons, couponsClick()));
        addSpace();
        getAdapter().add(new CommonIconItemViewModel(getStrings(
                R.string.appointment), R.drawable.ic_my_appointment, appointmentClick()));
        getAdapter().add(new CommonIconItemViewModel(getStrings(
                R.string.online_customer_service),
                R.drawable.ic_my_consult, customerServiceClick()));
        addSpace();
        getAdapter().notifyDataSetChanged();
    }

    /**
     * 监听通知：订单状态改变时
     */
    private void observeOrderStatus() {
        // Events on order_status_event reach OrderStatusEventAction on the main thread while this
        // view model is bound; onRefresh sends this event itself.
        RxBus.getDefault().receiveEvent(Object.class, "order_status_event")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new OrderStatusEventAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("observeSubmitOrder"));
    }

    /**
     * 监听通知：用户角色变化时
     */
    private void observeRoleChange() {
        // Role-change strings on user_role_change go to ReloadUserAction on the main thread while
        // this view model is bound.
        RxBus.getDefault().receiveEvent(String.class, "user_role_change")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.<String>bindViewModel(this))
                .subscribe(new ReloadUserAction(this));

    }

    /**
     * 重构菜单
     */
    final void rebuildMenu() {
        // Counts down and stops before index 0, so the first adapter item stays and the rest go
        // before the menu is rebuilt; with 12 items, indexes 11 to 1 are removed.
        for (int i = getAdapter().size() - 1; i > 0; i--) {
            getAdapter().remove(i);
        }
        buildMenu();
    }


    private void addSpace() {
        getAdapter().add(new LayoutViewModel(R.layout.include_space_8dp));
    }

    private void addAgentOrders() {
        getAdapter().add(new CommonIconItemViewModel(getStrings(
                R.string.my_agent_orders), R.drawable.ic_agent_orders, agentOrdersClick()));
    }

    private void addBalance() {
        getAdapter().add(new CommonIconItemViewModel(getStrings(
                R.string.balance_detail), R.drawable.ic_my_balance, balanceClick()));
    }

    private void addQrCode() {
        getAdapter().add(new CommonIconItemViewModel(getStrings(
                R.string.my_qr_code), R.drawable.ic_my_qr_code, qrCodeClick()));
    }

    private void addTeam() {
        getAdapter().add(new CommonIconItemViewModel(getStrings(
                R.string.my_team), R.drawable.ic_my_team, teamClick()));
    }

    private void addAgent() {
        getAdapter().add(new CommonIconItemViewModel(getStrings(
                R.string.my_agent), R.drawable.ic_my_agent, agentClick()));
    }

    /**
     * Each click factory builds a fresh action holding this view model, so each row gets its own
     * instance.
     */
    private Action1<View> agentClick() {
        return new OpenAgentAction(this);
    }

    private Action1<View> collectionsClick() {
        return new OpenCollectionsAction(this);
    }

    private Action1<View> integralClick() {
        return new OpenPointDetailAction(this);
    }

    private Action1<View> couponsClick() {
        return new OpenCouponsAction(this);
    }

    private Action1<View> appointmentClick() {
        return new OpenAppointmentAction(this);
    }

    private Action1<View> agentOrdersClick() {
        return new OpenAgentOrdersAction(this);
    }

    private Action1<View> balanceClick() {
        return new OpenBalanceDetailAction(this);
    }

    private Action1<View> qrCodeClick() {
        return new OpenQrCodeAction(this);
    }

    private Action1<View> customerServiceClick() {
        return new ReloadClickAction(this);
    }

    private Action1<View> teamClick() {
        return new OpenTeamAction(this);
    }

    final void observeUserUpdates() {
        ConsultServiceUtil.checkToken(this, new ShowSystemDialogAction(this));
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    @Override
    public void initHeader(ViewGroup view) {
        // Kept so onLoginRefresh can refresh it; it stays null until the header is initialised,
        // hence the check there.
        headerViewModel = new MineHeaderViewModel();
        ViewModelHelper.bind(view, this, headerViewModel);
    }

    @Override
    public boolean isAddRecyclerScrollListener() {
        return true;
    }

    @Override
    public void onLoginRefresh() {
        // The header refreshes first, then the adapter is emptied and redrawn. The profile is then
        // fetched as a first load, the unread listener is re-added and the installation user is
        // uploaded.
        if (headerViewModel != null) {
            headerViewModel.refreshUserInfo();
        }
        getAdapter().clearDatas();
        getAdapter().notifyDataSetChanged();
        loadUser(true);
        ConsultServiceUtil.addUnreadListener(unreadListener);
        NotificationHelper.getInstance().uploadInstallationUser();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Sends an empty string on order_status_event, which this view model's own subscription
        // also receives. It then reloads the user, counting it as a first load only when the
        // adapter is empty.
        RxBus.getDefault().send("", "order_status_event");
        loadUser(getAdapter().isEmpty());
    }
}
