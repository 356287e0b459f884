package com.daldanor.code.mrfashion;

/**
 * Type byte 0x08; the three entries take indices 0 to 2.
 */
public final class R$array {
    public static final int cooker_sort_default=0x7f080000;
    public static final int package_name=0x7f080001;
    public static final int package_name_type_for_price=0x7f080002;
}
