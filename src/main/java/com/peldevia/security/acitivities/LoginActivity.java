/*
 * Takes a username and password, flags a blank field with the required-field error, and otherwise
 * signs in through SignInServer, stores the returned account in the session, and closes the
 * screen. onCreate must run first, because it creates the session and attaches login to the
 * button.
 */
package com.peldevia.security.acitivities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.peldevia.security.R;
import com.peldevia.security.session.SessionManager;
import com.peldevia.security.stubs.SignInServer;

import java.util.HashMap;

/**
 * The app's start: a guard logs in here, and SessionManager sends the user back here when not
 * logged in or after logout.
 */
public class LoginActivity extends Activity {
	SessionManager session;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		session = new SessionManager(getApplicationContext());
		final EditText username = findViewById(R.id.username);
		final EditText password = findViewById(R.id.password);
		findViewById(R.id.login).setOnClickListener(v -> login(username, password));
	}

	/**
	 * The checks run in order, so a blank username stops here before the password is checked;
	 * sign-in runs only when both fields are non-empty.
	 */
	void login(EditText username, EditText password) {
		String name = username.getText().toString();
		String pass = password.getText().toString();
		if (name.isEmpty()) {
			username.setError(getString(R.string.required));
			return;
		}
		if (pass.isEmpty()) {
			password.setError(getString(R.string.required));
			return;
		}
		HashMap<String, String> account = SignInServer.signIn(name, pass);
		// The stored user name is the typed name, not a value from the account map; the other four
		// values come from that map.
		session.createLoginSession(account.get(SessionManager.KEY_NAME), name,
				account.get(SessionManager.USER_ID), account.get(SessionManager.AVATAR),
				account.get(SessionManager.KEY_MOBILE));
		finish();
	}
}
