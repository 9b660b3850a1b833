/*
 * Caches the image and three text views of one view_result row. They are looked up once when the
 * holder is built, so ViewResultAdapter can set them directly each time the row is bound.
 */
package mukesh.com.completechemistry.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mukesh.com.completechemistry.R;

public class ViewResultHolder extends RecyclerView.ViewHolder {

    public TextView questionNumber;
    public TextView yourAnswer;
    public TextView correctAnswer;
    public ImageView imageObject;

    /**
     * findViewById returns null when the layout has no view with that id. The failure would then
     * appear only later, when the adapter calls a setter on that field.
     */
    public ViewResultHolder(View view) {
        super(view);
        this.imageObject = view.findViewById(R.id.question_image);
        this.questionNumber = view.findViewById(R.id.heading);
        this.yourAnswer = view.findViewById(R.id.chosen_answer);
        this.correctAnswer = view.findViewById(R.id.correct_solution);

    }
}
