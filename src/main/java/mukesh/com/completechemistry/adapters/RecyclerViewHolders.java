/*
 * Caches the three TextViews of one formula card; FormulaRecyclerViewAdapter writes into these
 * public fields on each bind.
 */
package mukesh.com.completechemistry.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mukesh.com.completechemistry.R;

public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView formulaTitle;
    public TextView formula;
    public TextView formulaContent;

    public RecyclerViewHolders(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        // The views are looked up once here, so binding only sets text; an id missing from the
        // inflated layout leaves its field null.
        formulaTitle = itemView.findViewById(R.id.formula_title);
        formula = itemView.findViewById(R.id.formula);
        formulaContent = itemView.findViewById(R.id.formula_content);
    }

    @Override
    public void onClick(View v) {
    }
}
