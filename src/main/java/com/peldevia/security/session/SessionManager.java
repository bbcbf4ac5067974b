/*
 * Keeps the login session and work state for one user in a private SharedPreferences file, read
 * through pref and written through a single shared editor, both created in the constructor. Each
 * setter writes one key and commits at once. String getters return an empty string when a key is
 * absent. The working detail is stored as Gson JSON and comes back null when absent. Leaving a
 * project also blanks the last point and the time into the project, and logout wipes the whole
 * file before opening the login screen.
 */
package com.peldevia.security.session;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.peldevia.security.acitivities.LoginActivity;
import com.peldevia.security.pojo.WorkingDetail;
import com.google.gson.Gson;

import java.util.HashMap;

public class SessionManager {
	int PRIVATE_MODE = Context.MODE_PRIVATE;
	private static final String PREF_NAME = "securityapp";
	private static final String IS_LOGIN = "IsLoggedIn";
	public static final String KEY_NAME = "name";
	public String KEY = "key";
	public String WORKING_DETAIL = "working_detail";
	public String IS_INTO_PROJECT = "IsIntoProject";
	public String TIME_INTO_PROJECT = "timeIntoProject";
	public static final String KEY_MOBILE = "mobile";
	public static final String FARE_UNIT = "unit";
	public static final String USER_ID = "user_id";
	public static final String USER_NAME = "username";
	public static final String LAST_POINT = "last_point";
	public static final String PATROL_SEQUENCE = "patrol_time";
	/**
	 * The status string is stored under a key whose text is the word false; setStatus and
	 * getStatus both use this constant as that key name.
	 */
	public static final String IS_ONLINE = "false";
	public static final String AVATAR = "avatar";
	public static final String LOGIN_AS = "login_as";
	public static final String GCM_TOKEN = "gcm_token";

	Context _context;

	SharedPreferences pref;
	/**
	 * Every setter shares this one editor, so each commit also writes any edits still pending on
	 * it.
	 */
	SharedPreferences.Editor editor;

	// Constructor
	public SessionManager(Context context) {
		this._context = context;
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
	}

	/**
	 * Returns null when nothing is stored; otherwise it parses JSON written by either setter, and
	 * Gson throws if the stored text does not fit WorkingDetail.
	 */
	public WorkingDetail getWorkingDetail() {
		if (pref != null) {
			String workingDetail = pref.getString(WORKING_DETAIL, null);
			if (workingDetail != null) {
				return new Gson().fromJson(workingDetail, WorkingDetail.class);
			} else
				return null;
		}
		return null;
	}

	public void setWorkingDetail(WorkingDetail workingDetail) {
		editor.putString(WORKING_DETAIL, new Gson().toJson(workingDetail));
		editor.commit();
	}

	/**
	 * Stores the text unchanged, so the caller must pass JSON shaped like WorkingDetail for
	 * getWorkingDetail to read it back.
	 */
	public void setWorkingDetail(String workingDetail) {
		editor.putString(WORKING_DETAIL, workingDetail);
		editor.commit();

	}

	/**
	 * getBoolean returns a primitive that is boxed here, so the result is the stored flag or false
	 * and is never null.
	 */
	public Boolean isIntoProject() {
		Boolean inproject = false;
		if (pref != null) {
			inproject = pref.getBoolean(IS_INTO_PROJECT, false);
			if (inproject != null) {
				return inproject;
			}
		}
		return inproject;
	}

	public void setIsIntoProject(Boolean Isinproject) {
		// Comparing the Boolean with false unboxes it, so passing null throws a
		// NullPointerException before anything is written.
		if (Isinproject == false) {
			// On leaving a project, both entries become empty strings before the flag is stored.
			// For example, after setIsIntoProject(false), getLastPoint and getTimeIntoProject both
			// return an empty string.
			setLastPoint("");
			setTimeIntoProject("");
		}
		editor.putBoolean(IS_INTO_PROJECT, Isinproject);
		editor.commit();
	}

	public String getTimeIntoProject() {
		if (pref != null) {
			String timeinproject = pref.getString(TIME_INTO_PROJECT, null);
			if (timeinproject != null) {
				return timeinproject;
			}
		}
		return "";
	}

	public void setTimeIntoProject(String timeinproject) {
		editor.putString(TIME_INTO_PROJECT, timeinproject);
		editor.commit();
	}

