/*
 * Stand-in for Flyco Dialog's DialogMenuItem (outside code, not served): a row of a list dialog, its
 * text and its icon.
 */
package com.flyco.dialog.entity;

public class DialogMenuItem {
    public String mOperName;
    public int mResId;

    public DialogMenuItem(String operName, int resId) {
        mOperName = operName;
        mResId = resId;
    }
}
