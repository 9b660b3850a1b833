/*
 * Shows dictionary words in a list and lets the user narrow them by name prefix. Entries live in a
 * map keyed by decimal position strings "0", "1" and so on, and getView and getItem turn each row
 * position into that key. Filtering works from a saved full copy and builds a new map of the
 * matching entries. publishResults then swaps that map in as the displayed one and asks the list
 * to redraw. Each row shows the entry's name beside one fixed icon.
 */
package mukesh.com.completechemistry.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import mukesh.com.completechemistry.R;

public class DictionaryAdapter extends BaseAdapter implements Filterable {
    private LayoutInflater lInflater;
    /**
     * Displayed map; its keys must run from "0" to size minus one, because getCount returns its
     * size and each row is fetched by String.valueOf(position).
     */
    private Map<String, EntityObject> dictionary;

    // To keep track of my original data set
    private Map<String, EntityObject> mOriginalValues;

    public DictionaryAdapter(Context context, Map<String, EntityObject> data) {
        lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dictionary = data;
    }

    @Override
    public int getCount() {

        return dictionary.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null when no entry has that key, for example position 3 in a map keyed "0" to
        // "2".
        return dictionary.get(String.valueOf(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder listViewHolder;
        if (convertView == null) {
            listViewHolder = new ViewHolder();
            convertView = lInflater.inflate(R.layout.dictionary_list, parent, false);
            listViewHolder.textInListView = convertView.findViewById(R.id.dictionary_text);
            listViewHolder.imageInListView = convertView.findViewById(R.id.dictionary_image);
            listViewHolder.dictionaryId = convertView.findViewById(R.id.id_holder);
            convertView.setTag(listViewHolder);
        } else {
            listViewHolder = (ViewHolder) convertView.getTag();
        }
        System.out.println("Size " + dictionary.size());

        // The name comes from the entry under the row's key, while the image is the same
        // navigationicon drawable for every row.
        listViewHolder.textInListView.setText(dictionary.get(String.valueOf(position)).getName());
        listViewHolder.imageInListView.setImageResource(R.drawable.navigationicon);

        return convertView;
    }

    static class ViewHolder {
        ImageView imageInListView;
        TextView textInListView;
        TextView dictionaryId;
    }

    @Override
    public Filter getFilter() {

        Filter filter = new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The displayed map is replaced even with no matches, so the list then shows no
                // words.
                dictionary = (Map<String, EntityObject>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            // Android's Filter runs this on a worker thread. Each call filters the saved full
            // copy, not the subset on screen, so widening a prefix after narrowing it brings back
            // the words that were dropped.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                Map<String, EntityObject> FilteredArrayNames = new HashMap<>();

                if (mOriginalValues == null) {
                    mOriginalValues = new HashMap<>(dictionary); // saves the original data once in mOriginalValues
                }
                int linePosition= 0;
                // A null or empty constraint returns the saved full map itself, so clearing the
                // search box shows every word again.
                if (constraint == null || constraint.length() == 0) {

                    // set the Original result to return
                    results.count = mOriginalValues.size();
                    results.values = mOriginalValues;
                } else {
                    // Relies on the original map being keyed "0" to size minus one, since keys are
                    // rebuilt from the loop counter.
                    for (int position = 0; position < mOriginalValues.size(); position++) {
                        String key = String.valueOf(position);
                        EntityObject entityObject = mOriginalValues.get(key);
                        System.out.println("Names " + entityObject.getName());

                        // The prefix test ignores case. With "0" Acid, "1" Base, "2" Alkane and
                        // constraint "al", only ALKANE starts with AL, so the result holds one
                        // entry under key "0" and count is 1.
                        if (entityObject.getName().toUpperCase().startsWith(constraint.toString().toUpperCase())) {
                            // Matches are renumbered from "0" so the position lookups in getView
                            // and getItem keep working. They keep the order of the original keys.
                            FilteredArrayNames.put(String.valueOf(linePosition), entityObject);
                            linePosition++;
                        }
                    }
                    // set the Filtered result to return
                    results.values = FilteredArrayNames;
                    results.count = FilteredArrayNames.size();
                }
                return results;
            }
        };

        return filter;
    }
}
