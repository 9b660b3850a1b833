/*
 * Binds a list of FormulaObject entries to a RecyclerView. Each holder is inflated from
 * card_view_list, and its three text views are filled with the entry's title, formula and content.
 * Html.fromHtml parses all three strings, so markup inside them is shown as styled text rather
 * than as literal tags.
 */
package mukesh.com.completechemistry.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mukesh.com.completechemistry.R;

public class FormulaRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders> {
    private Context context;
    private List<FormulaObject> itemList;

    public FormulaRecyclerViewAdapter(Context context, List<FormulaObject> formulaObject) {
        this.itemList = formulaObject;
        this.context = context;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_list, parent, false);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        // The position indexes straight into the list, so the list passed to the constructor must
        // stay in step with what the adapter last reported to the RecyclerView.
        holder.formulaTitle.setText(Html.fromHtml(itemList.get(position).getTitle()));
        holder.formula.setText(Html.fromHtml(itemList.get(position).getFormula()));
        holder.formulaContent.setText(Html.fromHtml(itemList.get(position).getContent()));
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }
}
