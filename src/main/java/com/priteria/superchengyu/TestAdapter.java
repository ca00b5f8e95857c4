/*
 * Lists DialogMenuItem entries, each row a single TextView showing the item's icon at its start
 * and its name.
 */
package com.priteria.superchengyu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.flyco.dialog.entity.DialogMenuItem;

import java.util.ArrayList;

/**
 * 选择对话框（NormalListDialog）的列表：每行是一个 DialogMenuItem 的图标和文字
 */
public class TestAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<DialogMenuItem> items;

	public TestAdapter(Context context, ArrayList<DialogMenuItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is assumed to be a TextView made here; every property is set again so it
		// carries no icon or text from its old position.
		TextView item = convertView == null ? new TextView(context) : (TextView) convertView;
		// 12 dp in pixels: at density 2 this is 24 px, used both as padding and as the icon gap.
		int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
		item.setPadding(padding, padding, padding, padding);
		item.setGravity(Gravity.CENTER_VERTICAL);
		item.setTextSize(18);
		item.setCompoundDrawablePadding(padding);
		item.setCompoundDrawablesWithIntrinsicBounds(items.get(position).mResId, 0, 0, 0);
		item.setText(items.get(position).mOperName);
		return item;
	}
}
