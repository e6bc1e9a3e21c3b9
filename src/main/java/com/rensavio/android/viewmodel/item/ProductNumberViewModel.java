/*
 * Backs a quantity stepper for a selected product, with a shared quantity property, a stock limit
 * where -2 means unlimited, and an edit field with plus and minus buttons. The listeners built by
 * the create methods lead into isValidQuantity, which clamps to stock, writes the field and shows
 * a toast, and into syncText and keepSelection for resets and cursor placement. The quantity is
 * observed from attach onward, so each value set by any listener is checked again against stock on
 * the main thread.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemSelectedProductNumberBinding;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.common.ToastHelper;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.Systems;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class ProductNumberViewModel extends BaseViewModel<ViewInterface<ItemSelectedProductNumberBinding>> {
    // 商品数量对象
    RxProperty<Integer> quantity = new RxProperty<>(1);
    // 默认商品最大数量为-2，表示不限制
    private RxProperty<Integer> maxQuantity = new RxProperty<>(-2);

    /**
     * The given properties replace the field initialisers and are used as passed, so they must be
     * non-null and are shared with the caller.
     */
    public ProductNumberViewModel(RxProperty<Integer> quantity, RxProperty<Integer> maxQuantity) {
        this.quantity = quantity;
        this.maxQuantity = maxQuantity;
    }


    /**
     * 显示输入数字中不能为0的警告
     * @param view
     */
    void showZeroWarning(TextView view) {
        // A limit of -2 or any value up to 0 returns early, so without a positive stock limit,
        // typing 0 leaves the quantity untouched.
        if (maxQuantity.getValue() == -2 || maxQuantity.getValue() <= 0) {
            return;
        }
        Systems.hideKeyboard(view);
        ToastHelper.showMessage(getContext(), getStrings(R.string.hint_input_un_zero));
        // Resetting to 1 emits through the quantity property, so the observer checks it again.
        quantity.setValue(1);
    }

    /**
     * 判断选择数量是否在库存范围内，超出时重置为最大库存并提示
     * @param value
     * @return 是否在库存范围内
     */
    boolean isValidQuantity(Integer value) {
        // 如果最大库存不为-2且选择数量大于最大库存
        if (maxQuantity.getValue() != -2 && value > maxQuantity.getValue()) {
            // Over stock, for example with limit 5 and value 8, the quantity becomes 5 and "5" is
            // written into the field.
            quantity.setValue(maxQuantity.getValue());
            String num = String.valueOf(quantity.getValue());
            getView().getBinding().numberEdit.setText(num);
            // A limit of 0 means out of stock and gets its own message; in that case the quantity
            // becomes 0.
            if (maxQuantity.getValue() == 0) {
                ToastHelper.showMessage(getContext(), getStrings(R.string.hint_input_un_inventories));
            } else {
                ToastHelper.showMessage(getContext(), getStrings(R.string.hint_input_max_inventories));
            }
            return false;
        } else {
            // Within range, the cursor moves to the end of the value's digits, but only when the
            // field holds at least that many characters; for example, value 12 with field "12"
            // selects position 2. This keeps setSelection inside the text.
            int length = getView().getBinding().numberEdit.getText().length();
            if (length > 0 && length >= value.toString().length()) {
                getView().getBinding().numberEdit.setSelection(value.toString().length());
            }
        }
        return true;
    }

    /**
     * 监听商品数量的变化并校验
     *
     */
    private void subscribeQuantity() {
        // Each emitted value goes to ProductNumberObserver on the main thread, and the
        // subscription ends with the view model's lifecycle; errors are only printed.
        quantity.asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(new ProductNumberObserver(this))
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .compose(RxVMLifecycle.bindViewModel(this))
            .subscribe(Actions.empty(), RxActions.printVariable());
    }

    /**
     * 输入框内容与数量不一致时，重置为1
     *
     */
    final void syncText() {
        // Runs only while attached. When the field text differs from the quantity, both reset to 1
        // and the cursor goes after the "1"; matching text is left alone.
        if (isAttach() && !Strings.isEquals(getView().getBinding().numberEdit.getText().toString(), String.valueOf(quantity.getValue()))) {
            getView().getBinding().numberEdit.setText("1");
            quantity.setValue(1);
            keepSelection(String.valueOf(quantity.getValue()));
        }
    }

    /**
     * 输入法监听器
     *
     * @return {@link TextView.OnEditorActionListener}
     */
    private TextView.OnEditorActionListener createEditorListener() {
        return new ProductNumberEditorActionListener(this);
    }

    /**
     * 设置商品最大的购买数量--库存数量
     *
     * @param maxQuantity the maximum quantity
     * @return the product number view model
     */
    public ProductNumberViewModel setMaxQuantity(int maxQuantity) {
        this.maxQuantity.setValue(maxQuantity);
        // The new limit is stored first, then the quantity is clamped; for example, quantity 7
        // with limit 3 becomes 3, and -2 never clamps. Unlike isValidQuantity, no toast is shown
        // and the field is not written.
        if (maxQuantity != -2 && quantity.getValue() > maxQuantity) {
            quantity.setValue(maxQuantity);
        }
        return this;
    }

    /**
     * 获取商品数量
     *
     * @return the quantity
     */
    public RxProperty<Integer> getQuantity() {
        return quantity;
    }

    /**
     * Keep cursor position and selection
     *
     * @param s CharSequence
     */
    public void keepSelection(CharSequence s) {
        // The length check keeps setSelection inside the field's text, and empty input leaves the
        // cursor where it is.
        if (Strings.isNotEmpty(s.toString()) &&
            getView().getBinding().numberEdit.getText().length() >= s.length()) {
            getView().getBinding().numberEdit.setSelection(s.length());
        }
    }

    /**
     * Gets text watcher
     *
     * @return the text watcher
     */
    public TextViewBindingAdapter.AfterTextChanged createTextWatcher() {
        return new ProductNumberTextWatcher(this);
    }

    /**
     * Gets before text watcher
     *
     * @return the before text watcher
     */
    public TextViewBindingAdapter.BeforeTextChanged createBeforeTextWatcher() {
        return new ProductNumberBeforeTextWatcher(this);
    }

    /**
     * Create decrement listener view . on click listener.
     *
     * @return the view . on click listener
     */
    public View.OnClickListener createDecrementListener() {
        return new ProductNumberDecrementListener(this);
    }

    /**
     * Create increment listener view . on click listener.
     *
     * @return the view . on click listener
     */
    public View.OnClickListener createIncrementListener() {
        return new ProductNumberIncrementListener(this);
    }

    /**
     * 清除焦点
     */
    public void clearFocus() {
        // The isAttach guard lets callers use this before a view is attached or after it is gone.
        if (isAttach()) {
            getView().getBinding().numberEdit.clearFocus();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_selected_product_number;
    }

    @Override
    public void onViewAttached(View view) {
        // Subscribing comes before the listeners are set, so quantity changes made by the
        // listeners are already observed.
        subscribeQuantity();
        getView().getBinding().numberEdit.setOnEditorActionListener(createEditorListener());
        // The text-change hooks are not set here; they come from createTextWatcher and
        // createBeforeTextWatcher, whose types are data-binding adapter interfaces.
        getView().getBinding().numberEdit.setOnFocusChangeListener(new ProductNumberFocusListener(this));
    }
}
