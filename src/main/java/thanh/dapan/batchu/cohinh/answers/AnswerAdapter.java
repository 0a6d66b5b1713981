/*
 * Turns parallel arrays of answer text and image resource ids into list rows, inflating the list
 * layout for each position and filling its text and icon views. The constructor copies each array
 * into one a slot longer with a fixed value appended at the end, while the superclass receives the
 * unpadded answers.
 */
package thanh.dapan.batchu.cohinh.answers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class AnswerAdapter extends ArrayAdapter {
	private final Activity activity;
	private final String[] answers;
	private final Integer[] images;
	
	public AnswerAdapter(Activity activity, String[] answers, Integer[] images) {
		super(activity, R.layout.listlayout, answers);
	    this.activity = activity;
	    String [] paddedAnswers = new String [answers.length+1];
	    for(int i =0;i<answers.length;i++){
	    	paddedAnswers[i]=answers[i];
	    }
	    paddedAnswers[answers.length]="uh";
	    this.answers = paddedAnswers;
	    Integer [] paddedImages = new Integer [images.length+1];
	    for(int i =0;i<images.length;i++){
	    	paddedImages[i]=images[i];
	    }
	    paddedImages[images.length]=720;
	    this.images = paddedImages;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.listlayout, null, true);
		TextView txtDapan = (TextView) rowView.findViewById(R.id.txtDapan);
		ImageView icon = (ImageView) rowView.findViewById(R.id.icon);
		// Both arrays are read at the same position, so the image at index i must belong to the
		// answer at index i.
		txtDapan.setText(answers[position]);
		icon.setImageResource(images[position]);
		
		return rowView;
		
	}
}
