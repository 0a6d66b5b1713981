/*
 * Rebuilds MainActivity's list after each change to the search text, reading its searchBox, words,
 * icons and wordLength fields directly. A non-numeric key is uppercased, stripped of spaces and
 * looked for inside each clue; a numeric key is looked for inside each answer. With wordLength 0
 * all entries are searched. Otherwise entries are first narrowed to clues of that length, and
 * search hits are mapped back to icons through two index lists.
 */
package thanh.dapan.batchu.cohinh.answers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

class SearchWatcher implements TextWatcher {

	final MainActivity activity;

	SearchWatcher(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {

		String key = activity.searchBox.getText().toString();
		
		String answerList = "";
		String iconList = "";
		String matchList = "";
		int filterMode = 0;

		if (activity.wordLength == 0) {
			filterMode = 1;
			if (!MainActivity.isNumber(key)) {
				for (int i = 0; i < activity.words.length; i++) {
					String[] s = activity.words[i].split(";");
					String clue = s[0];
					String answer = s[1];
					// Uppercasing and removing spaces give the same result when repeated, so
					// normalizing inside the loop leaves the key fixed after the first pass; "ab
					// c" becomes "ABC".
					key = key.toUpperCase();
					key = key.replaceAll(" ", "");
					// An empty key is not a number and every clue contains "", so clearing the box
					// lists every entry.
					if (clue.contains(key)) {
						answerList += "," + answer;
						iconList += "," + i;
					}
				}
			}
			// ====== search is number ==========
			else {
				for (int i = 0; i < activity.words.length; i++) {
					String[] s = activity.words[i].split(";");
					String answer = s[1];
					key = key.toUpperCase();
					key = key.replaceAll(" ", "");
					// Digits match as a substring of the answer, so "12" also matches answers
					// holding "112" or "120".
					if (answer.contains(key)) {
						answerList += "," + answer;
						iconList += "," + i;

					}
				}
			}

		}
		else {
			filterMode = 2;
			String searchList = "";
			for (int i = 0; i < activity.words.length; i++) {
				String[] s = activity.words[i].split(";");
				String clue = s[0];
				if (clue.length() == activity.wordLength) {
					searchList += "," + activity.words[i];
					// iconList holds positions in words for every entry of the chosen length,
					// whether or not it matches the key.
					iconList += "," + i;
				}
			}

			// An empty list yields no entries instead of the single empty string that split would
			// return.
			String[] filteredEntries = searchList.equals("") ? new String[0]
					: searchList.replaceFirst(",", "").split(",");
			if (!MainActivity.isNumber(key)) {
				for (int i = 0; i < filteredEntries.length; i++) {
					String[] s = filteredEntries[i].split(";");
					String clue = s[0];
					String answer = s[1];

					key = key.toUpperCase();
					key = key.replaceAll(" ", "");

					if (clue.contains(key)) {
						answerList += "," + answer;
						// matchList holds positions within filteredEntries, not within words.
						matchList += "," + i;
					}
				}
			}
			// ======== search is number =============
			else {
				for (int i = 0; i < filteredEntries.length; i++) {
					String[] s = filteredEntries[i].split(";");
					String answer = s[1];

					key = key.toUpperCase();
					key = key.replaceAll(" ", "");

					if (answer.contains(key)) {
						answerList += "," + answer;
						matchList += "," + i;
					}
				}
			}

		}

		if (!answerList.equals("")) {
			String[] answers = answerList.replaceFirst(",", "").split(",");
			if (filterMode == 2) {
				if (!iconList.equals("")) {
					// ================ create image list ==========
					String[] iconIndexes = iconList.replaceFirst(",", "").split(",");
					Integer[] filteredIcons = new Integer[iconIndexes.length];
					for (int i = 0; i < iconIndexes.length; i++) {
						int n = Integer.parseInt(iconIndexes[i]);
						filteredIcons[i] = activity.icons[n];
					}
					// =========== images of the matches =========

					String[] matchIndexes = matchList.replaceFirst(",", "").split(",");
					Integer[] matchIcons = new Integer[matchIndexes.length];
					for (int i = 0; i < matchIndexes.length; i++) {
						int n = Integer.parseInt(matchIndexes[i]);
						// Example: length-filtered originals 2, 5 and 9 give filteredIcons
						// icons[2], icons[5], icons[9]; matches at filtered positions 0 and 2 then
						// give icons[2] and icons[9].
						matchIcons[i] = filteredIcons[n];

					}
					// ============== display ============
					AnswerAdapter adapter1 = new AnswerAdapter(activity, answers, matchIcons);
					activity.setListAdapter(adapter1);
					return;
				}
			} else {
				// ========= images of the matches in the full list ======
				String[] iconIndexes = iconList.replaceFirst(",", "").split(",");
				Integer[] matchIcons = new Integer[iconIndexes.length];
				for (int i = 0; i < iconIndexes.length; i++) {
					int n = Integer.parseInt(iconIndexes[i]);
					matchIcons[i] = activity.icons[n];
				}

				AnswerAdapter adapter1 = new AnswerAdapter(activity, answers, matchIcons);

				activity.setListAdapter(adapter1);
				return;
			}

		}
		else {
			// No match replaces the list with an empty plain adapter, so no rows show.
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
					android.R.layout.simple_list_item_1, new String[0]);
			activity.setListAdapter(adapter);

		}

		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// Do nothing.
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Do nothing.
	}

}
