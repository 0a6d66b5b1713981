package thanh.dapan.batchu.cohinh.answers;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** The rows expected for the entries whose clue contains clue and has length letters (0: any). */
	private static List<String> expected(MainActivity activity, int length, String clue) {
		String[] entries = new CrosswordClues().getEntries();
		Integer[] icons = new IconBank().getIcons();
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < entries.length; i++) {
			String[] entry = entries[i].split(";");
			if ((length == 0 || entry[0].length() == length) && entry[0].contains(clue)) {
				rows.add(entry[1] + " | " + activity.getResources().getResourceEntryName(icons[i]));
			}
		}
		return rows;
	}

	@Test
	public void startListsEveryEntryWithItsIcon() {
		MainActivity activity = Start.launch();
		List<String> rows = expected(activity, 0, "");
		assertEquals(14, rows.size());
		assertEquals(rows, Start.rows(activity));
	}
}
