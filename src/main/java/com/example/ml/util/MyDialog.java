package com.example.ml.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog that shows the given view in the given theme.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, View layout, int theme) {
        super(context, theme);
        // The given view becomes the whole content, set before the dialog is shown.
        setContentView(layout);
    }
}
