/*
 * Static fields shared across the app: MainActivity.onCreate fills the three display metrics, and
 * MrFashionApplication clears currentUser when it finishes activities or exits.
 */
package com.daldanor.code.mrfashion;

import com.daldanor.code.mrfashion.model.City;
import com.daldanor.code.mrfashion.model.User;

/** 存储全局的值 */
public final class AppGlobals {
    public static User currentUser;
    public static double latitude;
    public static double longitude;
    public static String city;
    public static City currentGroup;
    
    public static int screenHeight;
    public static int screenWidth;
    public static float density;
    public static String servicePhone;
}
