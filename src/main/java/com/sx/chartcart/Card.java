package com.sx.chartcart;

import java.util.ArrayList;
import java.util.List;

/**
 * A card with its title and the entries appended to it.
 */
public class Card extends BaseCard {
	/**
	 * Entries are kept in append order; getCards returns this live list.
	 */
	private List<BaseCard> cards = new ArrayList<BaseCard>();

	public Card(int imageId, String title) {
		super(imageId, title);
	}

	public void AppendCard(BaseCard card) {
		cards.add(card);
	}

	public List<BaseCard> getCards() {
		return cards;
	}
}
