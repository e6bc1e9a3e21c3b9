/*
 * Holds the observable state of one header item as RxProperty values that the item_header layout
 * binds to: title, icon, colors, sizes, margin, visibility, scale, text style and click handling.
 * The constructor maps the resource-id properties through the resolve functions into ready values
 * (color, drawable, text size and margin) and derives a title-empty flag. Setters therefore change
 * only ids, and the derived values follow. Clicks go through an RxCommand given the clickEnabled
 * flag to HeaderClickListener, which calls clickAction. onDestroy clears the action and
 * unsubscribes the properties. Two nested subclasses preset a title header and a back header.
 */
package io.galvafen.recycler;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.view.View;

import io.galvafen.ui.R;
import io.galvafen.binding.ItemHeaderBinding;
import io.galvafen.library.BaseApp;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxCommand;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Actions;

/**
 * <p>描述：建议只在{@link IncludeHeaderViewModel} 中使用,当然在{@link android.databinding.ObservableArrayList}也可使用<br/>
 */
public class ItemHeaderViewModel extends BaseViewModel<ViewInterface<ItemHeaderBinding>> {
    /**
     * Starts empty; the title-empty flag derives from it.
     */
    private RxProperty<String> title = new RxProperty<>("");
    /**
     * Drawable resource id, 0 by default, which DrawableResolveFunc turns into a transparent
     * drawable.
     */
    private RxProperty<Integer> drawableRes;
    /**
     * Color resource id; color holds its resolved value.
     */
    private RxProperty<Integer> colorRes;
    private RxProperty<Drawable> drawable;
    private RxProperty<Integer> paddingTop;
    private RxProperty<Integer> textSizeRes;
    private RxProperty<Integer> color;
    /**
     * Pixel size derived from textSizeRes; it has no setter of its own.
     */
    private RxProperty<Integer> textSize;
    private RxProperty<Boolean> visible;
    private RxProperty<Boolean> hidden;
    /**
     * Derived from title, and true while the title is empty.
     */
    private RxProperty<Boolean> titleEmpty;
    /**
     * Ends up as the pixel margin derived from marginRes through DimenOffsetFunc.
     */
    private RxProperty<Integer> margin;
    private RxProperty<Integer> marginRes;
    private RxProperty<Float> scaleX;
    private RxProperty<Float> scaleY;
    /**
     * A {@link Typeface} style constant for the text.
     */
    private RxProperty<Integer> textStyle;
    private RxProperty<Boolean> animateLayout;
    private RxCommand<View.OnClickListener> clickCommand;
    private RxProperty<Boolean> clickEnabled;
    /**
     * {@link #setClickAction(Action1)}
     */
    Action1<View> clickAction;


    /**
     * Order matters. Each raw property must exist before the bind call that maps its observable,
     * and clickEnabled must exist before the command built from it. title is already set by its
     * field initializer, so its binding can come first.
     */
    public ItemHeaderViewModel() {
        bindTitleEmpty(title.asObservable());
        drawableRes = new RxProperty<>(0);
        bindDrawable(drawableRes.asObservable());
        colorRes = new RxProperty<>(R.color.colorPrimaryDark);
        bindColor(colorRes.asObservable());
        paddingTop = new RxProperty<>(0);
        textSizeRes = new RxProperty<>(R.dimen.font_14);
        bindTextSize(textSizeRes.asObservable());
        visible = new RxProperty<>(true);
        hidden = new RxProperty<>(false);
        margin = new RxProperty<>(0);
        marginRes = new RxProperty<>(0);
        bindMargin(marginRes.asObservable());
        scaleX = new RxProperty<>(1f);
        scaleY = new RxProperty<>(1f);
        textStyle = new RxProperty<>(Typeface.NORMAL);
        animateLayout = new RxProperty<>(false);
        clickEnabled = new RxProperty<>(true);
        // The command is given the enabled flag's observable and the listener. setClickEnabled
        // later changes that flag, not the command.
        clickCommand = new RxCommand<>(clickEnabled.asObservable(), createClickListener());
    }

    private void bindColor(final Observable<Integer> colorResObservable) {
        color = new RxProperty<>(colorResObservable.map(new ColorResolveFunc(this)));
    }


    private void bindDrawable(final Observable<Integer> drawableResObservable) {
        drawable = new RxProperty<>(drawableResObservable.map(new DrawableResolveFunc(this)));
    }


    private void bindTextSize(final Observable<Integer> textSizeResObservable) {
        textSize = new RxProperty<>(textSizeResObservable.map(new DimenResolveFunc(this)));
    }

    private void bindTitleEmpty(final Observable<String> titleObservable) {
        titleEmpty = new RxProperty<>(titleObservable.map(new IsEmptyFunc(this)));
    }

    private void bindMargin(final Observable<Integer> marginObservable) {
        margin = new RxProperty<>(marginObservable.map(new DimenOffsetFunc(this)));
    }


    /**
     * <p>create click action</p>
     *
     * @return
     */
    private View.OnClickListener createClickListener() {
        return new HeaderClickListener(this);
    }


