package com.example.fragmentnew;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.melvebex.chengyu.jielong.R;
import com.priteria.fragment.adapter.ShiPinAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The list of one video category, in the form of the com.priteria.fragment lists: its episodes
 * with their thumbnails tu_pian_qian + n + ".jpg"; a tap plays the episode (see ShiPinAdapter).
 * Each category is a small subclass naming its data and the name the player knows it by.
 */
public class ShiPinListFragment extends Fragment {
	private final String type;
	private final Runnable getGuShiNameData;
	private final Map<String, Object> pinyin_name;
	private final String tu_pian_qian;

	/**
	 * tu_pian_qian is a String value read now. pinyin_name is the shared map itself, so later
	 * fills show up here.
	 */
	protected ShiPinListFragment(String type, Runnable getGuShiNameData, Map<String, Object> pinyin_name, String tu_pian_qian) {
		this.type = type;
		this.getGuShiNameData = getGuShiNameData;
		this.pinyin_name = pinyin_name;
		this.tu_pian_qian = tu_pian_qian;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_shi_pin_list, null);
		// The table must be filled before makeData reads its size; filling it afterwards would
		// give an empty list.
		getGuShiNameData.run();
		ListView gridView = (ListView) view.findViewById(R.id.gridView);
		ShiPinAdapter adapter = new ShiPinAdapter(getActivity(), gridView, type, pinyin_name);
		adapter.setData(makeData());
		gridView.setAdapter(adapter);
		return view;
	}

	private List<List<String>> makeData() {
		List<List<String>> imageUrls = new ArrayList<List<String>>();
		// This assumes keys "1".."N" with no gap. Three episodes give tu_pian_qian + "1.jpg"
		// through "3.jpg"; none give an empty list.
		for (int i = 1; i < pinyin_name.size() + 1; i++) {
			List<String> itemList1 = new ArrayList<String>();
			itemList1.add(tu_pian_qian + i + ".jpg");
			imageUrls.add(itemList1);
		}
		return imageUrls;
	}
}
