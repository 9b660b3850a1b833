/*
 * Caches the name and photo views of one list row and makes the whole row clickable. The holder
 * registers itself as the row's click listener in its constructor, so every tap comes back to
 * onClick on this same holder, which opens SolventActivity for the tapped row.
 */
package mukesh.com.completechemistry.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mukesh.com.completechemistry.R;
import mukesh.com.completechemistry.SolventActivity;

public class SolventViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView solventName;
    public ImageView solventPhoto;

    public SolventViewHolders(View itemView){
        super(itemView);
        itemView.setOnClickListener(this);
        solventName = itemView.findViewById(R.id.country_name);
        solventPhoto = itemView.findViewById(R.id.country_photo);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), SolventActivity.class);
        // Only the row's position is sent, as an int under the key "SOLVENT". The receiver gets an
        // index, not a solvent object.
        intent.putExtra("SOLVENT",this.getPosition());
        v.getContext().startActivity(intent);

    }
}
