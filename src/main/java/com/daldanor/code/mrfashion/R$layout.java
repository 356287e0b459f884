package com.daldanor.code.mrfashion;

/**
 * Integer IDs for layout resources, as passed to setContentView or LayoutInflater.inflate. The
 * type byte here is 0x03, not the 0x05 used by the view IDs. A layout and a view ID with the same
 * entry index therefore never compare equal: layout 0x7f030000 differs from view ID 0x7f050000.
 */
public final class R$layout {
    /**
     * Unlike the view IDs, these values rise by exactly one in name order, from 0x0000
     * (activity_about_us) to 0x004c (skyblue_share_platform_list_item). That gives 77 entries for
     * 77 names. Because each number is positional, callers must use the field name and never a raw
     * literal.
     */
    public static final int activity_about_us=0x7f030000;
    public static final int activity_add_address=0x7f030001;
    public static final int activity_add_address_prototype=0x7f030002;
    public static final int activity_authenticate=0x7f030003;
    public static final int activity_commit_order=0x7f030004;
    public static final int activity_commit_order_quick=0x7f030005;
    public static final int activity_cooker_info_details=0x7f030006;
    public static final int activity_cooker_search=0x7f030007;
    public static final int activity_custome_revies=0x7f030008;
    public static final int activity_feed_back=0x7f030009;
    public static final int activity_find_password=0x7f03000a;
    public static final int activity_guid=0x7f03000b;
    public static final int activity_hot_cooker=0x7f03000c;
    public static final int activity_login=0x7f03000d;
    /**
     * Worked example: 0x7f03000e splits into package 0x7f, type 0x03 and entry 0x000e, which is
     * 14, the fifteenth name in this list. Passing this value where a view ID is expected finds no
     * view.
     */
    public static final int activity_main=0x7f03000e;
    public static final int activity_mine_cooker=0x7f03000f;
    public static final int activity_mine_coupon=0x7f030010;
    public static final int activity_mine_order=0x7f030011;
    public static final int activity_order_detail=0x7f030012;
    public static final int activity_recomment_cooker=0x7f030013;
    public static final int activity_regist=0x7f030014;
    public static final int activity_select_city=0x7f030015;
    public static final int activity_service=0x7f030016;
    public static final int activity_service_clear=0x7f030017;
    public static final int activity_show_image=0x7f030018;
    public static final int activity_splash=0x7f030019;
    public static final int activity_useful_address=0x7f03001a;
    public static final int activity_web_module=0x7f03001b;
    public static final int activity_webview=0x7f03001c;
    public static final int fragment_cooker=0x7f03001d;
    public static final int fragment_home=0x7f03001e;
    public static final int fragment_mine=0x7f03001f;
    public static final int fragment_order=0x7f030020;
    public static final int fragment_order_content=0x7f030021;
    public static final int fragment_order_detail=0x7f030022;
    public static final int fragment_order_detail_info=0x7f030023;
    public static final int fragment_order_status=0x7f030024;
    public static final int fragment_spcialdish_recomment=0x7f030025;
    public static final int layout_address_item=0x7f030026;
    public static final int layout_btn_right_sure_left_cancel=0x7f030027;
    public static final int layout_cooker_info_detail_food_item=0x7f030028;
    public static final int layout_cooker_info_detail_food_item_no_left_image=0x7f030029;
    public static final int layout_cooker_info_detail_item=0x7f03002a;
    public static final int layout_custom_review_item=0x7f03002b;
    public static final int layout_dialog_tips=0x7f03002c;
    public static final int layout_dialog_tips_cance_sure=0x7f03002d;
    public static final int layout_dialog_with_tips=0x7f03002e;
    public static final int layout_food_item=0x7f03002f;
    public static final int layout_food_package_item=0x7f030030;
    public static final int layout_get_sms_code_item=0x7f030031;
    public static final int layout_guid=0x7f030032;
    public static final int layout_housekeeping=0x7f030033;
    public static final int layout_item_chef_point=0x7f030034;
    public static final int layout_item_chef_point_with_viewpage=0x7f030035;
    public static final int layout_item_tv=0x7f030036;
    public static final int layout_main_bottom_menu=0x7f030037;
    public static final int layout_mine_coupon_item=0x7f030038;
    public static final int layout_mine_info=0x7f030039;
    public static final int layout_order_item=0x7f03003a;
    public static final int layout_order_status_item=0x7f03003b;
    public static final int layout_pay_bottom=0x7f03003c;
    public static final int layout_popup=0x7f03003d;
    public static final int layout_popup_time=0x7f03003e;
    public static final int layout_select_city_item=0x7f03003f;
    public static final int layout_share_popup=0x7f030040;
    public static final int layout_top_bar=0x7f030041;
    public static final int new_layout_item_chef_point=0x7f030042;
    public static final int new_layout_item_chef_point_with_viewpage=0x7f030043;
    public static final int pay_result=0x7f030044;
    public static final int pull_to_refresh_header_horizontal=0x7f030045;
    public static final int pull_to_refresh_header_vertical=0x7f030046;
    public static final int skyblue_editpage=0x7f030047;
    public static final int skyblue_editpage_at_layout=0x7f030048;
    public static final int skyblue_editpage_inc_image_layout=0x7f030049;
    public static final int skyblue_share_actionbar=0x7f03004a;
    public static final int skyblue_share_platform_list=0x7f03004b;
    public static final int skyblue_share_platform_list_item=0x7f03004c;
}
