package com.daldanor.code.mrfashion;

/**
 * Every ID here packs package byte 0x7f, type byte 0x02 and a 16-bit entry index, so 0x7f02012f
 * splits into 0x7f, 0x02 and 0x012f, entry 303. Indices run from 0x000 to 0x132, 307 entries with
 * no value repeated. The fields are compile-time constants, so Java copies each value into the
 * classes that read it, and a value changed here reaches those classes only after they are
 * rebuilt. Each value must equal the entry that the packaged resource table gives that name, or a
 * lookup draws a different image or fails.
 */
public final class R$drawable {
    public static final int about=0x7f020000;
    public static final int add=0x7f020001;
    public static final int advant=0x7f020002;
    public static final int arrow_down=0x7f020003;
    public static final int arrow_down_pressed=0x7f020004;
    public static final int arrow_down_selector=0x7f020005;
    public static final int arrow_right=0x7f020006;
    public static final int auth_follow_cb_chd=0x7f020007;
    public static final int auth_follow_cb_unc=0x7f020008;
    public static final int auth_title_back=0x7f020009;
    public static final int authenticate=0x7f02000a;
    public static final int authenticate_tip=0x7f02000b;
    public static final int back_sel=0x7f02000c;
    public static final int bg_common_btn_with_bottom_corner_selector=0x7f02000d;
    public static final int bg_common_btn_with_left_bottom_corner_selector=0x7f02000e;
    public static final int bg_common_btn_with_right_bottom_corner_selector=0x7f02000f;
    public static final int bg_edit_search_gray_normal=0x7f020010;
    public static final int bg_gurantee_title_shape=0x7f020011;
    /**
     * From here the list stops matching index order. The name-ordered run ends at wheel_val,
     * 0x12f, and bg_white, bg_orange and bg_transparent take 0x130, 0x131 and 0x132, in that index
     * order rather than the listed one.
     */
    public static final int bg_orange=0x7f020131;
    public static final int bg_transparent=0x7f020132;
    public static final int bg_white=0x7f020130;
    public static final int bg_white_blue_stoke_corner=0x7f020012;
    public static final int bg_white_with_black_stroke=0x7f020013;
    public static final int bg_white_with_corder=0x7f020014;
    public static final int bg_white_with_no_stroke_item=0x7f020015;
    public static final int bg_white_with_stroke_item=0x7f020016;
    public static final int blue_point=0x7f020017;
    public static final int btn_back_nor=0x7f020018;
    public static final int btn_common_white_orange_selector=0x7f020019;
    public static final int btn_orange_selector=0x7f02001a;
    public static final int btn_search_orange_normal=0x7f02001b;
    public static final int btn_yellow=0x7f02001c;
    public static final int cb_city_checked_selector=0x7f02001d;
    public static final int cb_collection_check_selector=0x7f02001e;
    public static final int cb_food_item_checked_selector=0x7f02001f;
    public static final int cb_open_close_selectr=0x7f020020;
    public static final int cin_alypay=0x7f020021;
    public static final int cion_order_coupon=0x7f020022;
    public static final int classic_platform_corners_bg=0x7f020023;
    public static final int close=0x7f020024;
    public static final int collection_checked=0x7f020025;
    public static final int collection_normal=0x7f020026;
    public static final int common_back_selector=0x7f020027;
    public static final int cooker_black_bg=0x7f020028;
    /**
     * The five level drawables are consecutive, 0x29 through 0x2d, so in this table
     * cooker_level_01 + 2 equals cooker_level_03. The checked, normal and selector entries follow
     * at 0x2e to 0x30.
     */
    public static final int cooker_level_01=0x7f020029;
    public static final int cooker_level_02=0x7f02002a;
    public static final int cooker_level_03=0x7f02002b;
    public static final int cooker_level_04=0x7f02002c;
    public static final int cooker_level_05=0x7f02002d;
    public static final int cooker_level_checked=0x7f02002e;
    public static final int cooker_level_normal=0x7f02002f;
    public static final int cooker_level_selector=0x7f020030;
    public static final int cooker_normal=0x7f020031;
    public static final int cooker_pressed=0x7f020032;
    public static final int corner_68=0x7f020033;
    /**
     * coupon_05 and coupon_10, at 0x34 and 0x35, are separate entries from coupon_five and
     * coupon_ten at 0x36 and 0x37, and each name draws its own image.
     */
    public static final int coupon_05=0x7f020034;
    public static final int coupon_10=0x7f020035;
    public static final int coupon_five=0x7f020036;
    public static final int coupon_ten=0x7f020037;
    public static final int coupon_white=0x7f020038;
    public static final int default_ptr_flip=0x7f020039;
    public static final int default_ptr_rotate=0x7f02003a;
    public static final int dot_normal=0x7f02003b;
    public static final int dot_selected=0x7f02003c;
    public static final int edittext_back=0x7f02003d;
    public static final int feed_back=0x7f02003e;
    public static final int food_checked=0x7f02003f;
    public static final int food_normal=0x7f020040;
    /**
     * grab and grap are two distinct entries, 0x41 and 0x42, as are high_custom and hign_custom at
     * 0x43 and 0x44. Swapping one name for its neighbour changes which image is drawn.
     */
    public static final int grab=0x7f020041;
    public static final int grap=0x7f020042;
    public static final int high_custom=0x7f020043;
    public static final int hign_custom=0x7f020044;
    public static final int home_icon_predict=0x7f020045;
    public static final int home_icon_privilege=0x7f020046;
    public static final int home_normal=0x7f020047;
    public static final int home_pressed=0x7f020048;
    public static final int home_school_news=0x7f020049;
    public static final int home_want_wash=0x7f02004a;
    public static final int hot=0x7f02004b;
    public static final int housekeeping_line=0x7f02004c;
    /**
     * ic_launcher is entry 0x4d, 77; as a plain constant it can be read from any class without a
     * Context.
     */
    public static final int ic_launcher=0x7f02004d;
    public static final int icon_about_us=0x7f02004e;
    public static final int icon_back=0x7f02004f;
    public static final int icon_back_normal=0x7f020050;
    public static final int icon_back_pressed=0x7f020051;
    public static final int icon_buy=0x7f020052;
    public static final int icon_checked=0x7f020053;
    public static final int icon_clear=0x7f020054;
    public static final int icon_clear_room=0x7f020055;
    public static final int icon_close=0x7f020056;
    public static final int icon_delete_account=0x7f020057;
    public static final int icon_edit=0x7f020058;
    public static final int icon_free=0x7f020059;
    /**
     * The four guide images sit at consecutive indices 0x5a to 0x5d, ordered by their numeric
     * suffix.
     */
    public static final int icon_guid_001=0x7f02005a;
    public static final int icon_guid_002=0x7f02005b;
    public static final int icon_guid_003=0x7f02005c;
    public static final int icon_guid_004=0x7f02005d;
    public static final int icon_guid_menu=0x7f02005e;
    public static final int icon_house_keeping_bg=0x7f02005f;
    public static final int icon_house_keeping_seperator=0x7f020060;
    public static final int icon_notification=0x7f020061;
    public static final int icon_open=0x7f020062;
    public static final int icon_order_location=0x7f020063;
    public static final int icon_order_package=0x7f020064;
    public static final int icon_order_time=0x7f020065;
    public static final int icon_pay=0x7f020066;
    public static final int icon_share_favorite=0x7f020067;
    public static final int icon_share_qq=0x7f020068;
    public static final int icon_share_sina=0x7f020069;
    public static final int icon_share_wechat=0x7f02006a;
    public static final int icon_visit=0x7f02006b;
    public static final int icon_weixin=0x7f02006c;
    public static final int img_cancel=0x7f02006d;
    public static final int indicator_arrow=0x7f02006e;
    public static final int indicator_bg_bottom=0x7f02006f;
    public static final int indicator_bg_top=0x7f020070;
    public static final int light_blue_point=0x7f020071;
    public static final int local_normal=0x7f020072;
    public static final int local_pressed=0x7f020073;
    public static final int location=0x7f020074;
    /**
     * logo sits at 0x75, and the logo_ run that follows covers 0x76 to 0x9d, 40 entries in name
     * order.
     */
    public static final int logo=0x7f020075;
    public static final int logo_bluetooth=0x7f020076;
    public static final int logo_douban=0x7f020077;
    public static final int logo_dropbox=0x7f020078;
    public static final int logo_email=0x7f020079;
    public static final int logo_evernote=0x7f02007a;
    public static final int logo_facebook=0x7f02007b;
    public static final int logo_facebookmessenger=0x7f02007c;
    public static final int logo_flickr=0x7f02007d;
    public static final int logo_foursquare=0x7f02007e;
    public static final int logo_googleplus=0x7f02007f;
    public static final int logo_instagram=0x7f020080;
    public static final int logo_instapaper=0x7f020081;
    public static final int logo_kaixin=0x7f020082;
    public static final int logo_kakaostory=0x7f020083;
    public static final int logo_kakaotalk=0x7f020084;
    public static final int logo_laiwang=0x7f020085;
    public static final int logo_laiwangmoments=0x7f020086;
    public static final int logo_line=0x7f020087;
    public static final int logo_linkedin=0x7f020088;
    public static final int logo_mingdao=0x7f020089;
    public static final int logo_new=0x7f02008a;
    public static final int logo_pinterest=0x7f02008b;
    public static final int logo_pocket=0x7f02008c;
    public static final int logo_qq=0x7f02008d;
    public static final int logo_qzone=0x7f02008e;
    public static final int logo_renren=0x7f02008f;
    public static final int logo_shortmessage=0x7f020090;
    public static final int logo_sinaweibo=0x7f020091;
    public static final int logo_sohusuishenkan=0x7f020092;
    public static final int logo_tencentweibo=0x7f020093;
    public static final int logo_tumblr=0x7f020094;
    public static final int logo_twitter=0x7f020095;
    public static final int logo_vkontakte=0x7f020096;
    public static final int logo_wechat=0x7f020097;
    public static final int logo_wechatfavorite=0x7f020098;
    public static final int logo_wechatmoments=0x7f020099;
    public static final int logo_whatsapp=0x7f02009a;
    public static final int logo_yixin=0x7f02009b;
    public static final int logo_yixinmoments=0x7f02009c;
    public static final int logo_youdao=0x7f02009d;
    public static final int love=0x7f02009e;
    public static final int mine_cooker=0x7f02009f;
    public static final int mine_coupon=0x7f0200a0;
    public static final int mine_info_bg=0x7f0200a1;
    public static final int mine_normal=0x7f0200a2;
    public static final int mine_order=0x7f0200a3;
    public static final int mine_pressed=0x7f0200a4;
    public static final int notification=0x7f0200a5;
    public static final int order_menu_normal=0x7f0200a6;
    public static final int order_menu_pressed=0x7f0200a7;
    public static final int order_normal=0x7f0200a8;
    public static final int order_pressed=0x7f0200a9;
    public static final int phone=0x7f0200aa;
    public static final int pin=0x7f0200ab;
    public static final int point_cooker=0x7f0200ac;
    public static final int privilege=0x7f0200ad;
    public static final int push=0x7f0200ae;
    public static final int qq=0x7f0200af;
    public static final int quick_order=0x7f0200b0;
    public static final int quick_order_normal=0x7f0200b1;
    public static final int quick_order_pressed=0x7f0200b2;
    public static final int quick_pressed_selector=0x7f0200b3;
    public static final int rb_cooker=0x7f0200b4;
    public static final int rb_home=0x7f0200b5;
    public static final int rb_left_corner_selector=0x7f0200b6;
    public static final int rb_mine=0x7f0200b7;
    /**
     * rb_order_main_menu, 0xb8, and rb_orer, 0xb9, are separate entries, and each name resolves
     * only to its own drawable.
     */
    public static final int rb_order_main_menu=0x7f0200b8;
    public static final int rb_orer=0x7f0200b9;
    public static final int rb_right_corner_selector=0x7f0200ba;
    public static final int recomment=0x7f0200bb;
    public static final int search=0x7f0200bc;
    public static final int service=0x7f0200bd;
    public static final int shape_white=0x7f0200be;
    public static final int share=0x7f0200bf;
    public static final int sina=0x7f0200c0;
    public static final int skyblue_actionbar_back_btn=0x7f0200c1;
    public static final int skyblue_actionbar_ok_btn=0x7f0200c2;
    public static final int skyblue_editpage_bg=0x7f0200c3;
    public static final int skyblue_editpage_close=0x7f0200c4;
    public static final int skyblue_editpage_divider=0x7f0200c5;
    public static final int skyblue_editpage_image_bg=0x7f0200c6;
    public static final int skyblue_editpage_image_remove=0x7f0200c7;
    /**
     * From here to skyblue_logo_youdao_checked each plain name takes an even index and its
     * _checked twin the next odd one. baidutieba is 0xc8 and its checked form 0xc9, and the run
     * ends at 0x118 and 0x119, 41 pairs in all, so in this table a checked ID is its plain ID plus
     * one.
     */
    public static final int skyblue_logo_baidutieba=0x7f0200c8;
    public static final int skyblue_logo_baidutieba_checked=0x7f0200c9;
    public static final int skyblue_logo_bluetooth=0x7f0200ca;
    public static final int skyblue_logo_bluetooth_checked=0x7f0200cb;
    public static final int skyblue_logo_douban=0x7f0200cc;
    public static final int skyblue_logo_douban_checked=0x7f0200cd;
    public static final int skyblue_logo_dropbox=0x7f0200ce;
    public static final int skyblue_logo_dropbox_checked=0x7f0200cf;
    public static final int skyblue_logo_email=0x7f0200d0;
    public static final int skyblue_logo_email_checked=0x7f0200d1;
    public static final int skyblue_logo_evernote=0x7f0200d2;
    public static final int skyblue_logo_evernote_checked=0x7f0200d3;
    public static final int skyblue_logo_facebook=0x7f0200d4;
    public static final int skyblue_logo_facebook_checked=0x7f0200d5;
    public static final int skyblue_logo_facebookmessenger=0x7f0200d6;
    public static final int skyblue_logo_facebookmessenger_checked=0x7f0200d7;
    public static final int skyblue_logo_flickr=0x7f0200d8;
    public static final int skyblue_logo_flickr_checked=0x7f0200d9;
    public static final int skyblue_logo_foursquare=0x7f0200da;
    public static final int skyblue_logo_foursquare_checked=0x7f0200db;
    public static final int skyblue_logo_googleplus=0x7f0200dc;
    public static final int skyblue_logo_googleplus_checked=0x7f0200dd;
    public static final int skyblue_logo_instagram=0x7f0200de;
    public static final int skyblue_logo_instagram_checked=0x7f0200df;
    public static final int skyblue_logo_instapaper=0x7f0200e0;
    public static final int skyblue_logo_instapaper_checked=0x7f0200e1;
    public static final int skyblue_logo_kaixin=0x7f0200e2;
    public static final int skyblue_logo_kaixin_checked=0x7f0200e3;
    public static final int skyblue_logo_kakaostory=0x7f0200e4;
    public static final int skyblue_logo_kakaostory_checked=0x7f0200e5;
    public static final int skyblue_logo_kakaotalk=0x7f0200e6;
    public static final int skyblue_logo_kakaotalk_checked=0x7f0200e7;
    public static final int skyblue_logo_laiwangmoments=0x7f0200e8;
    public static final int skyblue_logo_laiwangmoments_checked=0x7f0200e9;
    public static final int skyblue_logo_line=0x7f0200ea;
    public static final int skyblue_logo_line_checked=0x7f0200eb;
    public static final int skyblue_logo_linkedin=0x7f0200ec;
    public static final int skyblue_logo_linkedin_checked=0x7f0200ed;
    public static final int skyblue_logo_mingdao=0x7f0200ee;
    public static final int skyblue_logo_mingdao_checked=0x7f0200ef;
    /**
     * The skyblue_logo_ names are not the same set as the logo_ names. baidutieba,
     * neteasemicroblog and sohumicroblog appear only here, while logo_laiwang and logo_new have no
     * skyblue_logo_ counterpart, so a name mapped from one set may be absent in the other.
     */
    public static final int skyblue_logo_neteasemicroblog=0x7f0200f0;
    public static final int skyblue_logo_neteasemicroblog_checked=0x7f0200f1;
    public static final int skyblue_logo_pinterest=0x7f0200f2;
    public static final int skyblue_logo_pinterest_checked=0x7f0200f3;
    public static final int skyblue_logo_pocket=0x7f0200f4;
    public static final int skyblue_logo_pocket_checked=0x7f0200f5;
    public static final int skyblue_logo_qq=0x7f0200f6;
    public static final int skyblue_logo_qq_checked=0x7f0200f7;
    public static final int skyblue_logo_qzone=0x7f0200f8;
    public static final int skyblue_logo_qzone_checked=0x7f0200f9;
    public static final int skyblue_logo_renren=0x7f0200fa;
    public static final int skyblue_logo_renren_checked=0x7f0200fb;
    public static final int skyblue_logo_shortmessage=0x7f0200fc;
    public static final int skyblue_logo_shortmessage_checked=0x7f0200fd;
    public static final int skyblue_logo_sinaweibo=0x7f0200fe;
    public static final int skyblue_logo_sinaweibo_checked=0x7f0200ff;
    public static final int skyblue_logo_sohumicroblog=0x7f020100;
    public static final int skyblue_logo_sohumicroblog_checked=0x7f020101;
    public static final int skyblue_logo_sohusuishenkan=0x7f020102;
    public static final int skyblue_logo_sohusuishenkan_checked=0x7f020103;
    public static final int skyblue_logo_tencentweibo=0x7f020104;
    public static final int skyblue_logo_tencentweibo_checked=0x7f020105;
    public static final int skyblue_logo_tumblr=0x7f020106;
    public static final int skyblue_logo_tumblr_checked=0x7f020107;
    public static final int skyblue_logo_twitter=0x7f020108;
    public static final int skyblue_logo_twitter_checked=0x7f020109;
    public static final int skyblue_logo_vkontakte=0x7f02010a;
    public static final int skyblue_logo_vkontakte_checked=0x7f02010b;
    public static final int skyblue_logo_wechat=0x7f02010c;
    public static final int skyblue_logo_wechat_checked=0x7f02010d;
    public static final int skyblue_logo_wechatfavorite=0x7f02010e;
    public static final int skyblue_logo_wechatfavorite_checked=0x7f02010f;
    public static final int skyblue_logo_wechatmoments=0x7f020110;
    public static final int skyblue_logo_wechatmoments_checked=0x7f020111;
    public static final int skyblue_logo_whatsapp=0x7f020112;
    public static final int skyblue_logo_whatsapp_checked=0x7f020113;
    public static final int skyblue_logo_yixin=0x7f020114;
    public static final int skyblue_logo_yixin_checked=0x7f020115;
    public static final int skyblue_logo_yixinmoments=0x7f020116;
    public static final int skyblue_logo_yixinmoments_checked=0x7f020117;
    public static final int skyblue_logo_youdao=0x7f020118;
    public static final int skyblue_logo_youdao_checked=0x7f020119;
    /**
     * The platform list drawables follow the last pair at 0x11a to 0x11e.
     * skyblue_platform_checked_disabled sits between checked and list_item and keeps its own
     * entry.
     */
    public static final int skyblue_platform_checked=0x7f02011a;
    public static final int skyblue_platform_checked_disabled=0x7f02011b;
    public static final int skyblue_platform_list_item=0x7f02011c;
    public static final int skyblue_platform_list_item_selected=0x7f02011d;
    public static final int skyblue_platform_list_selector=0x7f02011e;
    /**
     * The ssdk_ entries occupy 0x11f to 0x125 in name order.
     */
    public static final int ssdk_auth_title_back=0x7f02011f;
    public static final int ssdk_back_arr=0x7f020120;
    public static final int ssdk_logo=0x7f020121;
    public static final int ssdk_oks_ptr_ptr=0x7f020122;
    public static final int ssdk_oks_shake_to_share_back=0x7f020123;
    public static final int ssdk_oks_yaoyiyao=0x7f020124;
    public static final int ssdk_title_div=0x7f020125;
    /**
     * star_level_layer_list, start_level_normal and statr_level_pressed are three names at 0x126
     * to 0x128. A reference has to match each spelling exactly, since only the name as written
     * resolves.
     */
    public static final int star_level_layer_list=0x7f020126;
    public static final int start_level_normal=0x7f020127;
    public static final int statr_level_pressed=0x7f020128;
    public static final int time=0x7f020129;
    public static final int title_back=0x7f02012a;
    public static final int title_shadow=0x7f02012b;
    public static final int weixin=0x7f02012c;
    public static final int weixin_friend=0x7f02012d;
    public static final int welcome=0x7f02012e;
    public static final int wheel_val=0x7f02012f;
}
