/*
 * Tells whether a package with the given name is installed: it asks the PackageManager for the
 * package's info and treats NameNotFoundException as not installed.
 */
package com.melvebex.chengyu.jielong.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class UtilApp {

    // 判断一个应用是否已经安装
    public static boolean isAppAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
