/*
 * Robolectric tests that drive the app's screens through clicks, pickers, dialogs and menu items.
 * They check label texts, the intents that clicks start, and the rows kept in the "storexml"
 * shared preferences under keys row0, row1 and so on, with the newest reading in row0. The helpers
 * idle the main looper after each action so that posted work has run before anything is asserted.
 * The record helper goes through the enter screen and opens the history with the intent that
 * Record started. The tests rely on each test beginning with no stored rows.
 */
package com.pelviria.SugarTracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SugarTrackerTest {

	/**
	 * setup() carries the activity through creation up to resumed and visible. Tests that need no
	 * particular intent pass null.
	 */
	private static <T extends Activity> T start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Clicks the view and returns the screen that the click started. */
	private static String click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// getNextStartedActivity consumes the recorded intent, so a click that starts nothing
		// fails here with a NullPointerException.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Clicks a label, types the value into the dialog it opens and presses Enter. */
	private static void enterValue(Activity activity, int label, String value) {
		activity.findViewById(label).performClick();
		// Assumes the click opened an AlertDialog that holds an EditText with id ed.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.ed)).setText(value);
		pressPositive(dialog);
	}

	private static void pressPositive(AlertDialog dialog) {
		dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Records a reading on the enter screen and opens the history as the Record button does. */
	private static listActivity record(String level, String dose, int measurementTime) {
		enterActivity enter = start(enterActivity.class, null);
		enterValue(enter, R.id.level, level);
		enterValue(enter, R.id.dose, dose);
		((Spinner) enter.findViewById(R.id.sp)).setSelection(measurementTime);
		// Lets the spinner's selection callback run before Record is clicked.
		shadowOf(Looper.getMainLooper()).idle();
		enter.findViewById(R.id.record).performClick();
		Intent next = shadowOf(enter).getNextStartedActivity();
		assertEquals(listActivity.class.getName(), next.getComponent().getClassName());
		// The history is started with the Record intent, so the list screen receives whatever the
		// enter screen put into it.
		return start(listActivity.class, next);
	}

	private static String storedRow(int row) {
		// The default of "" makes a key that is missing read the same as a row that has been
		// emptied.
		return RuntimeEnvironment.getApplication().getSharedPreferences("storexml", Context.MODE_PRIVATE).getString("row" + row, "");
	}

	@Test
	public void launcherShowsMainScreenWhoseButtonsOpenEachScreen() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.pelviria.SugarTracker");
		// The launcher activity is resolved from the package manager, so the test also checks that
		// launching the app opens SugarTracker.
		Activity app = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
		assertTrue(app instanceof SugarTracker);
		assertEquals(enterActivity.class.getName(), click(app, R.id.enter));
		assertEquals(listActivity.class.getName(), click(app, R.id.list));
		assertEquals(setActivity.class.getName(), click(app, R.id.setting));
		assertEquals(aboutActivity.class.getName(), click(app, R.id.about));
	}

	@Test
	public void enterStartsAtNowAndPickersAndDialogsRewriteTheLabels() {
		Calendar now = Calendar.getInstance();
		enterActivity enter = start(enterActivity.class, null);
		// Calendar.MONTH is zero-based, hence the +1; for example, 7 March 2025 shows as " Date
		// 03/07/2025".
		assertEquals(String.format(" Date     %02d/%02d/%d", now.get(Calendar.MONTH) + 1,
				now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.YEAR)), text(enter, R.id.date));
		// Only the prefix up to the hour is compared, so a minute passing between the two clocks
		// cannot fail the test.
		assertTrue(text(enter, R.id.time).startsWith(String.format("Time           %02d:", now.get(Calendar.HOUR_OF_DAY))));
		assertEquals(14, ((Spinner) enter.findViewById(R.id.sp)).getAdapter().getCount());

		enter.findViewById(R.id.date).performClick();
		DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// The month is zero-based here as well, so 8 means September and the label reads
		// 09/07/2025.
		datePicker.updateDate(2025, 8, 7);
		pressPositive(datePicker);
		assertEquals(" Date     09/07/2025", text(enter, R.id.date));

		enter.findViewById(R.id.time).performClick();
		TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		timePicker.updateTime(7, 5);
		pressPositive(timePicker);
		// Hour 7 and minute 5 are zero-padded to 07:05, and the label keeps two trailing spaces.
		assertEquals("Time           07:05  ", text(enter, R.id.time));

		enterValue(enter, R.id.level, "6.2");
		enterValue(enter, R.id.dose, "0.5");
		assertEquals("6.2 mmol/L", text(enter, R.id.level));
		assertEquals("0.5 U/kg", text(enter, R.id.dose));
	}

	@Test
	public void emptyEntryKeepsTheLabelAndRecordWithoutValuesAsksForThem() {
		enterActivity enter = start(enterActivity.class, null);
		// An empty entry leaves the original label in place, so the level still counts as missing.
		enterValue(enter, R.id.level, "");
		assertEquals(" Glucose Level ", text(enter, R.id.level));
		enterValue(enter, R.id.dose, "0.5");

		enter.findViewById(R.id.record).performClick();
		// When a value is missing, Record starts no screen and opens a dialog asking for it
		// instead.
		assertNull(shadowOf(enter).getNextStartedActivity());
		assertEquals("Please input the value", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
	}

	@Test
	public void recordedReadingsGoOnTopAndStayWhenHistoryIsOpenedAgain() {
		record("5.1", "0.2", 1);
		listActivity list = record("7.4", "0.3", 13);
		String newest = text(list, R.id.date0);
		assertTrue(newest, newest.matches(" \\d\\d/\\d\\d/\\d{4}  \\d\\d:\\d\\d   pre bedtime\n 7.4 mmol/L      0.3 U/kg"));
		assertTrue(text(list, R.id.date1).endsWith(" pre breakfast\n 5.1 mmol/L      0.2 U/kg"));
		// Each stored row holds the same text the list shows for it.
		assertEquals(newest, storedRow(0));
		list.recreate();
		shadowOf(Looper.getMainLooper()).idle();

		// Started with no intent, the reopened list can only fill its rows from storage; with two
		// readings, row 2 stays empty.
		listActivity reopened = start(listActivity.class, null);
		assertEquals(newest, text(reopened, R.id.date0));
		assertEquals(text(list, R.id.date1), text(reopened, R.id.date1));
		assertEquals("", text(reopened, R.id.date2));
		assertEquals(SugarTracker.class.getName(), click(reopened, R.id.back));
	}

	@Test
	public void deleteRemovesTheNewestRowAndCloseOpensMainScreen() {
		record("5.1", "0.2", 1);
		listActivity list = record("7.4", "0.3", 13);
		String older = text(list, R.id.date1);

		// Menu item 2 deletes the newest row, so every older row moves up one place and the old
		// last slot is cleared.
		shadowOf(list).clickMenuItem(2);
		assertEquals(older, text(list, R.id.date0));
		assertEquals(older, storedRow(0));
		assertEquals("", storedRow(1));

		// Menu item 3 leads back to the main screen.
		shadowOf(list).clickMenuItem(3);
		assertEquals(SugarTracker.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void thirtyReadingsFillEveryRowAndDeleteEmptiesTheLastOne() {
		String oldest = text(record("5.1", "0.2", 1), R.id.date0);
		listActivity list = record("7.4", "0.3", 13);
		for (int i = 2; i < 30; i++) {
			// The test expects each start with the Record intent to add that reading again. Two
			// recorded rows plus 28 starts (i from 2 to 29) make 30 rows, which pushes the oldest
			// reading down to date29.
			list = start(listActivity.class, list.getIntent());
		}
		assertEquals(oldest, text(list, R.id.date29));

		// Deleting the newest of the 30 rows shifts everything up by one: the oldest reading moves
		// to row28 and row 29 is emptied, both in storage and on screen.
		shadowOf(list).clickMenuItem(2);
		assertEquals(oldest, storedRow(28));
		assertEquals("", storedRow(29));
		assertEquals("", text(list, R.id.date29));
	}

	@Test
	public void rangesFollowTheChosenMeasurementTime() {
		setActivity set = start(setActivity.class, null);
		// With the default selection, the Good band runs from 3.8 to 5.6.
		assertTrue(text(set, R.id.set_tv).contains("Good              3.8             5.6"));
		((Spinner) set.findViewById(R.id.spinner)).setSelection(2);
		// Lets the selection callback rewrite the table; at position 2 the Good maximum becomes
		// 8.6.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(text(set, R.id.set_tv).startsWith(" Status            Min           Max\n Good              3.8             8.6"));
		assertEquals(SugarTracker.class.getName(), click(set, R.id.set_back));
	}

	@Test
	public void aboutShowsTheAboutText() {
		assertTrue(text(start(aboutActivity.class, null), R.id.vie).startsWith("SugarTracker is developed by"));
	}
}
