/*
 * Adapts an int array of drawable resource ids to an AdapterView, one more_app_button cell per
 * element, each cell showing the image at its index.
 */
package mukesh.com.completechemistry.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import mukesh.com.completechemistry.R;

public class ImageAdapter extends BaseAdapter {

    private LayoutInflater layoutinflater;
    private Context context;
    private int[] images;

    public ImageAdapter(Context context, int[] images) {
        this.context = context;
        layoutinflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.images = images;
    }

    @Override
    public int getCount() {
        // The count is the array length, so an empty array shows no cells.
        return images.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the boxed resource id at index i, not a view or a drawable.
        return images[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder listViewHolder;
        // A cell is inflated only when there is no recycled view, and its ImageView is cached in
        // the tag; every bind then resets the image, so a reused cell drops its old picture.
        if (convertView == null) {
            listViewHolder = new ViewHolder();
            convertView = layoutinflater.inflate(R.layout.more_app_button, viewGroup, false);
            listViewHolder.imageInGrid = convertView.findViewById(R.id.app_image);
            convertView.setTag(listViewHolder);
        } else {
            listViewHolder = (ViewHolder) convertView.getTag();
        }

        listViewHolder.imageInGrid.setImageResource(images[i]);

        return convertView;
    }

    static class ViewHolder {
        ImageView imageInGrid;
    }
}
