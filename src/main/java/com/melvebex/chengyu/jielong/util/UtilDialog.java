/*
 * Shows a list dialog of the chain modes. The position of the tapped item is stored under
 * JieLongActivity.JIE_LONG_MODE in the "data" preferences, and then JieLongActivity starts and
 * reads it in onCreate.
 */
package com.melvebex.chengyu.jielong.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.melvebex.chengyu.jielong.R;
import com.melvebex.chengyu.jielong.ui.JieLongActivity;

public class UtilDialog {

    // 选择成语接龙的模式，然后开始接龙；模式经 "data" 交给接龙页面
    public static void showJIeLongModeSelectedDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.jie_long_mode_title)
                .setItems(R.array.jie_long_mode, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which follows the order of the jie_long_mode array, so item 0 means the
                        // user starts and item 1 means the app starts; commit saves before the
                        // activity starts.
                        activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putInt(JieLongActivity.JIE_LONG_MODE, which).commit();
                        activity.startActivity(new Intent(activity, JieLongActivity.class));
                    }
                })
                .show();
    }
}
