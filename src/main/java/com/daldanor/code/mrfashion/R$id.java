package com.daldanor.code.mrfashion;

/**
 * Integer resource IDs for views and a few other named items. Each value packs three fields: the
 * top byte 0x7f is the application package, the next byte 0x05 is the type shared by every entry
 * in this class, and the low 16 bits are the entry index. Callers pass these to calls such as
 * findViewById and compare them against View.getId(). Every value in this class must stay
 * distinct, or a lookup could match the wrong view.
 */
public final class R$id {
    /**
     * Worked example: 0x7f05011d splits into package 0x7f, type 0x05 and entry 0x011d, which is
     * 285. In this class the entries run from 0x0000 (disabled) up to 0x0131 (checkedImageView).
     * That is 306 slots for the 306 constants listed, so any new name needs a new slot. Entry
     * order does not follow name order: btn_cancel is 0x00d0 but btn_cancel_order is 0x00c0.
     */
    public static final int actionbarLayout=0x7f05011d;
    public static final int atDescTextView=0x7f050129;
    public static final int atLayout=0x7f050124;
    public static final int atTextView=0x7f050128;
    public static final int backImageView=0x7f05012c;
    /**
     * The low entries from 0x0000 to 0x000e (disabled, pullFromStart, pullFromEnd, both,
     * manualOnly, pullDownFromTop, pullUpFromBottom, rotate, flip, gridview, webview, scrollview,
     * circle, rectangle, svg) share one number space with the view IDs, so they must not collide
     * with any view entry either.
     */
    public static final int both=0x7f050003;
    public static final int btn_cancel=0x7f0500d0;
    public static final int btn_cancel_order=0x7f0500c0;
    public static final int btn_comment=0x7f050100;
    /**
     * Each field is static, final and set from a literal, which makes it a compile-time constant.
     * The Java compiler copies the number into every class that reads it. Changing a value here
     * has no effect on classes compiled earlier until they are compiled again. It also means these
     * names are legal case labels, so a switch on v.getId() works.
     */
    public static final int btn_commit=0x7f050067;
    public static final int btn_commit_apply=0x7f05007d;
    public static final int btn_exchange=0x7f050074;
    public static final int btn_first=0x7f050052;
    public static final int btn_get_sms_code=0x7f0500df;
    public static final int btn_login=0x7f05006e;
    public static final int btn_logout=0x7f0500b0;
    public static final int btn_ok=0x7f0500d5;
    public static final int btn_predict=0x7f0500ea;
    public static final int btn_search=0x7f05005a;
    public static final int btn_second=0x7f050056;
    public static final int btn_sure=0x7f0500d1;
    public static final int btn_sure_order=0x7f0500c9;
    public static final int cb_buy=0x7f05003b;
    public static final int cb_checked=0x7f0500da;
    public static final int cb_clear=0x7f05003e;
    public static final int cb_outline=0x7f05004b;
    public static final int cb_package=0x7f0500dc;
    public static final int cb_push_open_close=0x7f0500aa;
    public static final int cb_title_right=0x7f050113;
    public static final int cb_weixin=0x7f050045;
    public static final int cb_zhifubao=0x7f050048;
    public static final int checkedImageView=0x7f050131;
    public static final int circle=0x7f05000c;
    public static final int closeImageView=0x7f050121;
    /**
     * Entry index 0 still yields a nonzero int, 0x7f050000, so code that treats 0 as "no resource"
     * never confuses it with this ID. View.NO_ID is -1, which is likewise never equal to any value
     * here.
     */
    public static final int disabled=0x7f050000;
    public static final int divider=0x7f050122;
    public static final int edit_account=0x7f05006c;
    public static final int edit_address_value=0x7f050019;
    public static final int edit_area=0x7f050016;
    public static final int edit_exchange_code=0x7f050073;
    public static final int edit_feed_back=0x7f050060;
    public static final int edit_find_account=0x7f050064;
    public static final int edit_find_new_password=0x7f050065;
    public static final int edit_find_new_password_sure=0x7f050066;
    public static final int edit_input_cooker_name=0x7f050059;
    public static final int edit_mark=0x7f050042;
    public static final int edit_name=0x7f050011;
    public static final int edit_password=0x7f05006d;
    public static final int edit_password_sure=0x7f05007c;
    public static final int edit_phone=0x7f050013;
    public static final int edit_real_name=0x7f05007b;
    public static final int edit_sms_code=0x7f0500de;
    public static final int fl_inner=0x7f050118;
    public static final int flip=0x7f050008;
    /**
     * gridView and the lowercase gridview below differ only in letter case. Java treats them as
     * two separate fields with different values (0x012e and 0x0009). Merging or renaming one would
     * silently point callers at the other view.
     */
    public static final int gridView=0x7f05012e;
    public static final int gridview=0x7f050009;
    public static final int hScrollView=0x7f050126;
    public static final int hscroolview_recomment_chef=0x7f05002e;
    public static final int imageRemoveBtn=0x7f05012b;
    public static final int imageView=0x7f05012a;
    public static final int imagesLinearLayout=0x7f050127;
    public static final int img_time=0x7f0500c1;
    public static final int iv_account_image=0x7f0500fd;
    public static final int iv_add_pic=0x7f050062;
    public static final int iv_address=0x7f050028;
    public static final int iv_area_right=0x7f050017;
    public static final int iv_body_info=0x7f050020;
    public static final int iv_center=0x7f050111;
    public static final int iv_clear=0x7f05006b;
    public static final int iv_close=0x7f050086;
    public static final int iv_cooker_avant=0x7f0500ed;
    public static final int iv_cooker_avant_level=0x7f0500f3;
    public static final int iv_cooker_level=0x7f0500ee;
    public static final int iv_cooker_point=0x7f05009a;
    public static final int iv_edit=0x7f0500cc;
    public static final int iv_first=0x7f050050;
    public static final int iv_food_url=0x7f0500d6;
    public static final int iv_guid=0x7f0500e0;
    public static final int iv_guid_menu=0x7f0500e1;
    public static final int iv_heath_card=0x7f05001f;
    public static final int iv_id_card=0x7f05001c;
    public static final int iv_id_card_info=0x7f05001d;
    public static final int iv_item_chef_point=0x7f0500eb;
    public static final int iv_location=0x7f05008b;
    public static final int iv_mine_abous_us=0x7f0500ae;
    public static final int iv_mine_address=0x7f0500a5;
    public static final int iv_mine_coupon=0x7f0500f9;
    public static final int iv_mine_feed_back=0x7f0500ac;
    public static final int iv_mine_push=0x7f0500a9;
    public static final int iv_mine_share=0x7f0500a7;
    public static final int iv_mrfashion_deals=0x7f05009d;
    public static final int iv_no_banner=0x7f050093;
    public static final int iv_outline=0x7f05004a;
    public static final int iv_privilege=0x7f05009f;
    public static final int iv_quick=0x7f050115;
    public static final int iv_quick_order=0x7f050097;
    public static final int iv_recomment_chef_avant=0x7f050033;
    public static final int iv_recomment_chef_detail=0x7f050034;
    public static final int iv_recomment_five_tips=0x7f050031;
    public static final int iv_second=0x7f050054;
    public static final int iv_selected=0x7f0500cb;
    public static final int iv_service_pic=0x7f05007f;
    public static final int iv_show=0x7f050085;
    public static final int iv_sort=0x7f05008d;
    public static final int iv_splash=0x7f050087;
    public static final int iv_weixin=0x7f050044;
    public static final int iv_zhifubao=0x7f050047;
    public static final int layout_add_pic=0x7f050061;
    public static final int layout_address=0x7f050026;
    public static final int layout_area=0x7f050014;
    public static final int layout_authentick=0x7f05004f;
    public static final int layout_bottom_menu=0x7f050072;
    public static final int layout_buy=0x7f050039;
    public static final int layout_cancel_order=0x7f0500bf;
    public static final int layout_city_item=0x7f050109;
    public static final int layout_comments=0x7f050053;
    public static final int layout_commit=0x7f050022;
    public static final int layout_content=0x7f050069;
    public static final int layout_cooker_avant=0x7f0500ec;
    public static final int layout_cooker_filter=0x7f05008a;
    public static final int layout_cooker_info=0x7f0500ef;
    public static final int layout_cooker_name=0x7f050114;
    public static final int layout_cooker_point=0x7f050098;
    public static final int layout_cookers=0x7f05002d;
    public static final int layout_coupon=0x7f05003f;
    public static final int layout_dish_icon=0x7f050117;
    public static final int layout_dots=0x7f050092;
    public static final int layout_drawer=0x7f05004d;
    public static final int layout_food=0x7f050023;
    public static final int layout_high_grad_custom=0x7f05009e;
    public static final int layout_left=0x7f0500c2;
    public static final int layout_logout=0x7f0500af;
    public static final int layout_love_count=0x7f0500d8;
    public static final int layout_main=0x7f05005d;
    public static final int layout_mine_about_us=0x7f0500ad;
    public static final int layout_mine_address=0x7f0500a4;
    public static final int layout_mine_cooker=0x7f0500a2;
    public static final int layout_mine_coupon=0x7f0500a3;
    public static final int layout_mine_feedback=0x7f0500ab;
    public static final int layout_mine_order=0x7f0500a1;
    public static final int layout_mine_push=0x7f0500a8;
    public static final int layout_mine_share=0x7f0500a6;
    public static final int layout_mrfashiong_deals=0x7f05009b;
    public static final int layout_name_phone=0x7f0500cd;
    public static final int layout_navication=0x7f05004c;
    public static final int layout_no_orders=0x7f0500b2;
    public static final int layout_notification=0x7f05008f;
    public static final int layout_order_content=0x7f050079;
    public static final int layout_package=0x7f05002b;
    public static final int layout_pay_aly=0x7f050046;
    public static final int layout_pay_visit=0x7f050049;
    public static final int layout_pay_weixin=0x7f050043;
    public static final int layout_pics=0x7f050063;
    public static final int layout_quick_chef=0x7f050095;
    public static final int layout_recomment_chef=0x7f05002f;
    public static final int layout_recomment_chef_detail=0x7f050032;
    public static final int layout_rg=0x7f050076;
    public static final int layout_right=0x7f050057;
    public static final int layout_right_content=0x7f050058;
    public static final int layout_service=0x7f05003c;
    public static final int layout_service_guarantee=0x7f0500a0;
    public static final int layout_share_friend=0x7f05010c;
    public static final int layout_share_kongjian=0x7f05010b;
    public static final int layout_share_sina=0x7f05010d;
    public static final int layout_share_weixin=0x7f05010e;
    public static final int layout_star=0x7f05005e;
    public static final int layout_status=0x7f0500fa;
    public static final int layout_time=0x7f050029;
    public static final int layout_viewpage=0x7f050090;
    public static final int layout_wrap_bar=0x7f050021;
    public static final int list_order_status=0x7f0500c4;
    public static final int logoImageView=0x7f05012f;
    /**
     * The list IDs are not grouped by number: lv_cities is 0x007e while lv_cookers is 0x007a. Code
     * must refer to each one by name and never by arithmetic on nearby values.
     */
    public static final int lv_cities=0x7f05007e;
    public static final int lv_common_address=0x7f050088;
    public static final int lv_cooker_list=0x7f05005b;
    public static final int lv_cookers=0x7f05007a;
    public static final int lv_custom_revies=0x7f05005c;
    public static final int lv_food=0x7f05004e;
    public static final int lv_mine_coupon=0x7f050075;
    public static final int lv_order_list=0x7f0500b1;
    public static final int lv_recoment_package=0x7f0500ca;
    public static final int lv_service=0x7f050084;
    public static final int lv_special_dish=0x7f0500c8;
    public static final int main=0x7f05001a;
    public static final int mainRelLayout=0x7f05011e;
    public static final int manualOnly=0x7f050004;
    public static final int nameTextView=0x7f050130;
    public static final int okImageView=0x7f05012d;
    public static final int pb_webview=0x7f050089;
    public static final int pullDownFromTop=0x7f050005;
    public static final int pullFromEnd=0x7f050002;
    public static final int pullFromStart=0x7f050001;
    public static final int pullUpFromBottom=0x7f050006;
    /**
     * These four pull_to_refresh entries take consecutive indices, 0x0119 to 0x011c. That
     * closeness carries no meaning: pull_to_refresh_text is 0x011b and pull_to_refresh_sub_text is
     * 0x011c, the reverse of their name order.
     */
    public static final int pull_to_refresh_image=0x7f050119;
    public static final int pull_to_refresh_progress=0x7f05011a;
    public static final int pull_to_refresh_sub_text=0x7f05011c;
    public static final int pull_to_refresh_text=0x7f05011b;
    public static final int rb_cooker=0x7f0500f6;
    public static final int rb_finish=0x7f050078;
    public static final int rb_home=0x7f0500f5;
    public static final int rb_mine=0x7f0500f8;
    public static final int rb_order=0x7f0500f7;
    public static final int rb_recomment=0x7f0500c7;
    public static final int rb_specialdish=0x7f0500c6;
    public static final int rb_star=0x7f05005f;
    public static final int rb_unfinish=0x7f050077;
    public static final int rectangle=0x7f05000d;
    public static final int rg_main_menu=0x7f0500f4;
    public static final int rg_specialdish_recomment=0x7f0500c5;
    public static final int rotate=0x7f050007;
    public static final int scrollview=0x7f05000b;
    public static final int svg=0x7f05000e;
    public static final int textCounterTextView=0x7f050125;
    public static final int textEditText=0x7f050123;
    public static final int titleEditText=0x7f050120;
    public static final int titleLayout=0x7f05011f;
    public static final int tv_account_name=0x7f0500fe;
    public static final int tv_account_tips=0x7f05006a;
    public static final int tv_address=0x7f050018;
    public static final int tv_address_value=0x7f050027;
    public static final int tv_area=0x7f050015;
    public static final int tv_body_info=0x7f05001e;
    public static final int tv_buy=0x7f050081;
    public static final int tv_buy_value=0x7f05003a;
    public static final int tv_center_title=0x7f050110;
    public static final int tv_city=0x7f05010a;
    public static final int tv_clear=0x7f050083;
    public static final int tv_collected_count=0x7f0500d9;
    public static final int tv_comment=0x7f050036;
    public static final int tv_connect_address=0x7f0500bb;
    public static final int tv_connect_name=0x7f050010;
    public static final int tv_connect_phone=0x7f050012;
    public static final int tv_conpon_value=0x7f050040;
    public static final int tv_context=0x7f0500d2;
    public static final int tv_cooker_comment=0x7f0500f1;
    public static final int tv_cooker_name=0x7f050035;
    public static final int tv_cooker_out=0x7f050080;
    public static final int tv_cooker_point=0x7f050099;
    public static final int tv_cooker_service_area=0x7f050037;
    public static final int tv_cooker_service_count=0x7f050038;
    public static final int tv_coupon=0x7f0500bd;
    public static final int tv_date=0x7f0500d3;
    public static final int tv_description=0x7f050116;
    public static final int tv_dish_count_merchant_total=0x7f0500b3;
    public static final int tv_dish_list=0x7f0500b4;
    public static final int tv_dishinfo=0x7f050025;
    public static final int tv_eat_time=0x7f0500b8;
    public static final int tv_effective_end_time=0x7f0500fb;
    public static final int tv_first=0x7f050051;
    public static final int tv_food_name=0x7f0500d7;
    public static final int tv_forgot_password=0x7f05006f;
    public static final int tv_good_at=0x7f0500f0;
    public static final int tv_id_card_info=0x7f05001b;
    public static final int tv_is_buy=0x7f0500b5;
    public static final int tv_isclear=0x7f0500b6;
    public static final int tv_left_title=0x7f05010f;
    public static final int tv_location=0x7f05008c;
    public static final int tv_mark=0x7f050041;
    public static final int tv_merchandise=0x7f0500bc;
    public static final int tv_money=0x7f050103;
    public static final int tv_money_value=0x7f050104;
    public static final int tv_mrfashion_deals=0x7f05009c;
    public static final int tv_name=0x7f0500ce;
    public static final int tv_order_id=0x7f0500ba;
    public static final int tv_order_state=0x7f0500ff;
    public static final int tv_order_time=0x7f0500b9;
    public static final int tv_package_collected_count=0x7f0500db;
    public static final int tv_package_name=0x7f050024;
    public static final int tv_package_value=0x7f05002c;
    public static final int tv_pay_type=0x7f0500b7;
    public static final int tv_phone=0x7f0500cf;
    public static final int tv_phone_value=0x7f05000f;
    public static final int tv_quick_order=0x7f050096;
    public static final int tv_recommont_five_tips=0x7f050030;
    public static final int tv_register=0x7f050071;
    public static final int tv_right_title=0x7f050112;
    public static final int tv_save=0x7f050082;
    public static final int tv_scroll_news=0x7f050094;
    public static final int tv_second=0x7f050055;
    public static final int tv_service_count=0x7f0500e8;
    public static final int tv_service_count_value=0x7f0500e9;
    public static final int tv_service_length=0x7f0500e6;
    public static final int tv_service_length_value=0x7f0500e7;
    public static final int tv_service_range=0x7f0500e4;
    public static final int tv_service_range_value=0x7f0500e5;
    public static final int tv_service_time=0x7f0500e2;
    public static final int tv_service_time_value=0x7f0500e3;
    public static final int tv_service_value=0x7f05003d;
    public static final int tv_sort=0x7f05008e;
    public static final int tv_status=0x7f0500fc;
    public static final int tv_status_name=0x7f050101;
    public static final int tv_status_time=0x7f050102;
    public static final int tv_time_value=0x7f05002a;
    public static final int tv_tips=0x7f0500d4;
    public static final int tv_total=0x7f0500be;
    public static final int vertical_package=0x7f0500dd;
    public static final int view_sep=0x7f050070;
    public static final int view_seperator=0x7f0500c3;
    /**
     * viewpager (0x0068) and viewpager_banner (0x0091) are unrelated IDs despite the shared
     * prefix. A lookup with the wrong one finds a different view or none, and findViewById returns
     * null when no view in the tree carries that ID.
     */
    public static final int viewpager=0x7f050068;
    public static final int viewpager_banner=0x7f050091;
    public static final int vp_cooker_info_detal=0x7f0500f2;
    public static final int webview=0x7f05000a;
    /**
     * The four wheelview IDs sit on consecutive entries 0x0105 to 0x0108. Each is still a separate
     * constant and must be looked up on its own.
     */
    public static final int wheelview=0x7f050105;
    public static final int wheelview_d=0x7f050106;
    public static final int wheelview_h=0x7f050107;
    public static final int wheelview_m=0x7f050108;
}
