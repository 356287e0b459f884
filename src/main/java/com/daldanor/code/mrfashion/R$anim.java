package com.daldanor.code.mrfashion;

/**
 * Type byte 0x04; the five entries take indices 0 to 4 in name order.
 */
public final class R$anim {
    public static final int auto_scroll_view_vertical=0x7f040000;
    public static final int slide_in_from_bottom=0x7f040001;
    public static final int slide_in_from_top=0x7f040002;
    public static final int slide_out_to_bottom=0x7f040003;
    public static final int slide_out_to_top=0x7f040004;
}
