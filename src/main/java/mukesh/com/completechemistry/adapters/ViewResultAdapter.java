/*
 * Binds a list of QuestionResult entries to a RecyclerView, one view_result row per entry, with
 * the row's views cached in ViewResultHolder. onCreateViewHolder inflates a row and wraps it.
 * onBindViewHolder fills the row's image, question number and both answers for a given position.
 * getItemCount, taken from the list size, sets which positions get bound.
 */
package mukesh.com.completechemistry.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mukesh.com.completechemistry.R;

public class ViewResultAdapter extends RecyclerView.Adapter<ViewResultHolder> {

    private Context context;
    private ArrayList<QuestionResult> itemList;

    public ViewResultAdapter(Context context, ArrayList<QuestionResult> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    @Override
    public ViewResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_result, parent, false);
        return new ViewResultHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(ViewResultHolder holder, int position) {
        holder.imageObject.setImageResource(itemList.get(position).getImageId());

        // The label uses the result's question id, not its position. For example, a result with id
        // 7 at position 0 shows "Question Number 7".
        holder.questionNumber.setText("Question Number " + itemList.get(position).getQuestionId());
        // Html.fromHtml turns the strong tags into a bold span, so only the answer text is bold
        // and the label before it stays plain.
        holder.yourAnswer.setText(Html.fromHtml("Your Answered: <strong>" + itemList.get(position).getYourAnswer() + "</strong>"));
        holder.correctAnswer.setText(Html.fromHtml("Correct Answer: <strong>" + itemList.get(position).getCorrectAnswer() + "</strong>"));
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }
}
