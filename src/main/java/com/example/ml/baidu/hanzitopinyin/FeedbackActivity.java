/*
 * Collects feedback text and a contact field, opening with the keyboard raised on the content
 * field. Submitting checks the trimmed content for emptiness and then the network, showing a toast
 * for each failure. On success it shows a confirmation toast and clears both fields.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ml.util.JudgeNewworkCanUse;
import com.melvebex.chengyu.jielong.R;

public class FeedbackActivity extends Activity {
	private EditText mContactEdit = null;
	private EditText mContentEdit = null;
	private Button mSubmitBtn = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feed_back_activity);
		initView();
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// initView has already focused the content field, so toggling the input method here raises
		// the keyboard on that field on entry; initView must therefore run first.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
	private void initView() {
		mContactEdit = (EditText) this.findViewById(R.id.feedback_contact_edit);
		mContentEdit = (EditText) this.findViewById(R.id.feedback_content_edit);
		mContentEdit.requestFocus();
		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		// INVISIBLE hides the toolbar's about button but keeps its space, so the title does not
		// shift.
		findViewById(R.id.about_us).setVisibility(View.INVISIBLE);
		TextView main_title = (TextView) findViewById(R.id.toolbar_head_title);
		main_title.setText("意见建议");
		mSubmitBtn = (Button) this.findViewById(R.id.submit_button);
		mSubmitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String feed_back_content = mContentEdit.getText().toString().trim();
				String feed_back_contanct = mContactEdit.getText().toString().trim();
				// Trimming first means input of only spaces or line breaks counts as empty.
				if (feed_back_content.equals("")) {
					Toast.makeText(FeedbackActivity.this, R.string.request_content, Toast.LENGTH_SHORT).show();
				} else if (!JudgeNewworkCanUse.checkNetworkAvailable(FeedbackActivity.this)) {
					Toast.makeText(FeedbackActivity.this, R.string.no_netowork, Toast.LENGTH_SHORT).show();
				} else {
					ShowToast(R.string.request_content_submit_success);
					mContentEdit.setText("");
					mContactEdit.setText("");
				}
			}
		});
	}
	/**
	 * One Toast is shared by both ShowToast overloads, so a later call replaces the text of the
	 * shown toast instead of queuing another. The application context keeps the toast from holding
	 * this activity.
	 */
	Toast mToast;
	public void ShowToast(final String text) {
		// Null or empty text is ignored. runOnUiThread lets either overload be called from a
		// background thread.
		if (!TextUtils.isEmpty(text)) {
			runOnUiThread(new Runnable() {
				public void run() {
					if (mToast == null) {
						mToast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);
					} else {
						mToast.setText(text);
					}
					mToast.show();
				}
			});
		}
	}
	public void ShowToast(final int resId) {
		runOnUiThread(new Runnable() {
			public void run() {
				if (mToast == null) {
					mToast = Toast.makeText(getApplicationContext(), resId, Toast.LENGTH_LONG);
				} else {
					mToast.setText(resId);
				}
				mToast.show();
			}
		});
	}
}
