package com.sx.util;

import com.sx.chartcart.GuanZHuMYActivity;
import com.sx.model.MiYuKind;

public class CommonUtil {

	/**
	 * The riddle kind of a type id.
	 */
	public static MiYuKind getMiYuKind(String type) {
		// A new MiYuKind on every call; its name comes from GuanZHuMYActivity.typeString.
		return new MiYuKind(GuanZHuMYActivity.typeString(type));
	}
}
