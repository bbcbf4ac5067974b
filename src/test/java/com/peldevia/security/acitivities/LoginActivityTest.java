/*
 * Starts whatever activity the package's launch intent names, rather than naming LoginActivity, so
 * the test also checks that the login screen is the launcher entry. A click with only a password
 * must flag the username and leave the user logged out. Once the username is filled in, a second
 * click must create a session and finish the screen.
 */
package com.peldevia.security.acitivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.peldevia.security.R;
import com.peldevia.security.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
	@Test
	public void launcherScreenLogsGuardIn() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent()
				.getClassName()).asSubclass(Activity.class), launch).setup().get();
		EditText username = screen.findViewById(R.id.username);
		EditText password = screen.findViewById(R.id.password);
		SessionManager session = new SessionManager(app);

		password.setText("secret");
		screen.findViewById(R.id.login).performClick();
		assertEquals(screen.getString(R.string.required), username.getError().toString());
		assertFalse(session.isLoggedIn());

		username.setText("guard");
		screen.findViewById(R.id.login).performClick();
		assertTrue(session.isLoggedIn());
		// The stored user name is the typed "guard", which the account map does not supply.
		assertEquals("guard", session.getUserDetails().get(SessionManager.USER_NAME));
		assertTrue(screen.isFinishing());
	}
}
