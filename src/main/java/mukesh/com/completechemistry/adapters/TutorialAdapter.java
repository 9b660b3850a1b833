/*
 * Feeds an AdapterView from a list of ItemObject entries, showing each entry's name and image in a
 * row inflated from tutorial_item_list. The constructor stores the list reference itself.
 * getCount, getItem and getView all index into that list, so changes made to it through that
 * reference show up on the next redraw.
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

public class TutorialAdapter extends BaseAdapter {

    private LayoutInflater lInflater;
    private List<ItemObject> listStorage;

    public TutorialAdapter(Context context, List<ItemObject> customizedListView) {
        lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listStorage = customizedListView;
    }

    @Override
    public int getCount() {
        return listStorage.size();
    }

    @Override
    public Object getItem(int position) {
        return listStorage.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes if the list is reordered.
        return position;
    }
    static class ViewHolder {
        TextView textInListView;
        ImageView imageInListView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a new row: it is inflated, its two child views are found once,
        // and the holder is stored as the view's tag. A recycled row returns that cached holder,
        // which skips the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            // Passing parent with attachToRoot false applies the parent's layout params without
            // adding the view; the list adds the returned view itself.
            convertView = lInflater.inflate(R.layout.tutorial_item_list, parent,false);
            holder.textInListView = convertView.findViewById(R.id.navigation_name);
            holder.imageInListView = convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Text and image are set on every call, recycled rows included, so a reused row never
        // keeps the previous item's data.
        holder.textInListView.setText(listStorage.get(position).getName());
        holder.imageInListView.setImageResource(listStorage.get(position).getImageId());

        return convertView;
    }
}
