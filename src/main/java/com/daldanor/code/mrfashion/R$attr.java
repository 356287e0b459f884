package com.daldanor.code.mrfashion;

/**
 * Each ID packs package byte 0x7f, type byte 0x01 and a 16-bit entry index, so 0x7f010010 is entry
 * 16.
 */
public final class R$attr {
    public static final int ptrAdapterViewBackground=0x7f010010;
    public static final int ptrAnimationStyle=0x7f01000c;
    public static final int ptrDrawable=0x7f010006;
    public static final int ptrDrawableEnd=0x7f010008;
    public static final int ptrDrawableStart=0x7f010007;
    public static final int ptrMode=0x7f010004;
    public static final int ptrOverScroll=0x7f010009;
    public static final int ptrRefreshableViewBackground=0x7f010000;
    public static final int ptrHeaderTextAppearance=0x7f01000a;
    public static final int ptrHeaderTextColor=0x7f010002;
    public static final int ptrRotateDrawableWhilePulling=0x7f01000f;
    public static final int ptrScrollingWhileRefreshingEnabled=0x7f01000d;
    public static final int ptrShowIndicator=0x7f010005;
    public static final int ptrSubHeaderTextAppearance=0x7f01000b;
    public static final int ptrHeaderSubTextColor=0x7f010003;
    public static final int ptrHeaderBackground=0x7f010001;
    public static final int ptrListViewExtrasEnabled=0x7f01000e;
    /**
     * The border and shape entries take indices 0x13 to 0x17, after the ptr block's 0x00 to 0x12,
     * so listing order does not follow index order.
     */
    public static final int border_color=0x7f010016;
    public static final int border_width=0x7f010015;
    public static final int border_overlay=0x7f010017;
    public static final int shape=0x7f010013;
    public static final int svg_raw_resource=0x7f010014;
    public static final int ptrDrawableBottom=0x7f010012;
    public static final int ptrDrawableTop=0x7f010011;
}
