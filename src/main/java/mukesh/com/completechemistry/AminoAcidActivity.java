/*
 * Loads the amino acids once from DbBackend and shows only their names. names is filled in the
 * same order as aminoAcids, so a list position indexes both lists directly. Each tap rewrites the
 * description and replaces the fragment in the properties container. The banner returned by
 * ScreenSetup is destroyed with the screen.
 */
package mukesh.com.completechemistry;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import mukesh.com.completechemistry.adapters.AminoEntityObject;
import mukesh.com.completechemistry.database.DbBackend;

/**
 * The amino acids by name; a tapped one shows its description and, through PhysicalFragment with
 * mKey = its position, its properties.
 */
public class AminoAcidActivity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amino_acid);
        mAdView = ScreenSetup.setUp(this);

        // final so the click listener can read it; position 2 in the list, for example, is
        // aminoAcids.get(2).
        final List<AminoEntityObject> aminoAcids = new DbBackend(this).getAminoAcids();
        List<String> names = new ArrayList<>();
        for (AminoEntityObject aminoAcid : aminoAcids) {
            names.add(aminoAcid.getName());
        }
        ListView list = findViewById(R.id.amino_acids);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        final TextView description = findViewById(R.id.amino_description);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                description.setText(aminoAcids.get(position).getDescription());
                Bundle args = new Bundle();
                // The key is the raw list position, not a database id: position 0 is the first
                // acid DbBackend returned.
                args.putInt("mKey", position);
                // replace drops the previous acid's fragment, so repeated taps leave one
                // properties view; commit is applied later on the main thread.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.amino_properties, PhysicalFragment.class, args)
                        .commit();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
