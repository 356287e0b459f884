/*
 * Checks that a password has only ASCII letters and digits: empty fails, null throws.
 */
package com.daldanor.code.mrfashion.util;

public final class PasswordValidator {

    /**
     * 密码只能由字母和数字组成；长度由调用方检查
     */
    public static boolean isValid(String password) {
        return password.matches("[A-Za-z0-9]+");
    }
}
