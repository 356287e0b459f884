/*
 * Opens the app's SQLite file mrfashion.db at schema version 1 and creates a user table and an
 * address table on first open. SQLiteOpenHelper calls onCreate when the file is new and onUpgrade
 * when the version passed to super is raised. onUpgrade drops table_user and reruns onCreate,
 * whose if-not-exists clauses leave an existing table_address as it was.
 */
package com.daldanor.code.mrfashion.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite数据库帮助类，用于管理数据库的创建和升级
 *
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
	
	public DatabaseHelper(Context context) {
		super(context, "mrfashion.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Exceptions are printed and not rethrown, so opening the database still succeeds even if
		// a statement here fails.
		try {
			// is_login holds 1 for the logged-in user and 0 otherwise, as UserDao writes it.
			String sql = "CREATE TABLE if not exists table_user(_id integer primary key autoincrement not null,"
					+ "user_id varchar(10) not null,"
					+ "user_name varchar(50) not null,"
					+ "nick_name varchar(50),"
					+ "real_name varchar(50),"
					+ "user_photo varchar(200),"
					+ "source varchar(200),"
					+ "create_time varchar(50),"
					+ "city varchar(100),remark varchar(200),mobile varchar(15),is_login integer)";
			db.execSQL(sql);
			
			String sql2 = "create table if not exists table_address(_id integer primary key autoincrement not null,"
					+ "table_address_name varchar(20),"
					+ "table_address_phone varchar(20),"
					+ "table_address_area varchar(20),"
					+ "table_address_detail varchar(100))";
			db.execSQL(sql2);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		String sql = "drop table if exists table_user";
		db.execSQL(sql);
		onCreate(db);
	}
}
