/*
 * Shows a fixed catalogue of 41 organic solvents, each a display name paired with a drawable, in a
 * vertically scrolling staggered grid of three columns. onCreateView inflates the layout, sets up
 * the RecyclerView and its layout manager, then hands the list built by getListItemData to
 * SolventRecyclerViewAdapter, which draws each entry. The list is rebuilt every time the view is
 * created, so its order is the on-screen order.
 */
package mukesh.com.completechemistry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import mukesh.com.completechemistry.adapters.ItemObjects;
import mukesh.com.completechemistry.adapters.SolventRecyclerViewAdapter;

public class OrganicSolventsFragment extends Fragment {

    /**
     * Lays items out in 3 vertical columns; set in onCreateView.
     */
    private StaggeredGridLayoutManager staggeredGridLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(
                R.layout.fragment_organic_solvents, container, false);

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of the whole view.
        recyclerView.setHasFixedSize(true);
        // use a staggered grid layout manager with three columns
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        List<ItemObjects> items = getListItemData();
        // getActivity() is non-null here because onCreateView runs while the fragment is attached;
        // the adapter gets the application context, not the activity.
        RecyclerView.Adapter recyclerViewAdapter = new SolventRecyclerViewAdapter(getActivity().getApplicationContext(), items);
        recyclerView.setAdapter(recyclerViewAdapter);
        return rootView;

    }

    /**
     * Entry n uses drawable soln, e.g. the 4th entry "Benzene" uses sol4; adding or reordering
     * entries must keep each name next to its own drawable.
     */
    private List<ItemObjects> getListItemData(){
        List<ItemObjects> listViewItems = new ArrayList<ItemObjects>();
        listViewItems.add(new ItemObjects("Acetic acid",R.drawable.sol1));
        listViewItems.add(new ItemObjects("Acetone",R.drawable.sol2));
        listViewItems.add(new ItemObjects("Acetonitrile",R.drawable.sol3));
        listViewItems.add(new ItemObjects("Benzene",R.drawable.sol4));
        listViewItems.add(new ItemObjects("1-butanol",R.drawable.sol5));
        listViewItems.add(new ItemObjects("2-butanol",R.drawable.sol6));
        listViewItems.add(new ItemObjects("2-butanone",R.drawable.sol7));
        listViewItems.add(new ItemObjects("t-butyl alcohol",R.drawable.sol8));
        listViewItems.add(new ItemObjects("Carbon tetrachloride",R.drawable.sol9));
        listViewItems.add(new ItemObjects("Chlorobenzene",R.drawable.sol10));
        listViewItems.add(new ItemObjects("Chloroform",R.drawable.sol11));
        listViewItems.add(new ItemObjects("Cyclohexane",R.drawable.sol12));
        listViewItems.add(new ItemObjects("1,2-dichloroethane",R.drawable.sol13));
        listViewItems.add(new ItemObjects("Diethylene glycol",R.drawable.sol14));
        listViewItems.add(new ItemObjects("Diethyl ether",R.drawable.sol15));
        listViewItems.add(new ItemObjects("Diglyme",R.drawable.sol16));
        listViewItems.add(new ItemObjects("1,2-dimethoxy-ethane",R.drawable.sol17));
        listViewItems.add(new ItemObjects("Dimethyl-formamide",R.drawable.sol18));
        listViewItems.add(new ItemObjects("Dimethyl sulfoxide",R.drawable.sol19));
        listViewItems.add(new ItemObjects("1,4-dioxane",R.drawable.sol20));
        listViewItems.add(new ItemObjects("Ethanol",R.drawable.sol21));
        listViewItems.add(new ItemObjects("Ethyl acetate",R.drawable.sol22));
        listViewItems.add(new ItemObjects("Ethylene glycol",R.drawable.sol23));
        listViewItems.add(new ItemObjects("Glycerin",R.drawable.sol24));
        listViewItems.add(new ItemObjects("Heptane",R.drawable.sol25));
        listViewItems.add(new ItemObjects("Methanol",R.drawable.sol26));
        listViewItems.add(new ItemObjects("Methyl t-butyl ether",R.drawable.sol27));
        listViewItems.add(new ItemObjects("Methylene chloride",R.drawable.sol28));
        listViewItems.add(new ItemObjects("N-methyl-2-pyrrolidinone",R.drawable.sol29));
        listViewItems.add(new ItemObjects("Nitromethane",R.drawable.sol30));
        listViewItems.add(new ItemObjects("Pentane",R.drawable.sol31));
        listViewItems.add(new ItemObjects("1-propanol",R.drawable.sol32));
        listViewItems.add(new ItemObjects("2-propanol",R.drawable.sol33));
        listViewItems.add(new ItemObjects("Pyridine",R.drawable.sol34));
        listViewItems.add(new ItemObjects("Tetrahydrofuran",R.drawable.sol35));
        listViewItems.add(new ItemObjects("Toluene",R.drawable.sol36));
        listViewItems.add(new ItemObjects("Triethyl amine",R.drawable.sol37));
        listViewItems.add(new ItemObjects("Water",R.drawable.sol38));
        // The three xylene isomers are separate entries, each with its own drawable (sol39 to
        // sol41).
        listViewItems.add(new ItemObjects("O-xylene",R.drawable.sol39));
        listViewItems.add(new ItemObjects("M-xylene",R.drawable.sol40));
        listViewItems.add(new ItemObjects("P-xylene",R.drawable.sol41));

        // A new list is returned on each call, so the adapter never shares it with an earlier
        // view.
        return listViewItems;
    }

}
