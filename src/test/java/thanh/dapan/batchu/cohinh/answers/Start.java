/*
 * Gives MainActivityTest its two helpers: launch starts MainActivity through the full setup
 * lifecycle, and rows reads the shown list back as "answer | icon name" strings. rows takes each
 * icon's name from the resource its drawable was built from, so it can be compared with lists
 * derived from CrosswordClues and IconBank. The start test prints the tab labels, the spinner's
 * selection and those rows.
 */
package thanh.dapan.batchu.cohinh.answers;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: launches MainActivity in Robolectric from the launcher's intent and prints its first
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	static ActivityController<MainActivity> launch() {
		Context context = RuntimeEnvironment.getApplication();
		// The package's launch intent is used so the activity starts as the launcher would start
		// it; setup then runs create, start, resume and makes it visible.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return Robolectric.buildActivity(MainActivity.class, intent).setup();
	}

	/** Each row of the list as "answer | icon's resource name". */
	static List<String> rows(MainActivity activity) {
		ListAdapter adapter = activity.getListAdapter();
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView makes the adapter build a fresh row for each position.
			View row = adapter.getView(i, null, activity.getListView());
			// Robolectric records the resource id a drawable was created from, which gives the
			// icon's name.
			int icon = shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId();
			rows.add(((TextView) row.findViewById(R.id.txtDapan)).getText() + " | "
					+ activity.getResources().getResourceEntryName(icon));
		}
		return rows;
	}

	@Test
	public void start() {
		MainActivity activity = launch().get();
		for (String tag : new String[] { "tag1", "tag2" }) {
			// The tab spec's shadow exposes the indicator label that the tab was given.
			System.out.println("Tab: " + shadowOf(shadowOf(activity.tabHost).getSpecByTag(tag)).getIndicatorLabel());
		}
		System.out.println("Spinner: " + ((Spinner) activity.findViewById(R.id.spin)).getSelectedItem());
		for (String row : rows(activity)) {
			System.out.println(row);
		}
	}
}
