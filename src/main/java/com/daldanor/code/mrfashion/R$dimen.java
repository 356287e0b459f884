package com.daldanor.code.mrfashion;

/**
 * Each value is a compile-time constant, so Java copies it into every class that reads it.
 * Changing one here without rebuilding those classes leaves them holding the old ID.
 */
public final class R$dimen {
    public static final int activity_horizontal_margin=0x7f060005;
    public static final int activity_vertical_margin=0x7f060006;
    public static final int cooker_bg_height=0x7f06001a;
    public static final int header_footer_left_right_padding=0x7f060003;
    public static final int header_footer_top_bottom_padding=0x7f060004;
    public static final int height_of_bottom_menu=0x7f060016;
    public static final int height_of_home_banner=0x7f06000f;
    public static final int height_of_item_iv=0x7f060017;
    public static final int height_of_title_bar=0x7f060015;
    public static final int home_high_tv_margin_iv_top=0x7f06001d;
    public static final int home_item=0x7f060012;
    public static final int home_item_small=0x7f060013;
    public static final int home_iv_margin_top=0x7f06001c;
    public static final int home_margin_sep=0x7f060014;
    public static final int home_tv_margin_iv_top=0x7f06001b;
    public static final int indicator_corner_radius=0x7f060001;
    public static final int indicator_internal_padding=0x7f060002;
    /**
     * indicator_right_padding is entry 0 of type 0x06. The indicator and header_footer entries
     * occupy indices 0 to 4.
     */
    public static final int indicator_right_padding=0x7f060000;
    public static final int item_padding=0x7f060019;
    public static final int item_sep=0x7f060018;
    public static final int margin_to_of_cooker_avant=0x7f060010;
    public static final int size_of_dot=0x7f060011;
    public static final int text_normal_padding=0x7f06000e;
    public static final int text_size_of_large=0x7f06000d;
    public static final int text_size_of_medial=0x7f06000c;
    public static final int text_size_of_right_title=0x7f060008;
    public static final int text_size_of_small=0x7f06000b;
    public static final int text_size_of_smaller=0x7f06000a;
    public static final int text_size_of_smallest=0x7f060009;
    public static final int text_size_of_title=0x7f060007;
}
