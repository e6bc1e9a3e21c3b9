/*
 * Resolves Android data binding lookups for this app's layouts. getDataBinder takes a layout
 * resource id and a view, picks the matching generated binding class, and returns what that
 * class's static bind method produces. getLayoutId turns a root view tag such as
 * "layout/item_video_0" into a layout id. convertBrIdToString turns a small BR index into its
 * property name using the nested InnerBrLookup table. The class holds no instance state, so each
 * result depends only on the arguments. The ids getLayoutId returns are the same constants
 * getDataBinder switches on, so a resolved tag can be passed on to get a binding, while unmatched
 * input comes back as null or 0.
 */
package android.databinding;

import android.view.View;

import com.rensavio.android.binding.ExerciseViewBinding;
import com.rensavio.android.binding.IncludeCommonItemBinding;
import com.rensavio.android.binding.IncludeCommonMessageButtonBinding;
import com.rensavio.android.binding.IncludeCommonOrderButtonBinding;
import com.rensavio.android.binding.IncludeDividerBinding;
import com.rensavio.android.binding.IncludeEditAvatarBinding;
import com.rensavio.android.binding.IncludeGradientLineBinding;
import com.rensavio.android.binding.IncludeGradientUpLineBinding;
import com.rensavio.android.binding.IncludeInterceptRecyclerBinding;
import com.rensavio.android.binding.ProductAttributeRecyclerBinding;
import com.rensavio.android.binding.RecyclerMatchBinding;
import com.rensavio.android.binding.SearchHeaderBinding;
import com.rensavio.android.binding.IncludeSelectGenderBinding;
import com.rensavio.android.binding.IncludeSpace15dpBinding;
import com.rensavio.android.binding.IncludeSpace8dpBinding;
import com.rensavio.android.binding.IncludeSpaceLeft10dpBinding;
import com.rensavio.android.binding.IncludeSpaceLeft15dpBinding;
import com.rensavio.android.binding.IncludeSplitLineBinding;
import com.rensavio.android.binding.ItemActivitiesLabelBinding;
import com.rensavio.android.binding.ItemAddressBinding;
import com.rensavio.android.binding.AppointmentBinding;
import com.rensavio.android.binding.ArticleBinding;
import com.rensavio.android.binding.BalanceDetailBinding;
import com.rensavio.android.binding.ItemBalanceDetailHeaderBinding;
import com.rensavio.android.binding.BannerItemBinding;
import com.rensavio.android.binding.CancelButtonBinding;
import com.rensavio.android.binding.ActivityExoPlayerBinding;
import com.rensavio.android.binding.ClassificationLeftItemBinding;
import com.rensavio.android.binding.ClassificationRightTitleBinding;
import com.rensavio.android.binding.ClassificationViewModelBinding;
import com.rensavio.android.binding.CommentImageBinding;
import com.rensavio.android.binding.ItemCommentRecyclerBinding;
import com.rensavio.android.binding.ItemCommentsHeaderBinding;
import com.rensavio.android.binding.ItemCommonActivityBinding;
import com.rensavio.android.binding.CommonProductBinding;
import com.rensavio.android.binding.ItemConsultingDateBinding;
import com.rensavio.android.binding.ConsultingSystemBinding;
import com.rensavio.android.binding.ConsultingUserBinding;
import com.rensavio.android.binding.ItemConsultingUserImageBinding;
import com.rensavio.android.binding.ItemCouponsCommonBinding;
import com.rensavio.android.binding.ItemCouponsMenuViewModelBinding;
import com.rensavio.android.binding.DeliveryNotificationBinding;
import com.rensavio.android.binding.ItemDragHintViewModelBinding;
import com.rensavio.android.binding.EditAddressBottomBinding;
import com.rensavio.android.binding.ItemEditBinding;
import com.rensavio.android.binding.ItemEditPwdBinding;
import com.rensavio.android.binding.ItemEditUserInfoBinding;
import com.rensavio.android.binding.ActivityGuideBinding;
import com.rensavio.android.binding.ItemEmptyShoppingCartBinding;
import com.rensavio.android.binding.ItemEnterPwdBinding;
import com.rensavio.android.binding.ItemExerciseTabBinding;
import com.rensavio.android.binding.ForgetPasswordBinding;
import com.rensavio.android.binding.ItemGuideBinding;
import com.rensavio.android.binding.ItemHomeNavigationBinding;
import com.rensavio.android.binding.ItemHomeNewsRecyclerBinding;
import com.rensavio.android.binding.ItemHomePageRecyclerBinding;
import com.rensavio.android.binding.SearchHeaderBinding2;
import com.rensavio.android.binding.HomeTabBinding;
import com.rensavio.android.binding.ImproveUserInfoBinding;
import com.rensavio.android.binding.IntegralDetailBinding;
import com.rensavio.android.binding.ItemIntegralDetailHeaderBinding;
import com.rensavio.android.binding.ItemLoginBinding;
import com.rensavio.android.binding.ItemLogisticsInformationBinding;
import com.rensavio.android.binding.ItemMainSelectNewsAllBinding;
import com.rensavio.android.binding.ActivityHomeBinding;
import com.rensavio.android.binding.ItemMainSelectNewsBinding;
import com.rensavio.android.binding.ItemMainSelectNewsTitleBinding;
import com.rensavio.android.binding.ItemMessageCenterBinding;
import com.rensavio.android.binding.ItemMineHeaderBinding;
import com.rensavio.android.binding.ItemMineOrderBinding;
import com.rensavio.android.binding.ItemMyAgentBinding;
import com.rensavio.android.binding.ItemMyAppointmentBinding;
import com.rensavio.android.binding.ItemMyCollectionBinding;
import com.rensavio.android.binding.ItemMyQrCodeBinding;
import com.rensavio.android.binding.ItemMyTeamBinding;
import com.rensavio.android.binding.ItemNeedToPayBinding;
import com.rensavio.android.binding.ItemNewsClassifyTabBinding;
import com.rensavio.android.binding.ItemNewsListBinding;
import com.rensavio.android.binding.ItemNotificationBinding;
import com.rensavio.android.binding.ItemOrderBottomBinding;
import com.rensavio.android.binding.ItemOrderCommentBinding;
import com.rensavio.android.binding.ItemOrderDetailBottomBinding;
import com.rensavio.android.binding.ItemOrderDetailHeaderBinding;
import com.rensavio.android.binding.OrderFooterItemBinding;
import com.rensavio.android.binding.OrderHeaderItemBinding;
import com.rensavio.android.binding.OrderPayBottomMenuItemBinding;
import com.rensavio.android.binding.ItemOrderProductBinding;
import com.rensavio.android.binding.ItemPayResultsStateBinding;
import com.rensavio.android.binding.ActivityMediaPlayerBinding;
import com.rensavio.android.binding.PayWayTypeBinding;
import com.rensavio.android.binding.PhotoBinding;
import com.rensavio.android.binding.PhotoChoseBinding;
import com.rensavio.android.binding.PlayerControllerBinding;
import com.rensavio.android.binding.PreviewPictureBinding;
import com.rensavio.android.binding.PriceRangeBinding;
import com.rensavio.android.binding.ItemProductAttributeFlexBoxBinding;
import com.rensavio.android.binding.ItemProductAttributeFlexBoxChildBinding;
import com.rensavio.android.binding.ItemProductCommentsDetailBinding;
import com.rensavio.android.binding.ItemProductCountBinding;
import com.rensavio.android.binding.ItemProductDetailBannerBinding;
import com.rensavio.android.binding.ItemProductDetailCommentBinding;
import com.rensavio.android.binding.ItemProductDetailConsultingServiceBottomBinding;
import com.rensavio.android.binding.ItemProductDetailFooterMenuBinding;
import com.rensavio.android.binding.ItemProductDetailGraphicBinding;
import com.rensavio.android.binding.ItemProductDetailImageIntroduceBinding;
import com.rensavio.android.binding.ItemProductDetailIntroduceBinding;
import com.rensavio.android.binding.ItemProductDetailIntroduceChildBinding;
import com.rensavio.android.binding.ItemProductDetailMainBinding;
import com.rensavio.android.binding.ItemProductDetailSelectedBinding;
import com.rensavio.android.binding.ProductDetailTimeLimitBuyBinding;
import com.rensavio.android.binding.ProductDetailsTypeBinding;
import com.rensavio.android.binding.ProductFeaturesChildBinding;
import com.rensavio.android.binding.MyTeamViewModelBinding;
import com.rensavio.android.binding.ProductLogisticsDetailBinding;
import com.rensavio.android.binding.ProductLogisticsDetailChildBinding;
import com.rensavio.android.binding.ProductLogisticsHeaderBinding;
import com.rensavio.android.binding.ProductMainViewModelBinding;
import com.rensavio.android.binding.ProductPricesFlexBoxBinding;
import com.rensavio.android.binding.ItemProductPricesFlexChildBinding;
import com.rensavio.android.binding.ItemProductUnLogisticsInfoBinding;
import com.rensavio.android.binding.ItemRegisterBinding;
import com.rensavio.android.binding.ItemResetPasswordBinding;
import com.rensavio.android.binding.ScreeningProductFeaturesBinding;
import com.rensavio.android.binding.ScreeningViewModelBinding;
import com.rensavio.android.binding.SearchAgentBinding;
import com.rensavio.android.binding.ItemSearchAgentResultBinding;
import com.rensavio.android.binding.ItemSearchHistoryBinding;
import com.rensavio.android.binding.ItemSearchHistoryChildBinding;
import com.rensavio.android.binding.ItemSelectAllBinding;
import com.rensavio.android.binding.ItemSelectPhotoFooterBinding;
import com.rensavio.android.binding.ItemSelectedOrderCouponsNumberBinding;
import com.rensavio.android.binding.ItemSelectedProductNumberBinding;
import com.rensavio.android.binding.ItemSettingBinding;
import com.rensavio.android.binding.ActivityPreviewPictureViewModelBinding;
import com.rensavio.android.binding.ItemShareBinding;
import com.rensavio.android.binding.ItemShippersTitleBinding;
import com.rensavio.android.binding.ItemShippersTypeBinding;
import com.rensavio.android.binding.ItemShippingAgentDetailBinding;
import com.rensavio.android.binding.ItemShoppingCartBinding;
import com.rensavio.android.binding.ItemShoppingDeleteBottomMenuBinding;
import com.rensavio.android.binding.ItemShoppingCartBottomMenuBinding;
import com.rensavio.android.binding.ItemShoppingCartIconBinding;
import com.rensavio.android.binding.ItemSubmitOrderAddressBinding;
import com.rensavio.android.binding.ItemSubmitOrderFreightBinding;
import com.rensavio.android.binding.ItemSubmitOrderProductDetailBinding;
import com.rensavio.android.binding.ItemSubmitOrderSelectedBinding;
import com.rensavio.android.binding.ItemSubmitOrderNoteBinding;
import com.rensavio.android.binding.SubmitOrdersPriceBottomBinding;
import com.rensavio.android.binding.TimeLimitViewModelBinding;
import com.rensavio.android.binding.UploadImageBinding;
import com.rensavio.android.binding.ItemUserInfoBinding;
import com.rensavio.android.binding.ItemVideoBinding;
import com.rensavio.android.binding.ItemVideoLoadingBinding;
import com.rensavio.android.binding.ItemVideoTitleBinding;
import com.rensavio.android.binding.ItemWelfareNotificationBinding;
import com.rensavio.android.binding.ViewInterceptWebviewBinding;
import com.rensavio.android.binding.ActivityProductMainBinding;
import com.rensavio.android.binding.ActivitySearchProductBinding;
import com.rensavio.android.binding.ActivitySelectPhotoBinding;
import com.rensavio.android.binding.ActivityServiceMessageModelBinding;
import com.rensavio.android.binding.ActivityStartBinding;
import com.rensavio.android.binding.CancelReasonBinding;
import com.rensavio.android.binding.DialogPaymentPasswordCheckBinding;
import com.rensavio.android.binding.DialogSelectedProductAttributeBinding;
import com.rensavio.android.binding.DialogSelectedShippersBinding;
import com.rensavio.android.binding.FragmentNewsBinding;
import com.rensavio.android.binding.IncludeAfterMarketBinding;
import com.rensavio.android.binding.IncludeClassificationBinding;
import com.rensavio.android.binding.IncludeClassifyBinding;
import com.rensavio.android.binding.IncludeCommentFooterBinding;
import com.rensavio.android.binding.IncludeCommonButton2Binding;
import com.rensavio.android.binding.IncludeCommonButtonBinding;
import com.rensavio.android.binding.IncludeCommonEmptyBinding;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.binding.BottomTabBinding;
import io.galvafen.binding.EditTextBinding;
import io.galvafen.binding.FrameLayoutBinding;
import io.galvafen.binding.HeaderBinding;
import io.galvafen.viewmodel.binding.HeaderFooterRecyclerBinding;
import io.galvafen.ui.binding.IncludeTabItemViewModelsBinding;
import io.galvafen.binding.IncludeTabLayoutBinding;
import io.galvafen.binding.IncludeVerticalTabLayoutBinding;
import io.galvafen.ui.binding.IncludeViewPagerBinding;
import io.galvafen.binding.IncludeWebHorizontalProgressBarBinding;
import io.galvafen.binding.IncludeWebHtmlViewBinding;
import io.galvafen.binding.IncludeWebViewBinding;
import io.galvafen.binding.ItemHeaderBinding;
import io.galvafen.binding.ItemImageViewModelBinding;
import io.galvafen.binding.ItemTextViewModelBinding;
import io.galvafen.binding.StubViewBinding;
import io.galvafen.library.R;
import io.galvafen.library.databinding.ActivityBottomTabBinding;
import io.galvafen.library.databinding.FragmentListBinding;
import io.galvafen.library.databinding.IncludeLoadingBinding;
import io.galvafen.library.databinding.IncludeRecyclerBinding;

