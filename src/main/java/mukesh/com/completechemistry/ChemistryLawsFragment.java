/*
 * Fragment that shows the fixed asset chemistrylaws.html in a zoomable, transparent WebView.
 * onCreateView reads the file to a string with the same UTF-8 helper as the formulas screen, then
 * loads it. Any read error is printed rather than rethrown, leaving the WebView empty.
 */
package mukesh.com.completechemistry;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class ChemistryLawsFragment extends Fragment {
    private WebView articleContent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_chemistry_laws, container, false);

        // Looked up on the inflated root, because the fragment's view is not attached yet at this
        // point.
        articleContent  = rootView.findViewById(R.id.chemistry_laws);

        // A transparent background lets the layout behind the WebView show through.
        // setLayerType below exists only from API 11.
        articleContent.setBackgroundColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            articleContent.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }

        articleContent.getSettings().setBuiltInZoomControls(true);

        // getActivity is used directly, so the fragment must be attached when its view is created.
        AssetManager assets = getActivity().getApplicationContext().getAssets();

        try {
            String jString = "";

            String filename = "chemistrylaws.html";

            System.out.println("filename : " + filename);


            InputStream fis = assets.open(filename, AssetManager.ACCESS_BUFFER);


            jString = StreamToString(fis);
            // Closed here because StreamToString leaves the stream open.
            fis.close();
            System.out.println("Content " + jString);


            articleContent.loadDataWithBaseURL(null, jString, "text/html", "utf-8", null);
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        return rootView;
    }

    /**
     * The same conversion as in ChemistryFormulasActivity: UTF-8, 1024-char chunks, and an empty
     * string for a null stream.
     */
    public static String StreamToString (InputStream in) throws IOException {

        if(in == null) {
            return "";
        }

        Writer writer = new StringWriter();

        char[] buffer = new char[1024];
        Reader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        int n;
        while ((n = reader.read(buffer)) !=  -1) {
            writer.write(buffer, 0, n);
        }

        return writer.toString();
    }

}
