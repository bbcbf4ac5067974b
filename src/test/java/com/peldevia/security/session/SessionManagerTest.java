/*
 * Checks SessionManager against Robolectric's application. Robolectric resets that application
 * between tests, so each test starts logged out with empty preferences. Stored values outlive a
 * SessionManager object, so a fresh instance reads what another one wrote. The tests cover stored
 * login details, the redirect to LoginActivity and its intent flags, logout emptying the
 * "securityapp" preferences, WorkingDetail JSON round trips, leaving a project, and the defaults
 * of the other settings.
 */
package com.peldevia.security.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.peldevia.security.acitivities.LoginActivity;
import com.peldevia.security.pojo.WorkingDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
	Application app = RuntimeEnvironment.getApplication();
	SessionManager session = new SessionManager(app);

	/**
	 * The arguments follow createLoginSession's order: name, user name, id, avatar, mobile.
	 */
	private void logIn() {
		session.createLoginSession("Name", "guard", "7", "a.png", "0900");
	}

	@Test
	public void loginSessionStoresUserDetails() {
		assertFalse(session.isLoggedIn());
		assertNull(session.getUserDetails().get(SessionManager.USER_NAME));
		logIn();
		// A fresh instance is used so the check proves the login was written to preferences rather
		// than kept in the object.
		assertTrue(new SessionManager(app).isLoggedIn());
		HashMap<String, String> user = new SessionManager(app).getUserDetails();
		assertEquals("Name guard 7 a.png 0900", String.join(" ", user.get(SessionManager.KEY_NAME),
				user.get(SessionManager.USER_NAME), user.get(SessionManager.USER_ID),
				user.get(SessionManager.AVATAR), user.get(SessionManager.KEY_MOBILE)));
	}

	@Test
	public void checkLoginSendsOnlyLoggedOutUserToLogin() {
		session.checkLogin();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
		// NEW_TASK is needed because the activity is started from the application context, not an
		// activity; after login, checkLogin starts nothing.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP,
				started.getFlags());
		logIn();
		session.checkLogin();
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void logoutClearsEverythingAndOpensLogin() {
		logIn();
		// A value unrelated to login is also set, so the empty-preferences check shows that logout
		// clears the whole file.
		session.setKEY("k");
		session.logoutUser();
		assertFalse(session.isLoggedIn());
		assertTrue(app.getSharedPreferences("securityapp", 0).getAll().isEmpty());
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
		// Logout uses CLEAR_TASK rather than checkLogin's CLEAR_TOP.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
				started.getFlags());
	}

	@Test
	public void workingDetailRoundTrips() {
		assertNull(session.getWorkingDetail());
		WorkingDetail detail = new WorkingDetail();
		detail.setemployee_id("e");
		detail.setproject_id("p");
		detail.setshift_id("s");
		session.setWorkingDetail(detail);
		WorkingDetail back = session.getWorkingDetail();
		assertEquals("e p s", back.getemployee_id() + " " + back.getproject_id() + " "
				+ back.getshift_id());
		// The string setter takes raw JSON; a key left out, here shift_id, reads back as "".
		session.setWorkingDetail("{\"project_id\":\"q\"}");
		assertEquals("q", session.getWorkingDetail().getproject_id());
		assertEquals("", session.getWorkingDetail().getshift_id());
	}

	@Test
	public void leavingProjectClearsTimeAndLastPoint() {
		session.setIsIntoProject(true);
		session.setTimeIntoProject("08:00");
		session.setLastPoint("gate");
		assertTrue(session.isIntoProject());
		assertEquals("08:00 gate", session.getTimeIntoProject() + " " + session.getLastPoint());
		// Setting the flag to false also resets the entry time and the last point to "".
		session.setIsIntoProject(false);
		assertFalse(session.isIntoProject());
		assertEquals("", session.getTimeIntoProject() + session.getLastPoint());
	}

	@Test
	public void otherValuesEmptyUntilSet() {
		assertFalse(session.isInspect());
		assertEquals("", session.getInspectKey() + session.getGcmToken() + session.getStatus()
				+ session.getKEY() + session.getUnit());
		session.setIsInspect(true);
		session.setInspectKey("i");
		session.setGcmToken("g");
		session.setStatus("s");
		session.setKEY("k");
		session.setUnit("u");
		assertTrue(session.isInspect());
		assertEquals("i g s k u", String.join(" ", session.getInspectKey(), session.getGcmToken(),
				session.getStatus(), session.getKEY(), session.getUnit()));
	}
}
