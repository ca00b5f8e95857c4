/*
 * Shows each Card as an inflated card_item: image and title from the card itself, then one plain
 * TextView per appended entry, in append order.
 */
package com.sx.chartcart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sx.brainsharp.R;

import java.util.List;

/**
 * Shows each card: its image and title, then its entries.
 */
public class CardAdapter extends BaseAdapter {
	private Context context;
	private List<Card> cards;

	public CardAdapter(Context context, List<Card> cards) {
		this.context = context;
		this.cards = cards;
	}

	@Override
	public int getCount() {
		return cards.size();
	}

	@Override
	public Object getItem(int position) {
		return cards.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh view every time, ignoring convertView, so the entry texts added below never pile
		// up on a reused row.
		View view = LayoutInflater.from(context).inflate(R.layout.card_item, parent, false);
		Card card = cards.get(position);
		((ImageView) view.findViewById(R.id.card_image)).setImageResource(card.getImageId());
		((TextView) view.findViewById(R.id.card_title)).setText(card.getText());
		LinearLayout content = (LinearLayout) view.findViewById(R.id.card_content);
		// A card without entries shows just its image and title.
		for (BaseCard entry : card.getCards()) {
			TextView text = new TextView(context);
			text.setText(entry.getText());
			content.addView(text);
		}
		return view;
	}
}
