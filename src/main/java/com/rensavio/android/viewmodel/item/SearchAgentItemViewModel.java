/*
 * Search box item whose keyword property is shared with the caller. A text watcher keeps hasText
 * in step with the field and runs the clear callback when the text empties. The Enter key hides
 * the keyboard and runs the search callback, or shows a snackbar hint instead when the keyword is
 * empty.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.KeyEvent;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.SearchAgentBinding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.Systems;

import rx.functions.Action0;

public class SearchAgentItemViewModel extends BaseViewModel<ViewInterface<SearchAgentBinding>> implements View.OnKeyListener {
    // 搜素关键字内容
    public RxProperty<String> keyword = new RxProperty<String>("");
    // 文本框是否有文字
    public RxProperty<Boolean> hasText = new RxProperty<Boolean>(false);
    // 键盘回车键触发的动作
    private Action0 onSearch;
    // 清空触发的动作
    Action0 onClear;

    // 创建视图模型
    public SearchAgentItemViewModel(Action0 onSearch, Action0 onClear, RxProperty<String> keyword) {
        this.onSearch = onSearch;
        this.onClear = onClear;
        // keyword replaces the initialiser and is used as passed, so the caller sees every edit to
        // it.
        this.keyword = keyword;
    }

    // 清空编辑框内容，执行回调函数
    public void clear() {
        // Unlike the watcher, clear calls onClear with no null check, so callers of clear need a
        // non-null onClear.
        keyword.setValue("");
        onClear.call();
    }

    // 编辑框内容的改变监听事件
    public TextViewBindingAdapter.AfterTextChanged textWatcher() {
        return new SearchAgentTextWatcher(this);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_search_agent;
    }

    @Override
    public void onViewAttached(View view) {
        getView().getBinding().searchEdit.setOnKeyListener(this);
    }

    // 搜索框的按键监听事件
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of Enter is handled, so one press runs one search. An empty
        // keyword consumes the event, while a search returns false and lets the key reach the
        // field.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            Systems.hideKeyboard(getRootView());
            if(Strings.isEmpty(keyword.getValue())){
               UIHelper.snackBar(getRootView(),getStrings(R.string.search_agent_empty_hint));
                return true;
            }else {
                if(onSearch!=null){
                    onSearch.call();
                }
            }
        }
        return false;
    }
}
