/*
 * Holds string resource ids as literal int constants in the nested StringResIds class; WeiboShare
 * passes un_image_exists to Resources.getString for its missing-image message.
 */
package com.cyrimex.api;

/**
 * 默认文本
 */
public final class ShareResIds {


    /**
     * Each field is a compile-time constant, so Java inlines its value into every class that reads
     * it; after changing a value, recompile those callers too or they keep the old number.
     */
    public static final class StringResIds {
        /**
         * Read by WeiboShare.MessageBuilder.setImagePath when the given local file does not exist;
         * the id must resolve in the resources of the app showing the snackbar, or getString
         * throws Resources.NotFoundException.
         */
        public static final int un_image_exists = 2131231422;
        public static final int un_installed_wx = 2131231423;


        public static final int abc_action_bar_home_description = 2131230720;
        public static final int abc_action_bar_home_description_format = 2131230721;
        public static final int abc_action_bar_home_subtitle_description_format = 2131230722;
        public static final int abc_action_bar_up_description = 2131230723;
        public static final int abc_action_menu_overflow_description = 2131230724;
        public static final int abc_action_mode_done = 2131230725;
        public static final int abc_activity_chooser_view_see_all = 2131230726;
        public static final int abc_activitychooserview_choose_application = 2131230727;
        public static final int abc_capital_off = 2131230728;
        public static final int abc_capital_on = 2131230729;
        /**
         * The abc_font_family_ entries jump to 2131230769 through 2131230780 and the list then
         * drops back to 2131230730, so the fields are not sorted by value and no code should rely
         * on their order.
         */
        public static final int abc_font_family_body_1_material = 2131230769;
        public static final int abc_font_family_body_2_material = 2131230770;
        public static final int abc_font_family_button_material = 2131230771;
        public static final int abc_font_family_caption_material = 2131230772;
        public static final int abc_font_family_display_1_material = 2131230773;
        public static final int abc_font_family_display_2_material = 2131230774;
        public static final int abc_font_family_display_3_material = 2131230775;
        public static final int abc_font_family_display_4_material = 2131230776;
        public static final int abc_font_family_headline_material = 2131230777;
        public static final int abc_font_family_menu_material = 2131230778;
        public static final int abc_font_family_subhead_material = 2131230779;
        public static final int abc_font_family_title_material = 2131230780;
        public static final int abc_search_hint = 2131230730;
        public static final int abc_searchview_description_clear = 2131230731;
        public static final int abc_searchview_description_query = 2131230732;
        public static final int abc_searchview_description_search = 2131230733;
        public static final int abc_searchview_description_submit = 2131230734;
        public static final int abc_searchview_description_voice = 2131230735;
        public static final int abc_shareactionprovider_share_with = 2131230736;
        public static final int abc_shareactionprovider_share_with_application = 2131230737;
        public static final int abc_toolbar_collapse_description = 2131230738;
        public static final int app_name = 2131230790;
        public static final int appbar_scrolling_view_behavior = 2131230792;
        public static final int bottom_sheet_behavior = 2131230819;
        public static final int character_counter_pattern = 2131230847;
        /**
         * The ex_ entries take consecutive values 2131230914 to 2131230921, but exit_alert then
         * starts at 2131230923, so ids cannot be derived from one another by a fixed offset.
         */
        public static final int ex_network_convert = 2131230914;
        public static final int ex_network_default = 2131230915;
        public static final int ex_network_disconnected = 2131230916;
        public static final int ex_network_socket = 2131230917;
        public static final int ex_network_timeout = 2131230918;
        public static final int ex_network_unknown_host = 2131230919;
        public static final int ex_server_error = 2131230920;
        public static final int ex_server_error_with_code = 2131230921;
        public static final int exit_alert = 2131230923;
        public static final int exit_cancel = 2131230924;
        public static final int exit_cancel_download = 2131230925;
        public static final int exit_message = 2131230926;
        public static final int exit_press_message = 2131230927;
        public static final int exit_sure = 2131230928;
        public static final int gg_test_R_reflections = 2131230940;
        public static final int gg_test_json = 2131230941;
        public static final int md_back_label = 2131231056;
        public static final int md_cancel_label = 2131231057;
        public static final int md_choose_label = 2131231058;
        public static final int md_custom_label = 2131231059;
        public static final int md_done_label = 2131231060;
        public static final int md_error_label = 2131231061;
        public static final int md_presets_label = 2131231062;
        public static final int md_storage_perm_error = 2131231063;
        public static final int new_folder = 2131231224;
        /**
         * These two share the low range 2131230746 to 2131230747 with the abc_ entries, so
         * grouping by name does not match grouping by value.
         */
        public static final int search_menu_title = 2131230746;
        public static final int status_bar_notification_info_overflow = 2131230747;
        /**
         * The tag_ entries use 2131231396, 2131231398 and 2131231399, skipping 2131231397, another
         * gap that rules out computing ids from neighbours.
         */
        public static final int tag_image_loader_uri = 2131231396;
        public static final int tag_view_holder = 2131231398;
        public static final int tag_view_visible = 2131231399;
    }


}