/**
 * Package-private, so only classes in android.databinding can name it, and the public constructor
 * does not change that. Binding classes come from com.rensavio.android.binding, from several
 * io.galvafen packages and from com.youth.banner.databinding, while all but one layout key come
 * from com.rensavio.android.R. Adding a layout therefore takes three things: a case in
 * getDataBinder, a tag case in getLayoutId that returns the same constant, and the import for its
 * binding class.
 */
class DataBinderMapper {
  /**
   * A constant variable holding 15. Because it is static final and set from a literal, any code in
   * this package that reads it gets the value copied in at compile time. A change to it only
   * reaches those readers once they are recompiled.
   */
  final static int TARGET_MIN_SDK = 15;

  /**
   * Takes nothing and sets nothing, because the class has no instance fields. Any instance answers
   * every lookup the same way, so one instance can be shared freely.
   */
  public DataBinderMapper() {
  }

  /**
   * Maps a BR index to its name by reading InnerBrLookup.sKeys at that position, so the id is
   * simply the array index. Example: 1 gives "adapter" and 5 gives "visibleTab". An id of 6 equals
   * the array length and -1 is negative, so both return null instead of throwing
   * ArrayIndexOutOfBoundsException.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked before indexing. The upper check reads the array's current length,
    // so lengthening sKeys widens the accepted range with no change here.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        // Unknown ids yield null, not an empty string, so a caller must null-check the result
        // before using it as a name.
        return null;
    }
    // Index 0 yields "_all", which is a real entry, so zero is a valid id here rather than a
    // not-found marker, unlike the 0 that getLayoutId returns.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Selects the binding class by layout id and passes the caller's view and component, unchanged,
   * to that class's static bind method. This method neither inflates nor inspects the view; it
   * only decides which class builds the binding. Ids with no case fall through to the final return
   * null, so the caller has to handle a missing binding.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java requires every case label to be a distinct compile-time constant. If two layout
    // constants ever shared a value, this class would fail to compile rather than quietly pick one
    // of them.
    switch(layoutId) {
      // This is the only case keyed by the library's R class. The rest use com.rensavio.android.R.
      // Switching it to the app's R would change which constant the case matches.
      case R.layout.activity_bottom_tab:
        // The binding class comes from io.galvafen.library.databinding. Three other cases,
        // fragment_list, include_loading and include_recycler, also bind classes from that
        // package, yet their labels use the app's R.
        return ActivityBottomTabBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.activity_exercise_view_model:
        // The layout name and class name differ here, activity_exercise_view_model and
        // ExerciseViewBinding. The pairing can only be found through this case, not by deriving
        // one name from the other.
        return ExerciseViewBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.activity_exo_player:
        return ActivityExoPlayerBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.activity_guide:
        return ActivityGuideBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.activity_home_view_model:
        // activity_home_view_model binds to ActivityHomeBinding, dropping the view_model part of
        // the name. A search for the class by layout name will not find it.
        return ActivityHomeBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.activity_media_player:
        return ActivityMediaPlayerBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.activity_my_team_view_model:
        // The layout activity_my_team_view_model binds to MyTeamViewModelBinding. The separate
        // item_my_team layout further down binds to ItemMyTeamBinding, and the two classes are not
        // interchangeable.
        return MyTeamViewModelBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.activity_preview_picture_view_model:
        return ActivityPreviewPictureViewModelBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.activity_product_main:
        return ActivityProductMainBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.activity_search_product:
        return ActivitySearchProductBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.activity_select_photo:
        return ActivitySelectPhotoBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.activity_service_message_model:
        return ActivityServiceMessageModelBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.activity_start:
        return ActivityStartBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.banner:
        // Two classes named BannerBinding are used here, one from com.youth.banner.databinding and
        // one from io.galvafen.binding. Java cannot import two types with the same simple name, so
        // both are written fully qualified. An import for either one would make the other
        // reference resolve to the wrong class.
        return com.youth.banner.databinding.BannerBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.dialog_cancel_reason:
        // dialog_cancel_reason binds to CancelReasonBinding, whose name drops the dialog prefix.
        // The import in com.rensavio.android.binding is the only link between the two names.
        return CancelReasonBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.dialog_payment_password_check:
        return DialogPaymentPasswordCheckBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.dialog_selected_product_attribute:
        return DialogSelectedProductAttributeBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.dialog_selected_shippers:
        return DialogSelectedShippersBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.fragment_list:
        // The label uses the app's R, although the binding class is imported from
        // io.galvafen.library.databinding. The label only needs the constant that the app resolves
        // for the fragment_list name.
        return FragmentListBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.fragment_news:
        // fragment_news binds to an app-package class, unlike fragment_list just above, which
        // binds to a library class. The two layouts differ only in name but come from different
        // packages.
        return FragmentNewsBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_after_market:
        return IncludeAfterMarketBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_banner_view_model:
        // This is the io.galvafen.binding variant of BannerBinding, reached through
        // include_banner_view_model. The bare banner layout above uses the com.youth.banner
        // variant instead.
        return io.galvafen.binding.BannerBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_base_bottom_tab_view_model:
        // include_base_bottom_tab_view_model binds to io.galvafen.binding.BottomTabBinding. This
        // is a different class from the ActivityBottomTabBinding used for activity_bottom_tab,
        // even though the names look alike.
        return BottomTabBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_classification:
        return IncludeClassificationBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_classify:
        return IncludeClassifyBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_comment_footer:
        return IncludeCommentFooterBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_common_button:
        return IncludeCommonButtonBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_common_button2:
        return IncludeCommonButton2Binding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_common_empty:
        return IncludeCommonEmptyBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_common_item:
        return IncludeCommonItemBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_common_message_button:
        return IncludeCommonMessageButtonBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_common_order_button:
        return IncludeCommonOrderButtonBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_divider:
        return IncludeDividerBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_edit_avatar:
        return IncludeEditAvatarBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_edittext_view_model:
        // include_edittext_view_model binds to EditTextBinding from io.galvafen.binding. It is one
        // of several include layouts whose class name keeps neither the include prefix nor the
        // view_model suffix.
        return EditTextBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_frame_layout:
        // include_frame_layout binds to FrameLayoutBinding from io.galvafen.binding. The class
        // name is the layout name without its include prefix.
        return FrameLayoutBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_gradient_line:
        return IncludeGradientLineBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_gradient_up_line:
        return IncludeGradientUpLineBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_header:
        // include_header binds to HeaderBinding, while item_header further down binds to
        // ItemHeaderBinding. Both classes come from io.galvafen.binding, so their imports sit next
        // to each other.
        return HeaderBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_hf_recycler:
        // The two hf recycler layouts bind to classes in different packages. include_hf_recycler
        // uses io.galvafen.viewmodel.binding.HeaderFooterRecyclerBinding.
        return HeaderFooterRecyclerBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_hf_swipe_recycler:
        // include_hf_swipe_recycler binds to io.galvafen.binding.ActivityBinding. The class name
        // has no relation to the layout name, so this case is the only place that records the
        // pairing.
        return ActivityBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_intercept_recycler:
        return IncludeInterceptRecyclerBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_loading:
        // include_loading binds to a class from io.galvafen.library.databinding, but its key, like
        // every case except activity_bottom_tab, is the app's R constant.
        return IncludeLoadingBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_product_attribute_recycler:
        return ProductAttributeRecyclerBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_recycler:
        // include_recycler uses the library package's IncludeRecyclerBinding. The similarly named
        // include_recycler_match below uses the app's RecyclerMatchBinding, so the two are
        // separate layouts with separate classes.
        return IncludeRecyclerBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_recycler_match:
        // include_recycler_match binds to RecyclerMatchBinding, which drops the include prefix
        // from the layout name.
        return RecyclerMatchBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_search_header:
        // include_search_header binds to SearchHeaderBinding. item_home_search_header binds to
        // SearchHeaderBinding2, so the trailing 2 is what tells the two classes apart.
        return SearchHeaderBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_select_gender:
        return IncludeSelectGenderBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_space_15dp:
        // Each spacing layout is its own constant with its own binding class. include_space_15dp
        // and include_space_left_15dp match different cases even though their sizes are the same.
        return IncludeSpace15dpBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_space_8dp:
        return IncludeSpace8dpBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_space_left_10dp:
        return IncludeSpaceLeft10dpBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_space_left_15dp:
        return IncludeSpaceLeft15dpBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_split_line:
        return IncludeSplitLineBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_stub_view_model:
        // include_stub_view_model binds to StubViewBinding from io.galvafen.binding. The binding
        // is found by layout id here, as with every case, rather than by class name.
        return StubViewBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_tab_item_view_models:
        // IncludeTabItemViewModelsBinding and the include_view_pager class come from
        // io.galvafen.ui.binding. That is a third io.galvafen package, so their imports use that
        // path and not io.galvafen.binding.
        return IncludeTabItemViewModelsBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_tablayout_view_model:
        // The horizontal and vertical tab layout bindings both come from io.galvafen.binding. Each
        // has its own layout constant and case.
        return IncludeTabLayoutBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_vertical_tablayout_view_model:
        return IncludeVerticalTabLayoutBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_view_pager:
        return IncludeViewPagerBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_web_horizontal_progress_bar:
        // The three web layouts, progress bar, html view and web view, each bind to a separate
        // io.galvafen.binding class.
        return IncludeWebHorizontalProgressBarBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_web_html_view_model:
        return IncludeWebHtmlViewBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.include_web_view_model:
        return IncludeWebViewBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_activities_label:
        return ItemActivitiesLabelBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_address:
        return ItemAddressBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_appointment:
        // item_appointment binds to AppointmentBinding, while item_my_appointment binds to
        // ItemMyAppointmentBinding. The two are easy to mix up when adding cases.
        return AppointmentBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_article:
        return ArticleBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_balance_detail:
        return BalanceDetailBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_balance_detail_header:
        return ItemBalanceDetailHeaderBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_banner_image:
        // item_banner_image binds to BannerItemBinding, an app-package class. It is separate from
        // both BannerBinding classes above.
        return BannerItemBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_cancel_button:
        return CancelButtonBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_class_fication_left:
        // Labels must match the R field names character for character. item_class_fication_left,
        // item_classfication_right_title and item_classification_view_model are three separate
        // constants, and each reaches only its own binding.
        return ClassificationLeftItemBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_classfication_right_title:
        return ClassificationRightTitleBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_classification_view_model:
        return ClassificationViewModelBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_comment_image:
        return CommentImageBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_comment_recycler:
        return ItemCommentRecyclerBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_comments_header:
        return ItemCommentsHeaderBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_common_activity:
        return ItemCommonActivityBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_common_product:
        // item_common_product binds to CommonProductBinding, which drops the item prefix from the
        // layout name.
        return CommonProductBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_consulting_date:
        return ItemConsultingDateBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_consulting_system:
        return ConsultingSystemBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_consulting_user:
        return ConsultingUserBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_consulting_user_image:
        return ItemConsultingUserImageBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_coupons_common:
        return ItemCouponsCommonBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_coupons_menu_view_model:
        return ItemCouponsMenuViewModelBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_delivery_notification:
        // item_delivery_notification binds to DeliveryNotificationBinding without the Item prefix.
        // The neighbouring item_notification keeps it as ItemNotificationBinding.
        return DeliveryNotificationBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_drag_hint_view_model:
        return ItemDragHintViewModelBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_edit:
        return ItemEditBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_edit_address_bottom:
        // item_edit_address_bottom binds to EditAddressBottomBinding. The class name is the layout
        // name without its item prefix.
        return EditAddressBottomBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_edit_pwd:
        return ItemEditPwdBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_edit_user_info:
        return ItemEditUserInfoBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_empty_shopping_cart:
        return ItemEmptyShoppingCartBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_enter_pwd:
        return ItemEnterPwdBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_exercise_tab:
        return ItemExerciseTabBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_forget_password:
        // item_forget_password binds to ForgetPasswordBinding, while item_reset_password further
        // down keeps the Item prefix.
        return ForgetPasswordBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_guide:
        return ItemGuideBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_header:
        // item_header binds to a class from io.galvafen.binding, even though the layout key is the
        // app's constant.
        return ItemHeaderBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_home_navigation:
        return ItemHomeNavigationBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_home_news_recycler:
        return ItemHomeNewsRecyclerBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_home_page_recycler:
        return ItemHomePageRecyclerBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_home_search_header:
        // item_home_search_header binds to SearchHeaderBinding2, not to the SearchHeaderBinding
        // used for include_search_header.
        return SearchHeaderBinding2.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_home_tab:
        return HomeTabBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_image_view_model:
        // item_image_view_model and item_text_view_model bind to classes from io.galvafen.binding.
        // Their keys are still app R constants.
        return ItemImageViewModelBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_improve_user_info:
        return ImproveUserInfoBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_integral_detail:
        return IntegralDetailBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_integral_detail_header:
        return ItemIntegralDetailHeaderBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_login:
        return ItemLoginBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_logistics_information:
        return ItemLogisticsInformationBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_main_select_news:
        return ItemMainSelectNewsBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_main_select_news_all:
        return ItemMainSelectNewsAllBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_main_select_news_title:
        return ItemMainSelectNewsTitleBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_message_center:
        return ItemMessageCenterBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_mine_header:
        return ItemMineHeaderBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_mine_order:
        return ItemMineOrderBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_my_agent:
        return ItemMyAgentBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_my_appointment:
        return ItemMyAppointmentBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_my_collection:
        return ItemMyCollectionBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_my_qr_code:
        return ItemMyQrCodeBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_my_team:
        return ItemMyTeamBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_need_to_pay:
        return ItemNeedToPayBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_news_classify_tab:
        return ItemNewsClassifyTabBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_news_list:
        return ItemNewsListBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_notification:
        return ItemNotificationBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_order_bottom:
        return ItemOrderBottomBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_order_comment:
        return ItemOrderCommentBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_order_detail_bottom:
        return ItemOrderDetailBottomBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_order_detail_header:
        return ItemOrderDetailHeaderBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_order_footer:
        // The order header and footer items bind to classes whose names put Item last:
        // OrderHeaderItemBinding and OrderFooterItemBinding.
        return OrderFooterItemBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_order_header:
        return OrderHeaderItemBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_order_pay_bottom_menu:
        return OrderPayBottomMenuItemBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_order_product:
        return ItemOrderProductBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_pay_results_state:
        return ItemPayResultsStateBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_pay_way_type:
        // item_pay_way_type binds to PayWayTypeBinding, without the Item prefix that most item
        // layouts keep.
        return PayWayTypeBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_photo:
        return PhotoBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_photo_chose:
        return PhotoChoseBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_player_controller:
        return PlayerControllerBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_preview_picture:
        return PreviewPictureBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_price_range_view_model:
        // item_price_range_view_model binds to PriceRangeBinding, which drops both the prefix and
        // the view_model suffix.
        return PriceRangeBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_attribute_flex_box:
        return ItemProductAttributeFlexBoxBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_attribute_flex_box_child:
        return ItemProductAttributeFlexBoxChildBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_comments_detail:
        return ItemProductCommentsDetailBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_count:
        return ItemProductCountBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_detail_banner:
        return ItemProductDetailBannerBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_detail_comment:
        return ItemProductDetailCommentBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_detail_consulting_service_bottom:
        return ItemProductDetailConsultingServiceBottomBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_detail_footer_menu:
        return ItemProductDetailFooterMenuBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_detail_graphic:
        return ItemProductDetailGraphicBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_detail_image_introduce:
        return ItemProductDetailImageIntroduceBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_detail_introduce:
        return ItemProductDetailIntroduceBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_detail_introduce_child:
        return ItemProductDetailIntroduceChildBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_detail_main:
        return ItemProductDetailMainBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_detail_selected:
        return ItemProductDetailSelectedBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_detail_time_limit_buy:
        // item_product_detail_time_limit_buy binds to ProductDetailTimeLimitBuyBinding, and
        // item_time_limit_view_model binds to a separate TimeLimitViewModelBinding.
        return ProductDetailTimeLimitBuyBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_details_type:
        return ProductDetailsTypeBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_features_child:
        return ProductFeaturesChildBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_logistics_detail:
        return ProductLogisticsDetailBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_logistics_detail_child:
        return ProductLogisticsDetailChildBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_logistics_header:
        return ProductLogisticsHeaderBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_main_view_model:
        // item_product_main_view_model binds to ProductMainViewModelBinding. It is distinct from
        // ActivityProductMainBinding, which is bound for activity_product_main.
        return ProductMainViewModelBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_prices_flex_box:
        return ProductPricesFlexBoxBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_prices_flex_child:
        return ItemProductPricesFlexChildBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_product_un_logistics_info:
        return ItemProductUnLogisticsInfoBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_register:
        return ItemRegisterBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_reset_password:
        return ItemResetPasswordBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_screening_product_features:
        // The screening layouts bind to ScreeningProductFeaturesBinding and
        // ScreeningViewModelBinding. Both drop the item prefix.
        return ScreeningProductFeaturesBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_screening_view_model:
        return ScreeningViewModelBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_search_agent:
        // item_search_agent binds to SearchAgentBinding, while item_search_agent_result keeps the
        // Item prefix.
        return SearchAgentBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_search_agent_result:
        return ItemSearchAgentResultBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_search_history:
        return ItemSearchHistoryBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_search_history_child:
        return ItemSearchHistoryChildBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_select_all:
        return ItemSelectAllBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_select_photo_footer:
        return ItemSelectPhotoFooterBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_selected_order_coupons_number:
        return ItemSelectedOrderCouponsNumberBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_selected_product_number:
        return ItemSelectedProductNumberBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_setting:
        return ItemSettingBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_share:
        return ItemShareBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_shippers_title:
        return ItemShippersTitleBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_shippers_type:
        return ItemShippersTypeBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_shipping_agent_detail:
        return ItemShippingAgentDetailBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_shopping_cart:
        return ItemShoppingCartBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_shopping_cart_bottom_delete_menu:
        // item_shopping_cart_bottom_delete_menu binds to ItemShoppingDeleteBottomMenuBinding,
        // whose word order differs from the layout name.
        return ItemShoppingDeleteBottomMenuBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_shopping_cart_bottom_menu:
        return ItemShoppingCartBottomMenuBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_shopping_cart_icon:
        return ItemShoppingCartIconBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_submit_order_address:
        return ItemSubmitOrderAddressBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_submit_order_freight:
        return ItemSubmitOrderFreightBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_submit_order_product_detail:
        return ItemSubmitOrderProductDetailBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_submit_order_selected:
        return ItemSubmitOrderSelectedBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_submit_orders_note:
        // The layout name uses the plural orders, but the class name uses the singular
        // ItemSubmitOrderNoteBinding. The tag in getLayoutId follows the layout spelling.
        return ItemSubmitOrderNoteBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_submit_orders_price_bottom:
        // item_submit_orders_price_bottom binds to SubmitOrdersPriceBottomBinding, which keeps the
        // plural but drops the Item prefix.
        return SubmitOrdersPriceBottomBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_text_view_model:
        return ItemTextViewModelBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_time_limit_view_model:
        return TimeLimitViewModelBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_upload_image:
        return UploadImageBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_user_info:
        return ItemUserInfoBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_video:
        return ItemVideoBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_video_loading:
        return ItemVideoLoadingBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_video_title:
        return ItemVideoTitleBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.item_welfare_notification:
        return ItemWelfareNotificationBinding.bind(view, bindingComponent);
      case com.rensavio.android.R.layout.view_intercept_webview:
        // This is the last case. Any layout id below it that has no case continues to the null
        // return after the switch.
        return ViewInterceptWebviewBinding.bind(view, bindingComponent);
    }
    // Reached for every id without a case. That includes 0, which getLayoutId returns for unknown
    // tags and which no Android resource id uses, so such lookups end in null rather than an
    // exception.
    return null;
  }

  /**
   * An overload for layouts given as several root views. It ignores all three arguments and
   * returns null for every layout id, including ids the single-view overload resolves, so no
   * binding is produced through this path.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Resolves a root view tag to a layout id. The tag must match exactly, including case, the
   * layout/ prefix and the trailing _0. For example, "layout/item_video_0" returns
   * R.layout.item_video, while "layout/item_video_1" and "item_video_0" both return 0. Zero serves
   * as the not-found result for both null and unmatched tags.
   */
  int getLayoutId(String tag) {
    // Null is tested first because a switch on a null String throws NullPointerException.
    // Returning 0 keeps null tags on the same not-found path as unknown ones.
    if (tag == null) {
      return 0;
    }
    // A String switch compares by hashCode and then equals, so the order of cases has no effect on
    // the result. The cases here are unsorted and a new tag can go anywhere, but each label must
    // be unique or the class will not compile.
    switch(tag) {
      // Every label in this switch ends in _0, so a tag with any other suffix falls through to the
      // final return of 0.
      case "layout/item_consulting_user_0":
        return com.rensavio.android.R.layout.item_consulting_user;
      case "layout/include_recycler_match_0":
        return com.rensavio.android.R.layout.include_recycler_match;
      case "layout/item_selected_order_coupons_number_0":
        return com.rensavio.android.R.layout.item_selected_order_coupons_number;
      case "layout/item_my_collection_0":
        return com.rensavio.android.R.layout.item_my_collection;
      case "layout/activity_preview_picture_view_model_0":
        return com.rensavio.android.R.layout.activity_preview_picture_view_model;
      case "layout/item_empty_shopping_cart_0":
        return com.rensavio.android.R.layout.item_empty_shopping_cart;
      case "layout/item_coupons_menu_view_model_0":
        return com.rensavio.android.R.layout.item_coupons_menu_view_model;
      case "layout/item_common_product_0":
        return com.rensavio.android.R.layout.item_common_product;
      case "layout/include_tab_item_view_models_0":
        return com.rensavio.android.R.layout.include_tab_item_view_models;
      case "layout/include_base_bottom_tab_view_model_0":
        return com.rensavio.android.R.layout.include_base_bottom_tab_view_model;
      case "layout/item_video_title_0":
        return com.rensavio.android.R.layout.item_video_title;
      case "layout/item_share_0":
        return com.rensavio.android.R.layout.item_share;
      case "layout/include_tablayout_view_model_0":
        return com.rensavio.android.R.layout.include_tablayout_view_model;
      case "layout/item_integral_detail_0":
        return com.rensavio.android.R.layout.item_integral_detail;
      case "layout/item_screening_view_model_0":
        return com.rensavio.android.R.layout.item_screening_view_model;
      case "layout/item_my_team_0":
        return com.rensavio.android.R.layout.item_my_team;
      case "layout/item_forget_password_0":
        return com.rensavio.android.R.layout.item_forget_password;
      case "layout/item_home_news_recycler_0":
        return com.rensavio.android.R.layout.item_home_news_recycler;
      case "layout/include_common_button_0":
        return com.rensavio.android.R.layout.include_common_button;
      case "layout/item_shippers_type_0":
        return com.rensavio.android.R.layout.item_shippers_type;
      case "layout/item_welfare_notification_0":
        return com.rensavio.android.R.layout.item_welfare_notification;
      // This tag resolves to the app's include_hf_swipe_recycler constant. getDataBinder then
      // binds that constant to ActivityBinding.
      case "layout/include_hf_swipe_recycler_0":
        return com.rensavio.android.R.layout.include_hf_swipe_recycler;
      case "layout/item_coupons_common_0":
        return com.rensavio.android.R.layout.item_coupons_common;
      case "layout/item_delivery_notification_0":
        return com.rensavio.android.R.layout.item_delivery_notification;
      case "layout/item_select_all_0":
        return com.rensavio.android.R.layout.item_select_all;
      case "layout/item_product_detail_selected_0":
        return com.rensavio.android.R.layout.item_product_detail_selected;
      case "layout/item_edit_0":
        return com.rensavio.android.R.layout.item_edit;
      case "layout/item_drag_hint_view_model_0":
        return com.rensavio.android.R.layout.item_drag_hint_view_model;
      case "layout/item_news_list_0":
        return com.rensavio.android.R.layout.item_news_list;
      case "layout/item_product_detail_consulting_service_bottom_0":
        return com.rensavio.android.R.layout.item_product_detail_consulting_service_bottom;
      case "layout/include_select_gender_0":
        return com.rensavio.android.R.layout.include_select_gender;
      case "layout/activity_search_product_0":
        return com.rensavio.android.R.layout.activity_search_product;
      case "layout/item_submit_orders_price_bottom_0":
        return com.rensavio.android.R.layout.item_submit_orders_price_bottom;
      case "layout/include_web_view_model_0":
        return com.rensavio.android.R.layout.include_web_view_model;
      case "layout/include_search_header_0":
        return com.rensavio.android.R.layout.include_search_header;
      case "layout/item_shopping_cart_bottom_menu_0":
        return com.rensavio.android.R.layout.item_shopping_cart_bottom_menu;
      case "layout/item_header_0":
        return com.rensavio.android.R.layout.item_header;
      case "layout/item_product_detail_introduce_0":
        return com.rensavio.android.R.layout.item_product_detail_introduce;
      case "layout/item_search_history_child_0":
        return com.rensavio.android.R.layout.item_search_history_child;
      case "layout/item_select_photo_footer_0":
        return com.rensavio.android.R.layout.item_select_photo_footer;
      case "layout/include_common_empty_0":
        return com.rensavio.android.R.layout.include_common_empty;
      case "layout/item_product_detail_footer_menu_0":
        return com.rensavio.android.R.layout.item_product_detail_footer_menu;
      case "layout/item_selected_product_number_0":
        return com.rensavio.android.R.layout.item_selected_product_number;
      case "layout/include_common_item_0":
        return com.rensavio.android.R.layout.include_common_item;
      case "layout/item_shopping_cart_0":
        return com.rensavio.android.R.layout.item_shopping_cart;
      case "layout/item_product_un_logistics_info_0":
        return com.rensavio.android.R.layout.item_product_un_logistics_info;
      case "layout/include_common_message_button_0":
        return com.rensavio.android.R.layout.include_common_message_button;
      case "layout/item_activities_label_0":
        return com.rensavio.android.R.layout.item_activities_label;
      case "layout/item_notification_0":
        return com.rensavio.android.R.layout.item_notification;
      case "layout/item_submit_order_address_0":
        return com.rensavio.android.R.layout.item_submit_order_address;
      case "layout/item_comment_recycler_0":
        return com.rensavio.android.R.layout.item_comment_recycler;
      case "layout/include_divider_0":
        return com.rensavio.android.R.layout.include_divider;
      case "layout/include_edit_avatar_0":
        return com.rensavio.android.R.layout.include_edit_avatar;
      case "layout/item_order_bottom_0":
        return com.rensavio.android.R.layout.item_order_bottom;
      case "layout/item_product_prices_flex_child_0":
        return com.rensavio.android.R.layout.item_product_prices_flex_child;
      case "layout/include_web_horizontal_progress_bar_0":
        return com.rensavio.android.R.layout.include_web_horizontal_progress_bar;
      case "layout/item_shopping_cart_icon_0":
        return com.rensavio.android.R.layout.item_shopping_cart_icon;
      case "layout/item_need_to_pay_0":
        return com.rensavio.android.R.layout.item_need_to_pay;
      case "layout/include_hf_recycler_0":
        return com.rensavio.android.R.layout.include_hf_recycler;
      // fragment_list resolves to the app's constant, matching the label in getDataBinder,
      // although its binding class comes from the library package.
      case "layout/fragment_list_0":
        return com.rensavio.android.R.layout.fragment_list;
      case "layout/item_submit_orders_note_0":
        return com.rensavio.android.R.layout.item_submit_orders_note;
      case "layout/activity_media_player_0":
        return com.rensavio.android.R.layout.activity_media_player;
      case "layout/fragment_news_0":
        return com.rensavio.android.R.layout.fragment_news;
      case "layout/item_consulting_system_0":
        return com.rensavio.android.R.layout.item_consulting_system;
      case "layout/activity_my_team_view_model_0":
        return com.rensavio.android.R.layout.activity_my_team_view_model;
      case "layout/item_home_navigation_0":
        return com.rensavio.android.R.layout.item_home_navigation;
      case "layout/item_main_select_news_title_0":
        return com.rensavio.android.R.layout.item_main_select_news_title;
      case "layout/include_space_left_10dp_0":
        return com.rensavio.android.R.layout.include_space_left_10dp;
      case "layout/include_space_left_15dp_0":
        return com.rensavio.android.R.layout.include_space_left_15dp;
      case "layout/item_product_logistics_header_0":
        return com.rensavio.android.R.layout.item_product_logistics_header;
      case "layout/item_product_main_view_model_0":
        return com.rensavio.android.R.layout.item_product_main_view_model;
      case "layout/item_pay_way_type_0":
        return com.rensavio.android.R.layout.item_pay_way_type;
      case "layout/item_text_view_model_0":
        return com.rensavio.android.R.layout.item_text_view_model;
      case "layout/dialog_cancel_reason_0":
        return com.rensavio.android.R.layout.dialog_cancel_reason;
      case "layout/item_classification_view_model_0":
        return com.rensavio.android.R.layout.item_classification_view_model;
      case "layout/item_submit_order_selected_0":
        return com.rensavio.android.R.layout.item_submit_order_selected;
      case "layout/item_search_agent_result_0":
        return com.rensavio.android.R.layout.item_search_agent_result;
      case "layout/include_edittext_view_model_0":
        return com.rensavio.android.R.layout.include_edittext_view_model;
      case "layout/item_image_view_model_0":
        return com.rensavio.android.R.layout.item_image_view_model;
      case "layout/item_classfication_right_title_0":
        return com.rensavio.android.R.layout.item_classfication_right_title;
      case "layout/item_product_detail_time_limit_buy_0":
        return com.rensavio.android.R.layout.item_product_detail_time_limit_buy;
      case "layout/include_space_8dp_0":
        return com.rensavio.android.R.layout.include_space_8dp;
      case "layout/item_photo_0":
        return com.rensavio.android.R.layout.item_photo;
      case "layout/item_product_prices_flex_box_0":
        return com.rensavio.android.R.layout.item_product_prices_flex_box;
      case "layout/item_logistics_information_0":
        return com.rensavio.android.R.layout.item_logistics_information;
      case "layout/item_order_header_0":
        return com.rensavio.android.R.layout.item_order_header;
      case "layout/activity_guide_0":
        return com.rensavio.android.R.layout.activity_guide;
      case "layout/item_player_controller_0":
        return com.rensavio.android.R.layout.item_player_controller;
      case "layout/include_split_line_0":
        return com.rensavio.android.R.layout.include_split_line;
      case "layout/item_order_comment_0":
        return com.rensavio.android.R.layout.item_order_comment;
      case "layout/item_cancel_button_0":
        return com.rensavio.android.R.layout.item_cancel_button;
      case "layout/item_order_detail_bottom_0":
        return com.rensavio.android.R.layout.item_order_detail_bottom;
      case "layout/item_home_search_header_0":
        return com.rensavio.android.R.layout.item_home_search_header;
      case "layout/include_common_order_button_0":
        return com.rensavio.android.R.layout.include_common_order_button;
      case "layout/item_search_history_0":
        return com.rensavio.android.R.layout.item_search_history;
      case "layout/item_edit_address_bottom_0":
        return com.rensavio.android.R.layout.item_edit_address_bottom;
      case "layout/item_pay_results_state_0":
        return com.rensavio.android.R.layout.item_pay_results_state;
      case "layout/item_comment_image_0":
        return com.rensavio.android.R.layout.item_comment_image;
      case "layout/item_message_center_0":
        return com.rensavio.android.R.layout.item_message_center;
      case "layout/item_banner_image_0":
        return com.rensavio.android.R.layout.item_banner_image;
      case "layout/activity_select_photo_0":
        return com.rensavio.android.R.layout.activity_select_photo;
      case "layout/item_article_0":
        return com.rensavio.android.R.layout.item_article;
      case "layout/include_frame_layout_0":
        return com.rensavio.android.R.layout.include_frame_layout;
      case "layout/item_product_logistics_detail_child_0":
        return com.rensavio.android.R.layout.item_product_logistics_detail_child;
      case "layout/activity_exo_player_0":
        return com.rensavio.android.R.layout.activity_exo_player;
      case "layout/item_order_product_0":
        return com.rensavio.android.R.layout.item_order_product;
      case "layout/view_intercept_webview_0":
        return com.rensavio.android.R.layout.view_intercept_webview;
      case "layout/item_consulting_user_image_0":
        return com.rensavio.android.R.layout.item_consulting_user_image;
      case "layout/item_product_detail_image_introduce_0":
        return com.rensavio.android.R.layout.item_product_detail_image_introduce;
      case "layout/item_integral_detail_header_0":
        return com.rensavio.android.R.layout.item_integral_detail_header;
      // "layout/banner_0" resolves to the banner layout, which getDataBinder binds with the
      // com.youth.banner variant of BannerBinding, not the io.galvafen one.
      case "layout/banner_0":
        return com.rensavio.android.R.layout.banner;
      case "layout/item_address_0":
        return com.rensavio.android.R.layout.item_address;
      case "layout/item_home_tab_0":
        return com.rensavio.android.R.layout.item_home_tab;
      case "layout/item_photo_chose_0":
        return com.rensavio.android.R.layout.item_photo_chose;
      case "layout/include_after_market_0":
        return com.rensavio.android.R.layout.include_after_market;
      case "layout/item_mine_order_0":
        return com.rensavio.android.R.layout.item_mine_order;
      case "layout/include_intercept_recycler_0":
        return com.rensavio.android.R.layout.include_intercept_recycler;
      case "layout/dialog_selected_product_attribute_0":
        return com.rensavio.android.R.layout.dialog_selected_product_attribute;
      case "layout/include_classification_0":
        return com.rensavio.android.R.layout.include_classification;
      case "layout/item_login_0":
        return com.rensavio.android.R.layout.item_login;
      case "layout/include_gradient_up_line_0":
        return com.rensavio.android.R.layout.include_gradient_up_line;
      case "layout/item_guide_0":
        return com.rensavio.android.R.layout.item_guide;
      case "layout/activity_service_message_model_0":
        return com.rensavio.android.R.layout.activity_service_message_model;
      case "layout/item_product_attribute_flex_box_child_0":
        return com.rensavio.android.R.layout.item_product_attribute_flex_box_child;
      case "layout/item_product_comments_detail_0":
        return com.rensavio.android.R.layout.item_product_comments_detail;
      case "layout/item_news_classify_tab_0":
        return com.rensavio.android.R.layout.item_news_classify_tab;
      case "layout/item_video_0":
        return com.rensavio.android.R.layout.item_video;
      case "layout/item_shipping_agent_detail_0":
        return com.rensavio.android.R.layout.item_shipping_agent_detail;
      case "layout/include_classify_0":
        return com.rensavio.android.R.layout.include_classify;
      case "layout/item_product_attribute_flex_box_0":
        return com.rensavio.android.R.layout.item_product_attribute_flex_box;
      case "layout/item_time_limit_view_model_0":
        return com.rensavio.android.R.layout.item_time_limit_view_model;
      case "layout/item_user_info_0":
        return com.rensavio.android.R.layout.item_user_info;
      case "layout/item_my_appointment_0":
        return com.rensavio.android.R.layout.item_my_appointment;
      case "layout/item_mine_header_0":
        return com.rensavio.android.R.layout.item_mine_header;
      case "layout/item_order_detail_header_0":
        return com.rensavio.android.R.layout.item_order_detail_header;
      case "layout/item_my_agent_0":
        return com.rensavio.android.R.layout.item_my_agent;
      case "layout/item_submit_order_product_detail_0":
        return com.rensavio.android.R.layout.item_submit_order_product_detail;
      case "layout/item_exercise_tab_0":
        return com.rensavio.android.R.layout.item_exercise_tab;
      case "layout/item_shopping_cart_bottom_delete_menu_0":
        return com.rensavio.android.R.layout.item_shopping_cart_bottom_delete_menu;
      case "layout/item_main_select_news_all_0":
        return com.rensavio.android.R.layout.item_main_select_news_all;
      case "layout/item_setting_0":
        return com.rensavio.android.R.layout.item_setting;
      case "layout/include_vertical_tablayout_view_model_0":
        return com.rensavio.android.R.layout.include_vertical_tablayout_view_model;
      case "layout/item_balance_detail_header_0":
        return com.rensavio.android.R.layout.item_balance_detail_header;
      case "layout/item_product_features_child_0":
        return com.rensavio.android.R.layout.item_product_features_child;
      case "layout/item_search_agent_0":
        return com.rensavio.android.R.layout.item_search_agent;
      case "layout/item_order_footer_0":
        return com.rensavio.android.R.layout.item_order_footer;
      case "layout/item_product_detail_banner_0":
        return com.rensavio.android.R.layout.item_product_detail_banner;
      case "layout/item_main_select_news_0":
        return com.rensavio.android.R.layout.item_main_select_news;
      case "layout/activity_exercise_view_model_0":
        return com.rensavio.android.R.layout.activity_exercise_view_model;
      // The tag keeps the layout's own spelling, item_class_fication_left. A tag spelled any other
      // way returns 0.
      case "layout/item_class_fication_left_0":
        return com.rensavio.android.R.layout.item_class_fication_left;
      case "layout/item_screening_product_features_0":
        return com.rensavio.android.R.layout.item_screening_product_features;
      case "layout/dialog_payment_password_check_0":
        return com.rensavio.android.R.layout.dialog_payment_password_check;
      case "layout/include_view_pager_0":
        return com.rensavio.android.R.layout.include_view_pager;
      case "layout/include_comment_footer_0":
        return com.rensavio.android.R.layout.include_comment_footer;
      case "layout/activity_home_view_model_0":
        return com.rensavio.android.R.layout.activity_home_view_model;
      case "layout/item_product_detail_comment_0":
        return com.rensavio.android.R.layout.item_product_detail_comment;
      case "layout/item_preview_picture_0":
        return com.rensavio.android.R.layout.item_preview_picture;
      case "layout/item_product_logistics_detail_0":
        return com.rensavio.android.R.layout.item_product_logistics_detail;
      case "layout/item_appointment_0":
        return com.rensavio.android.R.layout.item_appointment;
      case "layout/item_edit_pwd_0":
        return com.rensavio.android.R.layout.item_edit_pwd;
      case "layout/include_product_attribute_recycler_0":
        return com.rensavio.android.R.layout.include_product_attribute_recycler;
      case "layout/item_upload_image_0":
        return com.rensavio.android.R.layout.item_upload_image;
      // This is the tag for the layout that getDataBinder binds with the io.galvafen.binding
      // variant of BannerBinding.
      case "layout/include_banner_view_model_0":
        return com.rensavio.android.R.layout.include_banner_view_model;
      case "layout/activity_product_main_0":
        return com.rensavio.android.R.layout.activity_product_main;
      case "layout/item_my_qr_code_0":
        return com.rensavio.android.R.layout.item_my_qr_code;
      // include_recycler and include_loading tags resolve to app R constants, the same ones
      // getDataBinder uses for their library-package bindings.
      case "layout/include_recycler_0":
        return com.rensavio.android.R.layout.include_recycler;
      case "layout/item_product_details_type_0":
        return com.rensavio.android.R.layout.item_product_details_type;
      case "layout/item_comments_header_0":
        return com.rensavio.android.R.layout.item_comments_header;
      case "layout/item_register_0":
        return com.rensavio.android.R.layout.item_register;
      case "layout/item_enter_pwd_0":
        return com.rensavio.android.R.layout.item_enter_pwd;
      case "layout/dialog_selected_shippers_0":
        return com.rensavio.android.R.layout.dialog_selected_shippers;
      case "layout/item_consulting_date_0":
        return com.rensavio.android.R.layout.item_consulting_date;
      case "layout/item_reset_password_0":
        return com.rensavio.android.R.layout.item_reset_password;
      case "layout/include_loading_0":
        return com.rensavio.android.R.layout.include_loading;
      case "layout/item_product_count_0":
        return com.rensavio.android.R.layout.item_product_count;
      case "layout/item_home_page_recycler_0":
        return com.rensavio.android.R.layout.item_home_page_recycler;
      case "layout/item_product_detail_graphic_0":
        return com.rensavio.android.R.layout.item_product_detail_graphic;
      case "layout/item_video_loading_0":
        return com.rensavio.android.R.layout.item_video_loading;
      case "layout/item_improve_user_info_0":
        return com.rensavio.android.R.layout.item_improve_user_info;
      case "layout/item_submit_order_freight_0":
        return com.rensavio.android.R.layout.item_submit_order_freight;
      case "layout/item_price_range_view_model_0":
        return com.rensavio.android.R.layout.item_price_range_view_model;
      case "layout/activity_start_0":
        return com.rensavio.android.R.layout.activity_start;
      case "layout/include_web_html_view_model_0":
        return com.rensavio.android.R.layout.include_web_html_view_model;
      case "layout/item_product_detail_introduce_child_0":
        return com.rensavio.android.R.layout.item_product_detail_introduce_child;
      // Only this tag returns the imported library R constant instead of com.rensavio.android.R,
      // matching the one library-keyed case in getDataBinder. The two have to change together so
      // that the resolved id still matches a binder case.
      case "layout/activity_bottom_tab_0":
        return R.layout.activity_bottom_tab;
      case "layout/include_header_0":
        return com.rensavio.android.R.layout.include_header;
      case "layout/item_edit_user_info_0":
        return com.rensavio.android.R.layout.item_edit_user_info;
      case "layout/item_shippers_title_0":
        return com.rensavio.android.R.layout.item_shippers_title;
      case "layout/item_common_activity_0":
        return com.rensavio.android.R.layout.item_common_activity;
      case "layout/item_order_pay_bottom_menu_0":
        return com.rensavio.android.R.layout.item_order_pay_bottom_menu;
      case "layout/include_common_button2_0":
        return com.rensavio.android.R.layout.include_common_button2;
      case "layout/include_gradient_line_0":
        return com.rensavio.android.R.layout.include_gradient_line;
      case "layout/item_balance_detail_0":
        return com.rensavio.android.R.layout.item_balance_detail;
      case "layout/item_product_detail_main_0":
        return com.rensavio.android.R.layout.item_product_detail_main;
      case "layout/include_stub_view_model_0":
        return com.rensavio.android.R.layout.include_stub_view_model;
      case "layout/include_space_15dp_0":
        // This is the last tag case. Any tag not listed above, including one that differs only by
        // case or suffix, falls through to the return of 0 below.
        return com.rensavio.android.R.layout.include_space_15dp;
    }
    // Zero is returned for unmatched tags, which is the same result as for a null tag. A caller
    // cannot tell the two apart from the value alone.
    return 0;
  }

  /**
   * Keeps the BR name table in a nested static class. The JVM initializes a nested class on its
   * first active use, so the array is built when convertBrIdToString first reads sKeys, not when
   * DataBinderMapper loads.
   */
  private static class InnerBrLookup {
    /**
     * The position in this array is the BR id: 0 "_all", 1 "adapter", 2 "data", 3 "listener", 4
     * "vh", 5 "visibleTab". The names are in ascending character order. Inserting a name in the
     * middle would shift every later index, so the same id would then return a different name.
     */
    static String[] sKeys = new String[]{
      "_all",
      "adapter",
      "data",
      "listener",
      "vh",
      "visibleTab"};
  }
}
