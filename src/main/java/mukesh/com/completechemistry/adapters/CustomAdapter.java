/*
 * Feeds a list of ItemObject entries into an AdapterView, one navigation_list row per entry, each
 * showing that entry's name and image. The list reference is kept as given rather than copied.
 * getCount reads its size and getView reads the entry at each position on every bind, so changes
 * the caller makes to that list appear on the next redraw.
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

public class CustomAdapter extends BaseAdapter {

    private LayoutInflater lInflater;
    private List<ItemObject> listStorage;

    public CustomAdapter(Context context, List<ItemObject> data) {
        lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listStorage = data;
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
        // A row is inflated only when no recycled view is offered; its two child views are found
        // once and cached in the tag, so reused rows skip findViewById.
        if (convertView == null) {
            listViewHolder = new ViewHolder();
            convertView = lInflater.inflate(R.layout.navigation_list, parent, false);
            listViewHolder.textInListView = convertView.findViewById(R.id.navigation_name);
            listViewHolder.imageInListView = convertView.findViewById(R.id.imageView);
            convertView.setTag(listViewHolder);
        } else {
            listViewHolder = (ViewHolder) convertView.getTag();
        }

        // Text and image are both reset on every bind, because a recycled row still shows the
        // entry it last held.
        listViewHolder.textInListView.setText(listStorage.get(position).getName());
        listViewHolder.imageInListView.setImageResource(listStorage.get(position).getImageId());

        return convertView;
    }

    static class ViewHolder {
        ImageView imageInListView;
        TextView textInListView;
    }
}
