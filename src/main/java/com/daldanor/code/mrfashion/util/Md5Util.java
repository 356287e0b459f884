package com.daldanor.code.mrfashion.util;

import com.daldanor.code.mrfashion.util.codec.StringEncoder;

import java.nio.charset.Charset;

public final class Md5Util {

    /**
     * MD5 of the UTF-8 text as 32 lower-case hex digits.
     */
    public static String md5(String text) {
        return StringEncoder.encode(text.getBytes(Charset.forName("UTF-8")));
    }
}