	public void setIsInspect(boolean IsInspect) {
		editor.putBoolean("IsInspect", IsInspect);
		editor.commit();
	}

	public boolean isInspect() {
		// Defaults to false until setIsInspect is called, and again after logoutUser clears the
		// file.
		return pref.getBoolean("IsInspect", false);
	}

	public void setInspectKey(String InspectKey) {
		editor.putString("InspectKey", InspectKey);
		editor.commit();
	}

	public String getInspectKey() {
		if (pref != null) {
			String InspectKey = pref.getString("InspectKey", null);
			if (InspectKey != null) {
				return InspectKey;
			}
		}
		return "";
	}

	public void setGcmToken(String Token) {
		editor.putString(GCM_TOKEN, Token);
		editor.commit();
	}

	public String getGcmToken() {
		if (pref != null) {
			String result = pref.getString(GCM_TOKEN, null);
			if (result != null) {
				return result;
			}
		}
		return "";
	}

	public void setStatus(String status) {
		editor.putString(IS_ONLINE, status);
		editor.commit();
	}

	public String getStatus() {
		if (pref != null) {
			String result = pref.getString(IS_ONLINE, null);
			if (result != null) {
				return result;
			}
		}
		return "";
	}

	public void setLastPoint(String LastPoint) {
		editor.putString(LAST_POINT, LastPoint);
		editor.commit();
	}

	public String getLastPoint() {
		if (pref != null) {
			String LastPoint = pref.getString(LAST_POINT, null);
			if (LastPoint != null) {
				return LastPoint;
			}
		}
		return "";
	}

	public void setKEY(String Key) {
		editor.putString(KEY, Key);
		editor.commit();
	}

	public String getKEY() {
		if (pref != null) {
			String Key = pref.getString(KEY, null);
			if (Key != null) {
				return Key;
			}
		}
		return "";
	}

	public void setUnit(String unit) {
		editor.putString(FARE_UNIT, unit);
		editor.commit();
	}

	public String getUnit() {
		if (pref != null) {
			String unit = pref.getString(FARE_UNIT, null);
			if (unit != null) {
				return unit;
			}
		}
		return "";
	}

	/**
	 * All six entries are written in one commit. Project, inspect, key and token entries are left
	 * as they were.
	 */
	public void createLoginSession(String name, String username, String user_id,
			String avatar, String mobile) {
		// Storing login value as TRUE
		editor.putBoolean(IS_LOGIN, true);

		// Storing name in pref
		editor.putString(KEY_NAME, name);
		editor.putString(KEY_MOBILE, mobile);
		editor.putString(USER_NAME, username);
		editor.putString(USER_ID, user_id);
		editor.putString(AVATAR, avatar);

		// commit changes
		editor.commit();

	}

	/**
	 * Opens the login screen only when the login flag is false or missing. FLAG_ACTIVITY_NEW_TASK
	 * lets the start succeed even when _context is not an Activity.
	 */
	public void checkLogin() {
		// Check login status
		if (!this.isLoggedIn()) {
			// user is not logged in redirect him to Login Activity
			Intent i = new Intent(_context, LoginActivity.class);
			// Closing all the Activities
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			// Add new Flag to start new Activity
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			// Staring Login Activity
			_context.startActivity(i);

		}

	}

	public HashMap<String, String> getUserDetails() {
		// The map always holds the same five keys, and a missing entry maps to null rather than to
		// the empty string the other getters return.
		HashMap<String, String> user = new HashMap<String, String>();
		// user name
		user.put(KEY_NAME, pref.getString(KEY_NAME, null));
		user.put(KEY_MOBILE, pref.getString(KEY_MOBILE, null));
		user.put(USER_NAME, pref.getString(USER_NAME, null));
		user.put(USER_ID, pref.getString(USER_ID, null));
		user.put(AVATAR, pref.getString(AVATAR, null));
		// return user
		return user;
	}

	public void logoutUser() {
		// Clearing all data from Shared Preferences
		editor.clear();
		editor.commit();

		// After logout redirect user to Login Activity
		Intent i = new Intent(_context, LoginActivity.class);
		// CLEAR_TASK together with NEW_TASK finishes the existing task, so Back cannot return to
		// screens opened before logout.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		_context.startActivity(i);
	}

	public boolean isLoggedIn() {
		// False before createLoginSession has run and again after logoutUser.
		return pref.getBoolean(IS_LOGIN, false);
	}

}
