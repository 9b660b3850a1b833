/*
 * Each tile is inflated from solvent_list and filled from the ItemObjects at the same position, so
 * itemList fixes both the order and the number of tiles.
 */
package mukesh.com.completechemistry.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mukesh.com.completechemistry.R;

/**
 * One tile per solvent, in list order; SolventViewHolders opens the tapped one.
 */
public class SolventRecyclerViewAdapter extends RecyclerView.Adapter<SolventViewHolders> {

    private List<ItemObjects> itemList;
    private Context context;

    public SolventRecyclerViewAdapter(Context context, List<ItemObjects> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    @Override
    public SolventViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // lets the root's layout parameters apply.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.solvent_list, parent, false);
        return new SolventViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(SolventViewHolders holder, int position) {
        // Recycled holders are rewritten here in full, name and picture, so no tile keeps an
        // earlier solvent's content.
        holder.solventName.setText(itemList.get(position).getName());
        holder.solventPhoto.setImageResource(itemList.get(position).getPhoto());
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }
}
