/*
 * Fragment with a six-cell grid of tools. Each cell's label and icon come from getAllItemObject,
 * and a tap at a grid position starts the activity mapped to that position. The list order and the
 * switch cases must stay in step, because the position is the only link between them.
 */
package mukesh.com.completechemistry;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import mukesh.com.completechemistry.adapters.GridAdapter;
import mukesh.com.completechemistry.adapters.ItemObject;

public class ChemistryToolsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_chemistry_tools, container, false);
        GridView gridView = rootView.findViewById(R.id.gridview);

        List<ItemObject>  allItemObject = getAllItemObject();
        // The adapter receives the list in the same order the click handler assumes.
        gridView.setAdapter(new GridAdapter(getActivity().getApplicationContext(), allItemObject));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Position follows the order of getAllItemObject. For example, position 2, "Mass
                // in Molar Solution", opens MassSolutionActivity.
                Intent i = null;
                switch (position){
                    case 0:
                        // The intent is built from the application context, while the start call
                        // goes through the hosting activity below.
                        i = new Intent(getActivity().getApplicationContext(), ChemicalElementActivity.class);
                        break;
                    case 1:
                        i = new Intent(getActivity().getApplicationContext(), MolarMassCalculation.class);
                        break;
                    case 2:
                        i = new Intent(getActivity().getApplicationContext(), MassSolutionActivity.class);
                        break;
                    case 3:
                        i = new Intent(getActivity().getApplicationContext(), StockSolutionActivity.class);
                        break;
                    case 4:
                        i = new Intent(getActivity().getApplicationContext(), PeriodicTableActivity.class);
                        break;
                    case 5:
                        i = new Intent(getActivity().getApplicationContext(), ChemicalCompoundsActivity.class);
                        break;
                }
                getActivity().startActivity(i);
            }
        });



        return rootView;
    }

    /**
     * Built fresh on each view creation. Adding an item here needs a matching case in the click
     * handler above, or a tap on it starts nothing useful.
     */
    private List<ItemObject> getAllItemObject(){

        List<ItemObject> items = new ArrayList<ItemObject>();

        items.add(new ItemObject("Chemical Elements", R.drawable.iconone));
        items.add(new ItemObject("Molar Mass Calculation", R.drawable.icontwo));
        items.add(new ItemObject("Mass in Molar Solution", R.drawable.iconthree));
        items.add(new ItemObject("Stock Sol Calculation", R.drawable.iconfour));
        items.add(new ItemObject("Periodic Table", R.drawable.iconfive));
        items.add(new ItemObject("Chemical Compounds", R.drawable.iconsix));
        return items;
    }
}
