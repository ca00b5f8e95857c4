package com.sx.model;

/**
 * A saved riddle: its content "question#answer" and its type id.
 */
public class Canginfo {
	/**
	 * Both values are set only here; getMiYuScrollData fills them from the columns of the same
	 * names.
	 */
	private String appcontent;
	private String apptype;

	public Canginfo(String appcontent, String apptype) {
		this.appcontent = appcontent;
		this.apptype = apptype;
	}

	public String getAppcontent() {
		return appcontent;
	}

	public String getApptype() {
		return apptype;
	}
}
