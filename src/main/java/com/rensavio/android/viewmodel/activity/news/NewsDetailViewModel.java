/*
 * Shows one news item as a web page inside a refreshable screen. On attach it turns off the
 * pull-to-refresh gesture, builds a WebViewModel for the item's page URL with a
 * NewsDetailWebViewClient, and binds it into the content container. The header carries a back
 * button, a title chosen from the item's type, and two share entries that both open the share
 * dialog through ShareClickAction. Share parameters are built in the constructor from the item.
 * The dialog is kept in shareDialog so activity results and result intents can be passed to its
 * share item's QQ and Weibo handlers.
 */
package com.rensavio.android.viewmodel.activity.news;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableInt;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.rensavio.android.R;
import com.rensavio.android.entity.NewsInfoEntity;
import com.rensavio.android.entity.params.ShareContentParams;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.viewmodel.reuse.ShareViewModel;
import com.tencent.tauth.Tencent;

import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.WebViewModel;
import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.ui.dialog.BottomRecyclerDialog;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.utils.util.Strings;

import rx.functions.Action1;

/**
 * Description：新闻详情view model
 *
 */
public class NewsDetailViewModel extends RecyclerRefreshViewModel<ActivityInterface<ActivityBinding>>{
    /**
     * Item shown; it feeds the share parameters and header title, and the web client reads it when
     * it starts the player.
     */
    NewsInfoEntity newsInfo;
    /**
     * Set in the constructor; ShareClickAction rebuilds it only if it is null.
     */
    ShareContentParams shareParams;
    /**
     * Null until the first share click, and the two result handlers do nothing while it is null.
     */
    BottomRecyclerDialog shareDialog;
    /**
     * Created in onViewAttached; it stays null before then, so refresh and hide both check it.
     */
    private WebViewModel webViewModel;

    public NewsDetailViewModel(NewsInfoEntity newsInfo) {
        this.newsInfo = newsInfo;
        initShareParams();
    }



    @Override
    protected void bindRecyclerViewModel() {

    }

    @Override
    public ObservableInt getLoadingBgRes() {
        // A new ObservableInt on each call, holding the white colour resource for the loading
        // background.
        return new ObservableInt(R.color.white);
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }


    private WebViewClient createWebViewClient() {
        return new NewsDetailWebViewClient(this);
    }

    /**
     * 隐藏内容
     */
    final void hideContentIfAttached() {
        // Hides only once the web view model exists and is attached. INVISIBLE keeps the
        // container's layout space, unlike GONE.
        if (webViewModel != null && webViewModel.isAttach()) {
            getContentContainer().setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onViewAttached(View view) {
        // The swipe gesture is off for this page; onRefresh still reloads the web view when it is
        // called.
        getSwipeRefreshLayout().setEnabled(false);
        // The client reports page start, load errors and the player link back to this view model.
        webViewModel = new WebViewModel(newsInfo.getPageUrl()).setWebViewClient(createWebViewClient());
        ViewModelHelper.bind(getContentContainer(), this, webViewModel);

    }

    @Override
    public void onRefresh() {
        super.onRefresh();;
        // The loading view is shown before the reload; the web client's onPageStarted then makes
        // the content visible again.
        getLoadingView().setVisibility(View.VISIBLE);
        if (webViewModel != null) {
            webViewModel.reload();
        }
    }


    @Override
    public void initHeader(ViewGroup headerLayout) {
        super.initHeader(headerLayout);
        // The context is cast to Activity for the back button, so this view model must be hosted
        // by an activity.
        ItemHeaderViewModel.BackHeaderViewModel backViewModel = new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext());
        ItemHeaderViewModel.TitleHeaderViewModel titleViewModel = new ItemHeaderViewModel.TitleHeaderViewModel(getHeaderTitle());
        // The icon and the text entry each get their own ShareClickAction, so a click on either
        // opens the dialog.
        ItemHeaderViewModel shareViewModel = new ItemHeaderViewModel().setDrawableRes(R.drawable.ic_share).setMarginRes(R.dimen.dp_10)
                .setClickAction(createShareClickAction());
        ItemHeaderViewModel shareWordViewModel = new ItemHeaderViewModel().setTitle(getStrings(R.string.share))
                .setColorRes(R.color.white).setClickAction(createShareClickAction());
        IncludeHeaderViewModel headerViewModel = new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(backViewModel).addRightModel(titleViewModel).addCenterModel(shareViewModel)
                .addCenterModel(shareWordViewModel).build();
        ViewModelHelper.bind(headerLayout, headerViewModel);
    }


    private Action1<View> createShareClickAction() {
        return new ShareClickAction(this);
    }

    /**
     * 初始化分享内容
     */
    final void initShareParams() {
        // The summary fills content, summary and description alike. The web page URL is the page
        // URL with the share flag added.
        shareParams = new ShareContentParams()
                .title(newsInfo.getTitle())
                .content(newsInfo.getSummary())
                .webpageUrl(getShareUrl())
                .summary(newsInfo.getSummary())
                .imageUrl(newsInfo.getImage())
                .description(newsInfo.getSummary());
    }

    private String getShareUrl() {
        // Stays empty when newsInfo is null.
        String url = "";
        if (newsInfo != null) {
            // Appended with '&', so the page URL is expected to already have a query; a URL ending
            // in ?id=3 becomes ?id=3&share=true.
            url = newsInfo.getPageUrl() + "&share=true";
        }
        return url;
    }


    private String getHeaderTitle() {
        String title;
        if (newsInfo != null && newsInfo.getType() != null) {
            // The type string "article" gives the news detail title and any other type gives the
            // video title. A missing item or type falls back to the news title.
            title = Strings.isEquals(newsInfo.getType().getType(), "article") ? getStrings(R.string.title_news_detail) :
                    getStrings(R.string.title_video_detail);
        } else {
            title = getStrings(R.string.title_news_detail);
        }
        return title;
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (shareDialog != null) {
            // Passes the QQ activity result to the listener of the dialog adapter's first item,
            // which is cast to ShareViewModel.
            Tencent.onActivityResultData(requestCode, resultCode, data, ((ShareViewModel) shareDialog.getAdapter().get(0)).getQqListener());
        }
    }


    /**
     * Passes a Weibo result intent to that same first share item's handler and callback.
     */
    public void handleResultIntent(Intent intent) {
        if (shareDialog != null) {
            ((ShareViewModel) shareDialog.getAdapter().get(0)).getWbShareHandler().doResultIntent(intent, ((ShareViewModel) shareDialog.getAdapter().get(0)).getWeiboCallback());
        }

    }


}
