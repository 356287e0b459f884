package com.daldanor.code.mrfashion;

/**
 * Constants are listed by name but entry indices follow another order: white is entry 0, black
 * entry 1.
 */
public final class R$color {
    public static final int bg_app_color_gray=0x7f090005;
    public static final int bg_bar_bottom_line=0x7f090007;
    public static final int bg_cb_checked=0x7f090009;
    public static final int bg_service_gurantee=0x7f09000b;
    public static final int black=0x7f090001;
    public static final int bordeaux=0x7f09000c;
    public static final int btn_search_normal=0x7f090004;
    public static final int color_4582BE=0x7f09000f;
    /**
     * These three selectors and rb_text_black_orange_selector hold the last indices, 0x10 to 0x13.
     */
    public static final int common_text_black_orange_selector=0x7f090010;
    public static final int common_text_orange_selector=0x7f090011;
    public static final int common_text_white_orange_selector=0x7f090012;
    public static final int cooker_filter_color=0x7f090002;
    public static final int dark_green=0x7f09000e;
    public static final int edit_gray=0x7f090003;
    public static final int gray_tips=0x7f090006;
    public static final int rb_text_black_orange_selector=0x7f090013;
    public static final int red=0x7f09000d;
    public static final int text_orange=0x7f090008;
    public static final int text_order_green=0x7f09000a;
    public static final int white=0x7f090000;
}
