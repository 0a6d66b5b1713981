/*
 * Robolectric tests of MainActivity's list, length spinner, search box, store buttons, vote menu
 * item and banner lifecycle, each starting from Start.launch. Expected rows are rebuilt from
 * CrosswordClues and IconBank by expected and compared with what Start.rows reads off the shown
 * list, so both must format a row as "answer | icon name". Spinner changes go through choose,
 * which drains the main looper before anything is checked.
 */
package thanh.dapan.batchu.cohinh.answers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.Spinner;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The rows expected for the entries whose clue has length letters (0: any) and contains clue,
	 * and whose answer contains answer.
	 */
	private static List<String> expected(MainActivity activity, int length, String clue, String answer) {
		// Entries and icons share indices, so entry i is paired with icons[i] below.
		String[] entries = new CrosswordClues().getEntries();
		Integer[] icons = new IconBank().getIcons();
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < entries.length; i++) {
			// Splitting on ';' gives exactly the clue and the answer, since no answer holds a
			// semicolon.
			String[] entry = entries[i].split(";");
			// A length of 0 stands for the spinner's all-lengths item; clue is matched as given,
			// so callers pass it already upper-cased and without spaces.
			if ((length == 0 || entry[0].length() == length) && entry[0].contains(clue)
					&& entry[1].contains(answer)) {
				rows.add(entry[1] + " | " + activity.getResources().getResourceEntryName(icons[i]));
			}
		}
		return rows;
	}

	/** Chooses the spinner's item at position, as a user would. */
	private static void choose(MainActivity activity, int position) {
		((Spinner) activity.findViewById(R.id.spin)).setSelection(position);
		// Idling runs work that setSelection leaves queued on the main looper, such as the
		// selection callback, before the caller checks the list.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String nextLink(MainActivity activity) {
		// getNextStartedActivity also removes the intent it returns, so each call in a loop sees
		// the next started activity.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void startListsEveryEntryWithItsIcon() {
		MainActivity activity = Start.launch().get();
		List<String> rows = expected(activity, 0, "", "");
		assertEquals(14, rows.size());
		assertEquals(rows, Start.rows(activity));
	}

	@Test
	public void lengthFilterListsOnlyThatLengthAndClearsTheSearch() {
		MainActivity activity = Start.launch().get();
		activity.searchBox.setText("meo");
		// Position 3 is clue length 5, which only CONCA and TRANG have, hence 2 rows.
		choose(activity, 3);
		assertEquals("", activity.searchBox.getText().toString());
		List<String> rows = expected(activity, 5, "", "");
		assertEquals(2, rows.size());
		assertEquals(rows, Start.rows(activity));

		activity.searchBox.setText("meo");
		choose(activity, 0);
		assertEquals("", activity.searchBox.getText().toString());
		assertEquals(expected(activity, 0, "", ""), Start.rows(activity));
	}

	@Test
	public void searchMatchesCluesWithinTheFilterAndDigitsInAnswers() {
		MainActivity activity = Start.launch().get();
		// The text "a N" is expected to match as "AN", upper-cased with spaces dropped: BANH,
		// TRANG, CONGVIENXANH and BANHSINHNHATTO, and under length 5 only TRANG.
		activity.searchBox.setText("a N");
		List<String> rows = expected(activity, 0, "AN", "");
		assertEquals(4, rows.size());
		assertEquals(rows, Start.rows(activity));

		choose(activity, 3);
		activity.searchBox.setText("a N");
		rows = expected(activity, 5, "AN", "");
		assertEquals(1, rows.size());
		assertEquals(rows, Start.rows(activity));

		choose(activity, 0);
		// Clues hold no digits, so "1" can only match answers: questions 1 and 10 to 14, six rows.
		activity.searchBox.setText("1");
		assertEquals(expected(activity, 0, "", "1"), Start.rows(activity));

		activity.searchBox.setText("xyz");
		assertEquals(0, activity.getListAdapter().getCount());

		// A length with no entries: searching lists nothing, and another length can still be chosen.
		activity.words = Arrays.copyOfRange(activity.words, 1, activity.words.length);
		// Removing words[0], MEO, leaves no 3-letter clue, so position 1 becomes an empty length;
		// position 3 still gives CONCA and TRANG.
		choose(activity, 1);
		activity.searchBox.setText("a");
		assertEquals(0, activity.getListAdapter().getCount());
		choose(activity, 3);
		assertEquals(2, activity.getListAdapter().getCount());
	}

	@Test
	public void secondTabButtonsShowTheirLabelsAndOpenTheirLinks() {
		MainActivity activity = Start.launch().get();
		int[] buttons = { R.id.btnBC1, R.id.btnBC2, R.id.btnBC3, R.id.btnBC4 };
		String[] labels = { "có hình Full", "không hình", "có hình P1", "có hình P2" };
		String[] ids = { "cohinh.f", "kohinh.f", "cohinh.p1", "cohinh.p2" };
		for (int i = 0; i < buttons.length; i++) {
			Button button = activity.findViewById(buttons[i]);
			assertTrue(button.getText().toString().contains(labels[i]));
			button.performClick();
			assertEquals("market://details?id=thanh.dapan.batchu." + ids[i], nextLink(activity));
		}
	}

	@Test
	public void voteMenuItemOpensTheRatingLink() {
		MainActivity activity = Start.launch().get();
		// performIdentifierAction returns whether the item's action was handled.
		assertTrue(shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.action_vote, 0));
		assertEquals("market://details?id=thanh.dapan.batchu.cohinh.p1", nextLink(activity));
	}

	@Test
	public void pauseAndResumeReachTheLoadedBanner() {
		ActivityController<MainActivity> controller = Start.launch();
		controller.pause().resume();
		// Leaving for a store stops the activity; coming back finds the chosen list still there.
		choose(controller.get(), 3);
		controller.pause().stop().restart().resume();
		assertEquals(expected(controller.get(), 5, "", ""), Start.rows(controller.get()));
		// setup gives load then resume, each controller pause and resume adds one entry, and stop
		// and restart add none.
		assertEquals(Arrays.asList("load", "resume", "pause", "resume", "pause", "resume"),
				((com.google.android.gms.ads.AdView) controller.get().findViewById(R.id.adView)).calls);
	}

	@Test
	public void isNumberAcceptsWhatParseDoubleAccepts() {
		// Double.parseDouble trims surrounding whitespace, so " 7 " counts as a number; given null
		// it throws NullPointerException, which isNumber is expected to pass on.
		assertTrue(MainActivity.isNumber(" 7 "));
		assertFalse(MainActivity.isNumber("abc"));
		try {
			MainActivity.isNumber(null);
			throw new AssertionError("isNumber(null) should throw NullPointerException");
		} catch (NullPointerException expected) {
		}
	}
}
