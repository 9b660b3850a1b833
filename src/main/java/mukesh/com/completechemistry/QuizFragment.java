/*
 * Shows a quiz menu that locks its host activity to portrait and offers two buttons, each starting
 * a different quiz activity with a plain Intent and no extras.
 */
package mukesh.com.completechemistry;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

public class QuizFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The lock applies to the whole host activity, not just this fragment's view, and is set
        // again each time the view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = inflater.inflate(R.layout.fragment_quiz, container, false);

        Button inorganic = view.findViewById(R.id.inorganic_button);
        Button organic = view.findViewById(R.id.organic_button);

        inorganic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The inorganic button opens the ten-question activity in this package.
                Intent intent = new Intent(getActivity(), QuizChemistryQuestionActvity.class);
                startActivity(intent);
            }
        });

        organic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The organic button opens QuizQuestionActvity.
                Intent intent = new Intent(getActivity(), QuizQuestionActvity.class);
                startActivity(intent);
            }
        });
        return view;
    }


}
