/*
 * Opens brainsharp.db, creating its one table canginfo on first use, and reads every saved riddle
 * back as Canginfo objects.
 */
package com.sx.sql;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sx.model.Canginfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's database of saved riddles.
 */
public class DbMananger extends SQLiteOpenHelper {
	public static final String DB_NAME = "brainsharp.db";

	public DbMananger(Context context) {
		// Version 1; raising it runs onUpgrade, which leaves the table unchanged.
		super(context, DB_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE canginfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, appcontent TEXT NOT NULL, apptype TEXT NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * The saved riddles, oldest first.
	 */
	public List<Canginfo> getMiYuScrollData() {
		List<Canginfo> list = new ArrayList<Canginfo>();
		SQLiteDatabase db = getReadableDatabase();
		// AUTOINCREMENT ids only grow, so ordering by _id returns rows in insertion order; column
		// indexes 0 and 1 follow this select list.
		Cursor cursor = db.rawQuery("SELECT appcontent, apptype FROM canginfo ORDER BY _id", null);
		while (cursor.moveToNext()) {
			list.add(new Canginfo(cursor.getString(0), cursor.getString(1)));
		}
		cursor.close();
		return list;
	}
}
