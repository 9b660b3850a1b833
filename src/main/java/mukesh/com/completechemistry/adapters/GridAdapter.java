/*
 * Supplies grid cells from a list of ItemObject entries. Each cell is built from grid_image_text
 * and shows the entry's name and image. The list is held by reference, and getCount and getView
 * read it on every call.
 */
package mukesh.com.completechemistry.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import mukesh.com.completechemistry.R;

public class GridAdapter extends BaseAdapter {
    private LayoutInflater layoutinflater;
    private Context context;
    /**
     * Not copied, so the cell at position p always shows whatever element p holds at bind time.
     */
    private List<ItemObject> listStorage;

    public GridAdapter(Context context, List<ItemObject> customizedListView) {
        this.context = context;
        layoutinflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listStorage = customizedListView;
    }

    @Override
    public int getCount() {
        return listStorage.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder listViewHolder;
        // A cell is inflated only when no recycled view is offered; its two child views are cached
        // in a ViewHolder tag, so reused cells skip the lookups.
        if (convertView == null) {
            listViewHolder = new ViewHolder();
            convertView = layoutinflater.inflate(R.layout.grid_image_text, parent, false);
            listViewHolder.textInListView = convertView.findViewById(R.id.grid_name);
            listViewHolder.imageInListView = convertView.findViewById(R.id.grid_icon);
            convertView.setTag(listViewHolder);
        } else {
            listViewHolder = (ViewHolder) convertView.getTag();
        }

        // Both text and image are set on every bind, because a recycled cell otherwise keeps
        // showing its previous entry.
        listViewHolder.textInListView.setText(listStorage.get(position).getName());
        listViewHolder.imageInListView.setImageResource(listStorage.get(position).getImageId());

        return convertView;
    }

    static class ViewHolder {
        ImageView imageInListView;
        TextView textInListView;
    }
}
