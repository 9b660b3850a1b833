/*
 * Builds one DictionaryAdapter over the whole dictionary from DbBackend and shares it between the
 * word list and the search field. Each text change re-filters that adapter, and a tap reads its
 * entry back from the same adapter, so taps and search agree on positions. The banner is released
 * in onDestroy.
 */
package mukesh.com.completechemistry;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import mukesh.com.completechemistry.adapters.DictionaryAdapter;
import mukesh.com.completechemistry.adapters.EntityObject;
import mukesh.com.completechemistry.database.DbBackend;

/**
 * The dictionary's words; the search field narrows them by prefix and a tapped word shows its
 * meaning.
 */
public class DictionaryActivity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary);
        mAdView = ScreenSetup.setUp(this);

        final DictionaryAdapter adapter = new DictionaryAdapter(this, new DbBackend(this).getDictionary());
        ListView words = findViewById(R.id.dictionary_words);
        words.setAdapter(adapter);
        final TextView meaning = findViewById(R.id.dictionary_meaning);
        words.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Read through the parent rather than the original list, because after filtering
                // the position counts only the visible entries; with "ben" typed, position 0 is
                // the Benzene entry.
                EntityObject entry = (EntityObject) parent.getItemAtPosition(position);
                meaning.setText(entry.getName() + ": " + entry.getMeaning());
            }
        });

        EditText search = findViewById(R.id.dictionary_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering is asynchronous, so the list changes some time after this call; each
                // keystroke starts a new filter with the whole current text.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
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
