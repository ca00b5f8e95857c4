package com.sx.chartcart;

/**
 * One entry of a card: an image and a text.
 */
public class BaseCard {
	/**
	 * Both fields are set only in the constructor.
	 */
	private int imageId;
	private String text;

	public BaseCard(int imageId, String text) {
		this.imageId = imageId;
		this.text = text;
	}

	public int getImageId() {
		return imageId;
	}

	public String getText() {
		return text;
	}
}
