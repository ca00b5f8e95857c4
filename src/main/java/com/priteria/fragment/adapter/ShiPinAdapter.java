/*
 * Row p shows data entries 2p and 2p+1 through showEpisode. Each half gets the 1-based episode
 * number, the name stored under that number in pinyin_name, and the thumbnail, which BitmapLoader
 * loads from the first string of the entry. A half past the end of data is made invisible. Both
 * the image and its half take the same tap listener, which passes type and number to UtilDialog.
 */
package com.priteria.fragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.example.mali.util.BitmapLoader;
import com.priteria.mali.util.UtilDialog;
import com.melvebex.corporation.xinhuazidian.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The episodes of one video category, two to a row: thumbnail, number and name. setData gets one
 * list per episode holding its thumbnail url, episode n at index n-1. A tap asks the data-use
 * question and then plays episode n of the category type, the name VideoViewDemo knows it by.
 */
public class ShiPinAdapter extends BaseAdapter {
	private final Activity activity;
	private final String type;
	private final Map<String, Object> pinyin_name;
	private final BitmapLoader bitmapLoader;
	/**
	 * Starts as an empty list so the counts are zero before setData runs.
	 */
	private List<List<String>> data = new ArrayList<List<String>>();

	public ShiPinAdapter(Activity activity, ListView listView, String type, Map<String, Object> pinyin_name) {
		this.activity = activity;
		this.type = type;
		this.pinyin_name = pinyin_name;
		bitmapLoader = new BitmapLoader(activity, listView);
	}

	public void setData(List<List<String>> data) {
		this.data = data;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Example: 5 episodes give (5+1)/2 = 3 rows, and the last row shows only its left half.
		return (data.size() + 1) / 2;
	}

	@Override
	public Object getItem(int position) {
		// The item of a row is its left entry only.
		return data.get(position * 2);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A recycled row keeps its old image and listeners; showEpisode resets the visibility,
		// image, tag and listeners of both halves on every call.
		if (view == null) {
			view = LayoutInflater.from(activity).inflate(R.layout.adapter_image_hzzd, parent, false);
		}
		showEpisode((ImageButton) view.findViewById(R.id.image_1), (TextView) view.findViewById(R.id.text_number_01),
				(TextView) view.findViewById(R.id.name_gushi_01), position * 2);
		showEpisode((ImageButton) view.findViewById(R.id.image_2), (TextView) view.findViewById(R.id.text_number_02),
				(TextView) view.findViewById(R.id.name_gushi_02), position * 2 + 1);
		return view;
	}

	private void showEpisode(ImageButton image, TextView number, TextView name, int index) {
		// The image's parent is the half that is hidden or shown and made tappable, so image_1 and
		// image_2 must sit in separate parents.
		View half = (View) image.getParent();
		if (index >= data.size()) {
			half.setVisibility(View.INVISIBLE);
			return;
		}
		half.setVisibility(View.VISIBLE);
		final int select_position = index + 1;
		number.setText("" + select_position);
		name.setText((String) pinyin_name.get("" + select_position));
		String url = data.get(index).get(0);
		// Clearing the image first keeps a recycled view from showing the previous episode's
		// thumbnail while the new one loads.
		image.setImageDrawable(null);
		image.setTag(url);
		bitmapLoader.loadBitmaps(image, url);
		View.OnClickListener play = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UtilDialog.showConfirmGoOnToShowShiPinDialog(activity, type, select_position);
			}
		};
		image.setOnClickListener(play);
		half.setOnClickListener(play);
	}
}
