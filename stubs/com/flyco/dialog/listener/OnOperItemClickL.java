/*
 * Stand-in for Flyco Dialog's OnOperItemClickL (outside code, not served): a row of a list dialog
 * was clicked.
 */
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
