/*
 * Stand-in for Flyco Dialog's NormalListDialog (outside code, not served): a title over a list of
 * the given adapter's rows; a click on a row goes to the OnOperItemClickL.
 */
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

public class NormalListDialog extends Dialog {
    private final BaseAdapter adapter;
    private String title = "";
    private OnOperItemClickL listener;

    public NormalListDialog(Context context, BaseAdapter adapter) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.adapter = adapter;
    }

    public NormalListDialog title(String title) {
        this.title = title;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        this.listener = listener;
    }

    /** Shows the dialog with the window animations of the given style. */
    public void show(int animStyle) {
        getWindow().setWindowAnimations(animStyle);
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout view = new LinearLayout(getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        TextView text = new TextView(getContext());
        text.setText(title);
        text.setTextSize(18);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xFF303030);
        text.setPadding(padding, padding, padding, padding);
        view.addView(text);
        ListView list = new ListView(getContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                if (listener != null) {
                    listener.onOperItemClick(parent, row, position, id);
                }
            }
        });
        view.addView(list);
        setContentView(view);
    }
}
