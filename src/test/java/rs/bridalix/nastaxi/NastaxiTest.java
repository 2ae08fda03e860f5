/*
 * Robolectric tests that run the activities through their lifecycles and check which intents they
 * start. They cover the splash progress bar and its hand-off to Main, back pressed during the
 * splash, the splash preference, Main's buttons and its options menu. Each started intent is read
 * back from the activity shadow's getNextStartedActivity.
 */
package rs.bridalix.nastaxi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.Window;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NastaxiTest {

	private Splash splash() {
		return Robolectric.buildActivity(Splash.class).setup().get();
	}

	private Main main() {
		// The splash preference is committed as false before Splash is built. Main is then built
		// from the intent that Splash starts.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("splash", false).commit();
		return Robolectric.buildActivity(Main.class, shadowOf(splash()).getNextStartedActivity()).setup().get();
	}

	/**
	 * Clicks the button, then checks the action and data string of the intent it started.
	 */
	private void assertClick(Main main, int button, String action, String data) {
		main.findViewById(button).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(action, intent.getAction());
		assertEquals(data, intent.getDataString());
	}

	@Test
	public void splashFillsProgressBarThenOpensMain() throws Exception {
		Splash splash = splash();
		ProgressBar progressBar = splash.findViewById(R.id.progressBar);
		// Polls at most 50 times, 100 ms apart, which gives the splash about five seconds to
		// finish before the assertions.
		for (int i = 0; i < 50 && !splash.isFinishing(); i++)
			Thread.sleep(100);
		assertTrue(splash.isFinishing());
		assertEquals(progressBar.getMax(), progressBar.getProgress());
		// The started intent is resolved through the package manager because it may name only an
		// action, as the settings test shows, rather than a class.
		assertEquals(Main.class.getName(), splash.getPackageManager().resolveActivity(shadowOf(splash).getNextStartedActivity(), 0).activityInfo.name);
	}

	@Test
	public void backDuringSplashOpensNothing() throws Exception {
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		controller.get().onBackPressed();
		controller.pause().stop().destroy();
		// After back and teardown, a two-second wait gives any delayed work time to start an
		// activity, and none may be recorded.
		Thread.sleep(2000);
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}

	@Test
	public void settingsCheckboxTurnsSplashOff() {
		// Clicking the first list row toggles the first preference. After that, Splash must start
		// an intent with the action nastaxi.Main.
		Robolectric.buildActivity(Settings.class).setup().get().getListView().performItemClick(null, 0, 0);
		assertEquals("nastaxi.Main", shadowOf(splash()).getNextStartedActivity().getAction());
	}

	@Test
	public void mainButtonsHandOnTheirIntents() {
		Main main = main();
		assertClick(main, R.id.btnCall, Intent.ACTION_DIAL, "tel:" + main.getString(R.string.dialNumberMobile));
		assertClick(main, R.id.btnViber, Intent.ACTION_DIAL, "tel:" + main.getString(R.string.dialNumberViber));
		assertClick(main, R.id.btnMessage, Intent.ACTION_SENDTO, "smsto:" + main.getString(R.string.messageNumber));
		assertClick(main, R.id.btnWeb, Intent.ACTION_VIEW, main.getString(R.string.site));
	}

	@Test
	public void menuOpensSettingsAndAboutUs() {
		Main main = main();
		// The menu choice goes through the window's options panel, so onOptionsItemSelected
		// receives it just as it would from a real menu.
		main.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.menuItemSettings, 0);
		assertEquals(Settings.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.menuItemAboutUs, 0);
		// AboutUs is built from the intent that was started and must contain its image view.
		assertNotNull(Robolectric.buildActivity(AboutUs.class, shadowOf(main).getNextStartedActivity()).setup().get().findViewById(R.id.imageView1));
	}
}
