package com.peldevia.security.stubs;

import com.peldevia.security.session.SessionManager;

import java.util.HashMap;

/**
 * Stand-in for the app's sign-in server, which is not part of this repository. It takes any
 * username and password and answers the account that the username names, with no avatar or mobile.
 */
public class SignInServer {
	public static HashMap<String, String> signIn(String username, String password) {
		HashMap<String, String> account = new HashMap<String, String>();
		account.put(SessionManager.KEY_NAME, username);
		account.put(SessionManager.USER_ID, username);
		account.put(SessionManager.AVATAR, "");
		account.put(SessionManager.KEY_MOBILE, "");
		return account;
	}
}
