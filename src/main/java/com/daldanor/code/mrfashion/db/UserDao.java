/*
 * Stores app users in table_user through a process-wide singleton that owns one DatabaseHelper.
 * Writes go through toContentValues and reads through cursorToUser, which map the same eleven
 * columns in each direction; is_login is stored as 1 or 0 from the user's selected flag. Each
 * query and write opens the database, runs one statement and closes it, and updates and deletes
 * match rows by user_name.
 */
package com.daldanor.code.mrfashion.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.daldanor.code.mrfashion.model.User;

/**
 * 用户数据访问接口
 *
 */
public final class UserDao {

	private DatabaseHelper helper;
	
	private static UserDao instance;
	
	private UserDao(Context context) {
		helper = new DatabaseHelper(context);
	}
	
	/**
	 * Created lazily on the first call and then reused, so the context of the first call is kept
	 * and later context arguments are ignored.
	 */
	public static UserDao getInstance(Context context) {
		if (instance == null) {
			instance = new UserDao(context);
		}
		return instance;
	}
	
	/**
	 * 把User转化成ContentValues
	 * @param user
	 * @return
	 */
	private static ContentValues toContentValues(User user) {
		ContentValues values = new ContentValues();
		values.put("user_name", user.getUserName());
		values.put("nick_name", user.getNickName());
		values.put("real_name", user.getRealName());
		values.put("user_photo", user.getUserPhoto());
		values.put("city", user.getCity());
		values.put("create_time", user.getCreateTime());
		values.put("mobile", user.getMobile());
		values.put("remark", user.getRemark());
		values.put("source", user.getSource());
		// The selected flag becomes is_login (true gives 1, false gives 0), and queryLoggedInUser
		// selects rows by is_login=1.
		values.put("is_login", user.isSelected() ? 1 : 0);
		// user_id and user_name are declared not null, so a null getId() or getUserName() makes
		// the insert fail.
		values.put("user_id", user.getId());
		return values;
	}
	
	/**
	 * 插入用户，返回插入数据的行号
	 * @param user
	 * @return
	 */
	public long insertUser(User user) {
		// Returns the new row id, or -1 when SQLiteDatabase.insert fails, for example on a null
		// user_id or user_name.
		long insertId = -1;
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = UserDao.toContentValues(user);
		insertId = db.insert("table_user", null, values);
		// The database is closed after each call, so the next call reopens it through the helper.
		db.close();
		return insertId;
	}
	
	
	/**
	 * 把Cursor中的数据转化成User实体对象
	 * @param cursor
	 * @return
	 */
	private static User cursorToUser(Cursor cursor) {
		User user = new User();
		user.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
		user.setNickName(cursor.getString(cursor.getColumnIndex("nick_name")));
		user.setRealName(cursor.getString(cursor.getColumnIndex("real_name")));
		user.setUserPhoto(cursor.getString(cursor.getColumnIndex("user_photo")));
		user.setCity(cursor.getString(cursor.getColumnIndex("city")));
		user.setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
		user.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
		user.setSource(cursor.getString(cursor.getColumnIndex("source")));
		user.setCreateTime(cursor.getString(cursor.getColumnIndex("create_time")));
		// Any is_login value other than 1 gives false.
		user.setSelected(cursor.getInt(cursor.getColumnIndex("is_login")) == 1);
		user.setId(cursor.getString(cursor.getColumnIndex("user_id")));
		return user;
	}
	
	/**
	 * 查询已登录的用户
	 * @return
	 */
	public User queryLoggedInUser() {
		User user = null;
		SQLiteDatabase db = helper.getReadableDatabase();
		String sql = "select * from table_user where is_login=1";
		Cursor cursor = db.rawQuery(sql, null);
		if (cursor != null) {
			// Only the first matching row is read; other rows with is_login=1 are ignored, and no
			// match returns null.
			if(cursor.moveToNext()) {
				user = UserDao.cursorToUser(cursor);
			}
			cursor.close();
		}
		db.close();
		return user;
	}
	
	/**
	 * 通过用户名查找用户
	 * @return
	 */
	public User queryUserByName(String userName) {
		User user = null;
		SQLiteDatabase db = helper.getReadableDatabase();
		// The ? placeholder binds the name as a value rather than as SQL text; the first row with
		// that name is returned, or null if there is none.
		Cursor cursor = db.query("table_user", null, "user_name=?", new String[]{userName}, null, null, null);
		if (cursor != null) {
			if (cursor.moveToNext()) {
				user = UserDao.cursorToUser(cursor);
			}
			cursor.close();
		}
		db.close();
		return user;
	}
	
	/**
	 * 更新用户
	 * @param user
	 * @return
	 */
	public long updateUser(User user) {
		long count = -1;
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = UserDao.toContentValues(user);
		// Matches on user_name, so every column, user_id included, is overwritten on all rows with
		// that name; returns the number of rows changed, which is 0 when none match.
		count = db.update("table_user", values, "user_name=?", new String[]{user.getUserName()});
		db.close();
		return count;
	}
	
	/**
	 * 删除用户
	 * @param user
	 * @return
	 */
	public long deleteUser(User user) {
		long count = -1;
		SQLiteDatabase db = helper.getWritableDatabase();
		// Deletes every row with the user's name and returns how many rows were removed, which is
		// 0 when none match.
		count = db.delete("table_user", "user_name=?", new String[]{user.getUserName()});
		db.close();
		return count;
	}
}
