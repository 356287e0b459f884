package com.daldanor.code.mrfashion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

/**
 * Test helpers: starts the server stand-in (stubs/server) once per test JVM as a process of its
 * own, lets the main looper and the network finish, and reads what the server holds.
 */
public final class TestSupport {
	private static Process server;
	private static final String[][] SINGLETONS = { { "AppGlobals", "currentUser" },
			{ "AppGlobals", "currentGroup" }, { "FragmentNavigator", "instance" }, { "db.UserDao", "instance" },
			{ "image.ImageLoader", "instance" }, { "location.LocationHelper", "instance" },
			{ "share.ShareHelper", "instance" }, { "api.ChefApi", "instance" } };

	private TestSupport() {
	}

	/**
	 * Call in each test's setUp: clears the app's process-wide state that Robolectric keeps
	 * between tests of one JVM, starts the server stand-in unless this JVM has done so, and clears
	 * the server's changed state.
	 */
	public static synchronized void prepare() throws Exception {
		for (String[] field : SINGLETONS) {
			Field f = Class.forName("com.daldanor.code.mrfashion." + field[0]).getDeclaredField(field[1]);
			f.setAccessible(true);
			f.set(null, null);
		}
		AppGlobals.city = null;
		AppGlobals.servicePhone = null;
		AppGlobals.latitude = AppGlobals.longitude = 0;

		if (server == null) {
			String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
			ProcessBuilder builder = new ProcessBuilder(
					new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", cp,
					"stubs.server.StubServer");
			builder.redirectErrorStream(true);
			builder.redirectOutput(new File("target/stub-server.log"));
			server = builder.start();
			Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
			long end = System.currentTimeMillis() + 30000;
			while (true) {
				try (Socket socket = new Socket("127.0.0.1", 80)) {
					break;
				} catch (Exception e) {
					if (System.currentTimeMillis() > end || !server.isAlive())
						throw new IllegalStateException("server stand-in did not start, see target/stub-server.log");
					Thread.sleep(100);
				}
			}
		}
		call("POST", "/stub/reset", "{}");
	}

	/**
	 * Runs the main looper until the condition holds (network replies arrive from worker threads).
	 * A condition that throws while a list is still being refilled counts as not met yet.
	 */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			RuntimeException failure = null;
			try {
				if (condition.getAsBoolean())
					return;
			} catch (RuntimeException e) {
				failure = e;
			}
			if (System.currentTimeMillis() > end)
				throw new AssertionError("condition not met in time", failure);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Calls the server stand-in directly, as a test's own request; answers the parsed reply. */
	public static JSONObject call(String method, String path, String body) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://api.example" + path).openConnection();
		connection.setRequestMethod(method);
		if (body != null) {
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
		}
		try (InputStream in = connection.getInputStream()) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			in.transferTo(bytes);
			return new JSONObject(bytes.toString("UTF-8"));
		}
	}

	/** The text of the TextView with this id under the view. */
	public static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** The text of the TextView with this id on the screen. */
	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	public static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/** The next screen the activity started, which must be of the given class. */
	public static Intent next(Activity activity, Class<?> screen) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}
}
