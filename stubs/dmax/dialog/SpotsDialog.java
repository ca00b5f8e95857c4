/*
 * Stand-in for d-max's SpotsDialog (outside code, not served): a loading dialog, a moving progress
 * indicator and "Loading...".
 */
package dmax.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * This stub shows a standard spinning ProgressBar beside a fixed Loading... label on white, not
 * the library's row of animated moving spots.
 */
public class SpotsDialog extends Dialog {

    public SpotsDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout view = new LinearLayout(getContext());
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        view.setPadding(padding, padding, padding, padding);
        view.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setText("Loading...");
        text.setTextColor(Color.BLACK);
        text.setPadding(padding, 0, 0, 0);
        view.addView(text);
        setContentView(view);
    }
}
