/*
 * Gives the fourteen answer pictures as drawable resource ids, in the order of CrosswordClues'
 * entries, as a new array on each call.
 */
package thanh.dapan.batchu.cohinh.answers;

/**
 * The pictures of the answers: icons[i] belongs to entry i of CrosswordClues.
 */
public class IconBank {

	public Integer[] getIcons() {
		return new Integer[] { R.drawable.cau1, R.drawable.cau2, R.drawable.cau3,
				R.drawable.cau4, R.drawable.cau5, R.drawable.cau6, R.drawable.cau7,
				R.drawable.cau8, R.drawable.cau9, R.drawable.cau10, R.drawable.cau11,
				R.drawable.cau12, R.drawable.cau13, R.drawable.cau14 };
	}
}
