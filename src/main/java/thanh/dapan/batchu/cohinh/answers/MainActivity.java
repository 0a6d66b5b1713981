/*
 * Shows a searchable list of answers, each with an icon, plus a second tab of buttons that open
 * store pages, an ad banner and an options-menu rating link. Entries from CrosswordClues are split
 * on ';' into a clue and an answer, and icons from IconBank are paired with them by array index.
 * The spinner sets wordLength, the clue length to filter by, and rebuilds the list. SearchWatcher
 * reads the same fields to narrow the list further as text is typed. Each rebuild hands a fresh
 * AnswerAdapter to the ListActivity.
 */
package thanh.dapan.batchu.cohinh.answers;

import android.app.ListActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends ListActivity implements
		android.view.View.OnClickListener, OnItemSelectedListener {

	TabHost tabHost;
	Button btnFull;
	Button btnNoPicture;
	Button btnPart1;
	Button btnPart2;
	CrosswordClues wordBank = new CrosswordClues();
	/**
	 * Each entry is split on ';': part 0 is the clue whose length is filtered and searched, and
	 * part 1 is the answer shown. An entry without ';' fails at s[1].
	 */
	String [] words = wordBank.getEntries();
	IconBank iconBank = new IconBank();
	/**
	 * icons[i] is the image for words[i]; every filter below keeps original indexes so this
	 * pairing survives.
	 */
	Integer [] icons = iconBank.getIcons();

	EditText searchBox;

	/**
	 * 0 means no length filter; the spinner sets 3 to 14, and SearchWatcher reads it to pick its
	 * filter mode.
	 */
	int wordLength = 0;
	private AdView adView;

	private void rateApp() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri
				.parse("market://details?id=thanh.dapan.batchu.cohinh.p1"));
		startActivity(intent);
	}

	/**
	 * True when Double.parseDouble accepts the text, as for "12" or "1.5"; "abc" throws
	 * NumberFormatException and gives false.
	 */
	public static boolean isNumber(String s) {
		boolean r = true;
		try {
			Double.parseDouble(s);
		} catch (NumberFormatException e) {
			r = false;
		}
		return r;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Each of the four button ids opens its own store listing through ACTION_VIEW; any other
		// id leaves the prepared intent unused.
		switch (v.getId()) {

		case R.id.btnBC1:
			intent.setData(Uri
					.parse("market://details?id=thanh.dapan.batchu.cohinh.f"));
			startActivity(intent);
			break;
		case R.id.btnBC2:
			intent.setData(Uri
					.parse("market://details?id=thanh.dapan.batchu.kohinh.f"));
			startActivity(intent);
			break;
		case R.id.btnBC3:
			intent.setData(Uri
					.parse("market://details?id=thanh.dapan.batchu.cohinh.p1"));
			startActivity(intent);
			break;
		case R.id.btnBC4:
			intent.setData(Uri
					.parse("market://details?id=thanh.dapan.batchu.cohinh.p2"));
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.main);
		adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
		tabHost = (TabHost) findViewById(R.id.tabhost);
		// setup() must run before addTab because this TabHost is looked up by id instead of coming
		// from a TabActivity.
		tabHost.setup();
		TabSpec tab1 = tabHost.newTabSpec("tag1");
		tab1.setContent(R.id.tab1);
		tab1.setIndicator("Đáp án");
		tabHost.addTab(tab1);
		TabSpec tab2 = tabHost.newTabSpec("tag2");
		tab2.setContent(R.id.tab2);
		tab2.setIndicator("Thêm");
		tabHost.addTab(tab2);
		btnFull = (Button) findViewById(R.id.btnBC1);
		btnNoPicture = (Button) findViewById(R.id.btnBC2);
		btnPart1 = (Button) findViewById(R.id.btnBC3);
		btnPart2 = (Button) findViewById(R.id.btnBC4);
		btnFull.setText(Html
				.fromHtml("<medium> <font color='#FFFFFF'>Đán án bắt chữ có hình Full</font> </medium><br/><small> <font color='#FFFFFF'>Từ câu 1 đến 2000</font> </small>"));
		btnNoPicture
				.setText(Html
						.fromHtml("<medium> <font color='#FFFFFF'>Đáp án bắt chữ không hình</font> </medium><br/><small> <font color='#FFFFFF'>Từ câu 1 đến 2000</font> </small>"));
		btnPart1.setText(Html
				.fromHtml("<medium> <font color='#FFFFFF'>Đáp án bắt chữ có hình P1</font> </medium><br/><small> <font color='#FFFFFF'>Từ câu 1 đến 1000</font> </small>"));
		btnPart2
				.setText(Html
						.fromHtml("<medium> <font color='#FFFFFF'>Đáp án bắt chữ có hình P2</font> </medium><br/><small> <font color='#FFFFFF'>Từ câu 1001 đến 2000</font> </small>"));

		btnFull.setOnClickListener(this);
		btnNoPicture.setOnClickListener(this);
		btnPart1.setOnClickListener(this);
		btnPart2.setOnClickListener(this);

		Spinner spinner = (Spinner) findViewById(R.id.spin);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.planets_array,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(this);
		searchBox = (EditText) findViewById(R.id.search);
		
		// Builds the initial list: with no length filter every answer is shown with the full icon
		// array, otherwise only entries whose clue length equals wordLength.
		if (wordLength == 0) {
			String answerList = "";
			for (int i = 0; i < words.length; i++) {
				String[] s = words[i].split(";");
				String answer = s[1];
				answerList += "," + answer;
			}

			// Answers are joined behind a leading comma, the first comma is dropped and the string
			// is split again; answers must hold no comma, since each comma starts a new row.
			String[] answers = answerList.replaceFirst(",", "").split(",");
			AnswerAdapter adapter1 = new AnswerAdapter(MainActivity.this, answers, icons);
			setListAdapter(adapter1);
		} else {
			String answerList = "";
			String iconList = "";
			for (int i = 0; i < words.length; i++) {
				String[] s = words[i].split(";");
				String key = s[0];
				String answer = s[1];
				if (key.length() == wordLength) {
					answerList += "," + answer;
					// Example: entries "ABC;x" and "ABCD;y" with wordLength 4 give answerList ",y"
					// and iconList ",1", hence answers ["y"] and icon index 1.
					iconList += "," + i;
				}
			}
			// When no clue has the chosen length, the list adapter is left as it was.
			if(!answerList.equals("")){
			String[] answers = answerList.replaceFirst(",", "").split(",");
			String[] iconIndexes = iconList.replaceFirst(",", "").split(",");
			Integer[] filteredIcons = new Integer[iconIndexes.length];
			for (int i = 0; i < iconIndexes.length; i++) {
				int n = Integer.parseInt(iconIndexes[i]);
				filteredIcons[i] = icons[n];
			}
			AnswerAdapter adapter1 = new AnswerAdapter(MainActivity.this, answers,filteredIcons);

			setListAdapter(adapter1);
			}

		}
	
	
		// From here on, every edit to the search box rebuilds the list through SearchWatcher.
		searchBox.addTextChangedListener(new SearchWatcher(this));
		

	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_activity_actions, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.finish();
		// Ends the whole app process when this activity is destroyed.
		android.os.Process.killProcess(android.os.Process.myPid());
		if (adView != null) {
			adView.destroy();
		}
	}

	public void onItemSelected(AdapterView parent, View view, int position,
			long id) {

		// Clearing the box can run SearchWatcher with the old wordLength; the list rebuilt below
		// replaces whatever it set.
		searchBox.setText("");
		
		String item = parent.getItemAtPosition(position).toString();
		// Matches the spinner's labels; a label not listed here leaves wordLength at its previous
		// value.
		if (item.equalsIgnoreCase("Tất cả")) {
			wordLength = 0;
		} else if (item.equalsIgnoreCase("3 ký tự")) {
			wordLength = 3;
		} else if (item.equalsIgnoreCase("4 ký tự")) {
			wordLength = 4;
		} else if (item.equalsIgnoreCase("5 ký tự")) {
			wordLength = 5;
		} else if (item.equalsIgnoreCase("6 ký tự")) {
			wordLength = 6;
		} else if (item.equalsIgnoreCase("7 ký tự")) {
			wordLength = 7;
		} else if (item.equalsIgnoreCase("8 ký tự")) {
			wordLength = 8;
		} else if (item.equalsIgnoreCase("9 ký tự")) {
			wordLength = 9;
		} else if (item.equalsIgnoreCase("10 ký tự")) {
			wordLength = 10;
		} else if (item.equalsIgnoreCase("11 ký tự")) {
			wordLength = 11;
		} else if (item.equalsIgnoreCase("12 ký tự")) {
			wordLength = 12;
		} else if (item.equalsIgnoreCase("13 ký tự")) {
			wordLength = 13;
		} else if (item.equalsIgnoreCase("14 ký tự")) {
			wordLength = 14;
		}

		String answerList = "";
		String iconList = "";
		// Same rebuild as in onCreate, driven by the newly chosen length; each branch returns once
		// an adapter is set.
		if (wordLength == 0) {
			for (int i = 0; i <words.length; i++) {
				String[] s = words[i].split(";");
				String answer = s[1];
				answerList += "," + answer;
			}

			String[] answers = answerList.replaceFirst(",", "").split(",");
			AnswerAdapter adapter1 = new AnswerAdapter(MainActivity.this, answers,icons);
			this.setListAdapter(adapter1);
			return;
		}
		else {
			for (int i = 0; i < words.length; i++) {
				String[] s = words[i].split(";");
				String key = s[0];
				String answer = s[1];
				if (key.length() == wordLength) {
					answerList += "," + answer;
					iconList += "," + i;

				}
			}
			// If no clue has this length, the adapter from before the selection, or one
			// SearchWatcher set while the box was cleared, stays shown.
			if(!answerList.equals("")){
			String[] answers = answerList.replaceFirst(",", "").split(",");
			String[] iconIndexes = iconList.replaceFirst(",", "").split(",");
			Integer[] filteredIcons = new Integer[iconIndexes.length];
			for (int i = 0; i < iconIndexes.length; i++) {
				int n = Integer.parseInt(iconIndexes[i]);
				// n is an index into the full words array, so icons[n] picks that entry's own
				// image.
				filteredIcons[i] = icons[n];
			}

			AnswerAdapter adapter1 = new AnswerAdapter(MainActivity.this, answers,filteredIcons);

			this.setListAdapter(adapter1);
			return;
			}
		}

	}

	public void onNothingSelected(AdapterView parent) {
		// Do nothing.
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case R.id.action_vote:
			rateApp();
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	public void onListItemClick(ListView l, View v, int position, long id) {
	}

	@Override
	public void onPause() {
		// The ad is paused before the activity pauses and resumed after it resumes.
		if (adView != null) {
			adView.pause();

		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		

	}
}