    /**
     * The value passes through Strings.nullToEmpty before it is stored, and titleEmpty is mapped
     * from the stored value.
     */
    public ItemHeaderViewModel setTitle(String title) {
        this.title.setValue(Strings.nullToEmpty(title));
        return this;
    }


    /**
     * Each setter returns this so calls can be chained.
     */
    public ItemHeaderViewModel setDrawableRes(@DrawableRes int drawableRes) {
        this.drawableRes.setValue(drawableRes);
        return this;
    }


    public ItemHeaderViewModel setColorRes(@ColorRes int colorRes) {
        this.colorRes.setValue(colorRes);
        return this;
    }


    public ItemHeaderViewModel setTextSizeRes(@DimenRes int fontRes) {
        this.textSizeRes.setValue(fontRes);
        return this;
    }


    /**
     * A non-positive id gives a 0 pixel margin. Otherwise the dimension's pixel offset is used, as
     * with BackHeaderViewModel's dp_10.
     */
    public ItemHeaderViewModel setMarginRes(@DimenRes int marginRes) {
        this.marginRes.setValue(marginRes);
        return this;
    }


    /**
     * Stored in a plain field rather than a property; HeaderClickListener reads it on each click.
     */
    public ItemHeaderViewModel setClickAction(Action1<View> clickAction) {
        this.clickAction = clickAction;
        return this;
    }


    /**
     * Sets the flag the click command was built from. TitleHeaderViewModel passes false here.
     */
    public ItemHeaderViewModel setClickEnabled(boolean clickEnabled) {
        this.clickEnabled.setValue(clickEnabled);
        return this;
    }

    public RxProperty<String> getTitle() {
        return title;
    }


    public RxProperty<Drawable> getDrawable() {
        return drawable;
    }

    public RxProperty<Integer> getPaddingTop() {
        return paddingTop;
    }

    public RxProperty<Integer> getTextSize() {
        return textSize;
    }

    public RxProperty<Boolean> getVisible() {
        return visible;
    }

    public RxProperty<Boolean> getHidden() {
        return hidden;
    }

    public RxProperty<Boolean> getTitleEmpty() {
        return titleEmpty;
    }

    @Override
    public void onViewAttached(View rootView) {
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_header;
    }

    public RxProperty<Integer> getMargin() {
        return margin;
    }

    public RxProperty<Integer> getColor() {
        return color;
    }

    public RxCommand<View.OnClickListener> getClickCommand() {
        return clickCommand;
    }

    public RxProperty<Float> getScaleX() {
        return scaleX;
    }

    public RxProperty<Float> getScaleY() {
        return scaleY;
    }

    public RxProperty<Integer> getTextStyle() {
        return textStyle;
    }

    public RxProperty<Boolean> getAnimateLayout() {
        return animateLayout;
    }

    @Override
    public void onDestroy() {
        // Clearing the action first makes any later click through HeaderClickListener do nothing
        // and drops the reference to whatever the action captures.
        clickAction = null;
        title.unsubscribe();
        drawableRes.unsubscribe();
        drawable.unsubscribe();
        colorRes.unsubscribe();
        paddingTop.unsubscribe();
        textSizeRes.unsubscribe();
        textSize.unsubscribe();
        visible.unsubscribe();
        hidden.unsubscribe();
        titleEmpty.unsubscribe();
        marginRes.unsubscribe();
        margin.unsubscribe();
        color.unsubscribe();
        clickEnabled.unsubscribe();
        clickCommand.unsubscribe();
        textStyle.unsubscribe();
        animateLayout.unsubscribe();
        // The superclass cleanup runs last, after this model's own properties are released.
        super.onDestroy();
    }


    /**
     * <p>描述：对于 title 基础实现</p>
     */
    public static class TitleHeaderViewModel extends ItemHeaderViewModel {
        /**
         * The superclass constructor has already built every property, so these setters can run
         * here. The result is a white title at font_17 with the click flag off.
         */
        public TitleHeaderViewModel(String title) {
            setTitle(Strings.nullToEmpty(title));
            setColorRes(R.color.white);
            setTextSizeRes(R.dimen.font_17);
            setClickEnabled(false);
        }
    }


    /**
     * <p>描述：Item Back Header ViewModel</p>
     */
    public static class BackHeaderViewModel extends ItemHeaderViewModel {
        /**
         * Weak, so this header does not itself keep the activity reachable.
         */
        private WeakReference<Activity> activityRef;

        public BackHeaderViewModel(Activity activity) {
            activityRef = new WeakReference<>(activity);
            initBackHeader();
        }


        private void initBackHeader() {
            // The word shows in place of the placeholder icon (a title hides the image).
            setTitle(BaseApp.me().getString(R.string.back));
            setColorRes(R.color.white);
            setDrawableRes(R.drawable.ic_back);
            setMarginRes(R.dimen.dp_10);
            // The activity is read from the weak reference once, here, while the finish action is
            // built and set as the click action.
            setClickAction(Actions.toAction1(RxActions.finishActivity(activityRef.get())));
        }
    }


}
