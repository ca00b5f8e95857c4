package com.example.ml.view;

import android.app.Dialog;
import android.content.Context;

import com.melvebex.chengyu.jielong.R;

/**
 * The privacy dialog: shows the given layout and can't be dismissed without a choice.
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context, int layout) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(layout);
        // The back key and touches outside are ignored, so only dismiss() closes it.
        setCancelable(false);
    }
}
