/*
 * Drives the main screen: a five-page pager bound to a tab bar, plus handling of login and logout
 * events. onViewAttached subscribes to logout and login bus events, registers the unread listener,
 * builds the pager and then the tabs, and schedules an update check. initTabs reads the binding
 * set by initPager, so the pager must come first. onLogout returns to the first page, drops the
 * unread listener, clears the user and closes other activities. After 500 ms it may navigate, but
 * only if every filter accepts.
 */
package com.rensavio.android.viewmodel.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galvafen.tab.OnTabSelectListener;
import com.rensavio.android.R;
import com.rensavio.android.binding.ActivityHomeBinding;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.ConsultServiceUtil;
import com.rensavio.android.util.DialogUtil;
import com.rensavio.android.util.NotificationHelper;
import com.rensavio.android.view.activity.HomeActivity;
import com.rensavio.android.viewmodel.cart.CartViewModel;
import com.rensavio.android.viewmodel.cart.MineViewModel;
import com.rensavio.android.viewmodel.cart.NewsTypeViewModel;
import com.rensavio.android.viewmodel.reuse.ClassifyListViewModel;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

import io.galvafen.library.AppManager;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.ui.adapter.ViewModelPagerAdapter;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.recycler.TabViewModel;
import io.galvafen.utils.util.Tasks;
import io.galvafen.utils.util.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class HomeViewModel extends BaseViewModel<ActivityInterface<ActivityHomeBinding>> {
    private ViewModelPagerAdapter pagerAdapter;
    private TabViewModel tabBuilder;
    /**
     * Set in initPager and read later by initTabs.
     */
    private ActivityHomeBinding binding;
    /**
     * Replaced on each registerUnreadListener call; onLogout removes whichever listener is
     * current.
     */
    private UnreadCountChangeListener unreadListener;//消息未读数监听

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_home_view_model;
    }

    @Override
    public void onViewAttached(View view) {
        observeLogoutEvent();
        registerUnreadListener();
        observeLoginSuccess();//监听登录 页面刷新
        initPager();
        initTabs();
        NotificationHelper.getInstance().uploadInstallationUser();
        scheduleUpdateCheck();
    }

    private void scheduleUpdateCheck() {
        // Delay is 2500 ms, on the shared Tasks handler.
        Tasks.handler().postDelayed(new HomeDelayedUpdateRunnable(this), 2500);
    }

    final void registerUnreadListener() {
        // A new listener is created on every call. It is added only when a user is logged in.
        unreadListener = ConsultServiceUtil.newUnreadListener();
        if (UserModel.getInstance().isLoggedIn())
            ConsultServiceUtil.addUnreadListener(unreadListener);
    }

    /***
     * init view_pager data profile.
     */
    private void initPager() {
        binding = getView().getBinding();
        pagerAdapter = new ViewModelPagerAdapter(this);
        // The pager holds five items, so a limit of 5 keeps every page alive off screen.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setScroll(false);

        pagerAdapter.setItems(buildFragments());

        binding.viewPager.setAdapter(pagerAdapter);
    }

    /***
     * build view pager items.
     *
     * @return list.
     */
    private List<BaseViewModel> buildFragments() {
        List<BaseViewModel> items = new ArrayList<>();
        // Item order is the tab order; position 3 is the cart and 4 is mine, the positions
        // HomeTabSelectListener checks.
        items.add(new com.rensavio.android.viewmodel.cart.HomeViewModel());
        items.add(new ClassifyListViewModel(false, true));
        items.add(new NewsTypeViewModel());
        items.add(new CartViewModel(true));
        items.add(new MineViewModel());
        return items;
    }

    /***
     * init tabs data profile.
     */
    private void initTabs() {
        // Tabs are added in the same order as the pager items they are bound to through
        // bindViewPager.
        tabBuilder = new TabViewModel.Builder<>(getContext())
                .setIndicatorColorRes(R.color.fd4c5b)
                .setShowIndicator(true)
                .setBackgroundColorRes(R.color.white)
                .setScrollable(false)
                .setShowDivider(false)
                .setTabSelectListener(createTabListener())
                .addTab(new com.rensavio.android.viewmodel.item.TabViewModel(R.drawable.selector_tab_home, getStrings(R.string.tab_home)))
                .addTab(new com.rensavio.android.viewmodel.item.TabViewModel(R.drawable.selector_tab_classify, getStrings(R.string.tab_classify)))
                .addTab(new com.rensavio.android.viewmodel.item.TabViewModel(R.drawable.selector_tab_news, getStrings(R.string.tab_news)))
                .addTab(new com.rensavio.android.viewmodel.item.TabViewModel(R.drawable.selector_tab_shopping_cart, getStrings(R.string.tab_shopping_cart)))
                .addTab(new com.rensavio.android.viewmodel.item.TabViewModel(R.drawable.selector_tab_mine, getStrings(R.string.tab_mine)))
                .bindViewPager(binding.viewPager).build();
        ViewModelHelper.bind(binding.tabLayout, this, tabBuilder);
    }

    /***
     * create tab select listener.
     *
     * @return OnTabSelectListener.
     */
    private OnTabSelectListener createTabListener() {
        return new HomeTabSelectListener(this);
    }

    private MaterialDialog logoutDialog = null;

    final void showLogoutDialog() {
        // The dialog is built once on first use and reused for later calls; its callback opens the
        // login screen.
        if (logoutDialog == null) {
            logoutDialog = DialogUtil
                    .showOfflineDialog(getContext(),
                            new LoginDialogCallback(this));
        }
        logoutDialog.show();
    }

    final boolean isLogoutDialogShowing() {
        // False when the dialog was never created.
        return logoutDialog == null ? false : logoutDialog.isShowing();
    }

    /***
     * 处理退出登录事件
     */
    public void observeLogoutEvent() {
        // Each Integer sent on the logout event reaches ForwardIntAction on the main thread while
        // the view model is bound.
        RxBus.getDefault().receiveEvent(Integer.class, "user_logout_success_event")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ForwardIntAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeEvent"));
    }

    public void observeLoginSuccess() {
        // Each login-success event re-registers the unread listener through HomeLoginAction.
        RxBus.getDefault().receiveEvent(Object.class, "user_login_success_event")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new HomeLoginAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeEvent"));
    }

    public void onLogout(int to) {
        // Events that arrive after detach are logged and dropped, because the steps below use
        // getView().
        if (!isAttach()) {
            Logger.e("HomeViewModel is not being attached!");
            return;
        }
        Logger.d("logout event --> %s", to);
        // Order: jump to page 0, upload the installation user, remove the unread listener, clear
        // the user, close other activities, call Unicorn.logout, then schedule the login step.
        getView().getBinding().viewPager.setCurrentItem(0, true);
        NotificationHelper.getInstance().uploadInstallationUser();
        ConsultServiceUtil.removeUnreadListener(unreadListener);
        UserModel.getInstance().logout();
        AppManager.finishOtherAllActivity(HomeActivity.class);
        Unicorn.logout();
        showLoginDelayed(to);
    }

    /***
     * show login activity after a short delay.
     *
     * @param to value of the logout event;
     */
    private void showLoginDelayed(int to) {
        // One item is emitted after 500 ms. The filters run in order on the main thread, and any
        // filter that returns false drops the item, so no navigation happens. The logout value to
        // goes to StatusCodeFilter.
        Observable.just(1)
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusCodeFilter(this, to))
                .filter(new NotLoggedInFilter(this))
                .filter(new NotBusyFilter(this))
                .doOnNext(new FinishOthersAndNavigateAction(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("startLoginActivity_"));
    }
}
