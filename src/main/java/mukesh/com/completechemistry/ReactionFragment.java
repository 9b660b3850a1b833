/*
 * Inflates the reaction tab, wires its button to start OrganicReactionActivity, and fills its
 * WebView by reading the asset organicreaction.html into a String with StreamToString and loading
 * that String as HTML.
 */
package mukesh.com.completechemistry;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * A button opens OrganicReactionActivity, and a WebView shows the bundled page
 * organicreaction.html.
 */
public class ReactionFragment extends Fragment {

    private WebView organicReaction;
    public ReactionFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_reaction, container, false);

        Button organicTest = rootView.findViewById(R.id.organic_button);

        organicTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), OrganicReactionActivity.class);
                startActivity(intent);
            }
        });

        organicReaction=rootView.findViewById(R.id.reactions);
        organicReaction.setBackgroundColor(Color.TRANSPARENT);
        // Below API 11 the layer-type call is skipped, because setLayerType does not exist there.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){

            organicReaction.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        organicReaction.getSettings().setBuiltInZoomControls(true);
        String htmlRead = null;
        AssetManager assetManager = getActivity().getApplicationContext().getAssets();

        InputStream inputdata = null;
        try {
            // ACCESS_BUFFER opens the asset for reading into memory in one go, which suits reading
            // the whole page at once.
            inputdata = assetManager.open("organicreaction.html", AssetManager.ACCESS_BUFFER);
            htmlRead = StreamToString(inputdata);
            inputdata.close();
            System.out.println("Content "+htmlRead);

            // With a null base URL the page has no origin to resolve relative links against.
            organicReaction.loadDataWithBaseURL(null, htmlRead, "text/html", "utf-8", null);

        } catch (IOException e) {
            // On a read failure the error is only logged, and the WebView is left blank while the
            // view is still returned.
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Returns an empty string for a null stream instead of throwing. It does not close the stream,
     * so the caller must do that.
     */
    public static String StreamToString(InputStream is) throws IOException {
        if (is == null)
            return "";
        // Reads the whole stream as UTF-8 text.
        Writer writer = new StringWriter();
        // Copies the text in chunks of up to 1024 chars until read returns -1 at end of stream.
        char[] buffer = new char[1024];
        Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        int n;
        while ((n = reader.read(buffer)) != -1) {
            writer.write(buffer, 0, n);
        }
        return writer.toString();
    }
}
