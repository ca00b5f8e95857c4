package com.sx.model;

/**
 * A riddle kind, by its name.
 */
public class MiYuKind {
	/**
	 * The display name, fixed at construction.
	 */
	private String appName;

	public MiYuKind(String appName) {
		this.appName = appName;
	}

	public String getAppName() {
		return appName;
	}
}
