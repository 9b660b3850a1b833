/*
 * Shows six physical properties of one amino acid, picked by the integer fragment argument "mKey".
 * aminoAcidPhysicalProperties builds a fixed list of 20 AminoAcidProperties records, and
 * onCreateView takes the record at index mKey. Each of its six strings is passed through
 * Html.fromHtml into its own TextView, so the sub and sup markup in the data appears as subscripts
 * and superscripts. Callers must supply an arguments bundle whose "mKey" is a list index from 0 to
 * 19.
 */
package mukesh.com.completechemistry;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import mukesh.com.completechemistry.adapters.AminoAcidProperties;

public class PhysicalFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(
                R.layout.fragment_physical, container, false);

        // getArguments() must be non-null or this throws NullPointerException; an absent "mKey"
        // reads as 0 and shows the first record.
        int current_data = this.getArguments().getInt("mKey");
        TextView iupac_name     = rootView.findViewById(R.id.iupac);
        TextView symbol         = rootView.findViewById(R.id.symbol);
        TextView molecular_weight     = rootView.findViewById(R.id.molecular_weight);
        TextView molecular_formula = rootView.findViewById(R.id.molecular_formula);
        TextView melting_point = rootView.findViewById(R.id.melting_point);
        TextView solubility = rootView.findViewById(R.id.solubility);

        // The whole table is rebuilt on every view creation just to read one record from it.
        List<AminoAcidProperties> data = aminoAcidPhysicalProperties();

        // mKey is a zero-based position, e.g. 7 picks the eighth record, Gly; any value outside 0
        // to 19 throws IndexOutOfBoundsException.
        AminoAcidProperties aproperties = data.get(current_data);
        // fromHtml parses markup such as C<sub>3</sub>H<sub>7</sub>NO<sub>2</sub> so the digits
        // render as subscripts rather than appearing as literal tags.
        iupac_name.setText(Html.fromHtml(aproperties.getIupacName()));
        symbol.setText(Html.fromHtml(aproperties.getSymbol()));
        molecular_weight.setText(Html.fromHtml(aproperties.getMolecularWeight()));
        molecular_formula.setText(Html.fromHtml(aproperties.getMolecularFormula()));
        melting_point.setText(Html.fromHtml(aproperties.getMeltingPoint()));
        solubility.setText(Html.fromHtml(aproperties.getSolubility()));


        return rootView;

    }



    /**
     * List position is the key callers pass as "mKey", so inserting or removing a record shifts
     * the meaning of every later key.
     */
    private List<AminoAcidProperties> aminoAcidPhysicalProperties(){

        List<AminoAcidProperties> data = new ArrayList<AminoAcidProperties>();
        // Each record's six strings are, by their content, a name, a symbol, a molecular weight, a
        // formula, a melting point and a solubility; "<sup>o</sup>" raises the letter o to serve
        // as the degree sign.
        data.add(new AminoAcidProperties("2-Aminopropanoic acid",
                "Ala",
                "89.09 g/mol",
                "C<sub>3</sub>H<sub>7</sub>NO<sub>2</sub>",
                "258 <sup>o</sup>C (496 <sup>o</sup>F; 531 K) (sublimes)",
                "167.2 g/L (25 <sup>o</sup>C)"));
        // Strings are stored as written, including leading and trailing spaces; only the HTML tags
        // are interpreted when displayed.
        data.add(new AminoAcidProperties("2 Amino 5 guanidino pentanoic acid ",
                " Arg",
                "174.20 g/mol ",
                "HN=C(NH<sub>2</sub>)-NH-(CH<sub>2</sub>)<sub>3</sub>-CH(NH<sub>2</sub>)-COOH ",
                "233 <sup>o</sup>C ",
                "71.8 g/L (25 <sup>o</sup>C)"));
        data.add(new AminoAcidProperties("(2S)-2, 4-Diamino-4-oxobutanoic acid ",
                "Asn ",
                "132.119 g/mol ",
                "C<sub>4</sub>H<sub>8</sub>N<sub>2</sub>O<sub>3</sub>",
                "235 <sup>o</sup>C ",
                "20 g/L (20 <sup>o</sup>C)"));
        data.add(new AminoAcidProperties("2 Amino butan 1,4 dioic acid ",
                "Asp",
                "133.10384 g/mol ",
                "C<sub>4</sub>H<sub>7</sub>NO<sub>4</sub> ",
                "270 <sup>o</sup>C ",
                "5.0 g/L (25 <sup>o</sup>C)"));
        data.add(new AminoAcidProperties("2 Amino 3 mercapto propanoic acid ",
                "Cys ",
                "121.15404 g/mol ",
                "HS-CH<sub>2</sub>-CH(NH<sub>2</sub>)-COOH",
                "220 <sup>o</sup>C ",
                " 280 g/L (25 <sup>o</sup>C)"));
        data.add(new AminoAcidProperties("2 Amino 4 carbamoyl butanoic acid ",
                "Gln",
                "146.14594 g/mol ",
                "C<sub>5</sub>H<sub>10</sub>N<sub>2</sub>O<sub>3</sub>",
                "185 <sup>o</sup>C",
                "2.6 g/L (25 <sup>o</sup>C) "));

        data.add(new AminoAcidProperties("2 Amino pentan 1,5 dioic acid ",
                "Glu ",
                "147.13074 g/mol ",
                "C<sub>5</sub>H<sub>9</sub>NO<sub>4</sub>",
                "205 <sup>o</sup>C",
                "0.72 g/L (25 <sup>o</sup>C) "));
        data.add(new AminoAcidProperties("2 Amino ethanoic acid ",
                "Gly ",
                "75.06714 g/mol ",
                "C<sub>2</sub>H<sub>5</sub>NO<sub>2</sub>",
                "233 <sup>o</sup>C",
                "22.5 g/L (20<sup>o</sup>C) "));
        data.add(new AminoAcidProperties("2 Amino 3 (1H-imidazol-4-yl) propanoic acid ",
                "His ",
                "155.15634 g/mol ",
                "C<sub>6</sub>H<sub>9</sub>N<sub>3</sub>O<sub>2</sub> ",
                "285 <sup>o</sup>C ",
                "4.19 g/L (25 <sup>o</sup>C) "));
        data.add(new AminoAcidProperties("2-amino-3-methylpentanoic acid ",
                "Ile ",
                "131.17464 g/mol ",
                "C<sub>6</sub>H<sub>13</sub>NO<sub>2</sub> ",
                "286-288 <sup>o</sup>C ",
                "2541.6 g/L (25 <sup>o</sup>C) "));

        // Some weights carry "g/mol" and some are bare numbers; each string is displayed exactly
        // as written here.
        data.add(new AminoAcidProperties("2 Amino 4 methyl pentanoic acid ",
                "Leu",
                "131.17464 ",
                "C<sub>6</sub>H<sub>13</sub>NO<sub>2</sub>",
                "293 <sup>o</sup>C",
                "22.4 g/L (20 <sup>o</sup>C) "));

        data.add(new AminoAcidProperties("(2S)-2,6-Diaminohexanoic acid ",
                "K ",
                "146.18934 g/mol ",
                "HO<sub>2</sub>CCH(NH<sub>2</sub>)(CH<sub>2</sub>)4NH<sub>2</sub> ",
                "215 <sup>o</sup>C ",
                "1500 g/L (25 <sup>o</sup>C) "));

        data.add(new AminoAcidProperties("2 Amino 4 (methyl thio) butanoic acid ",
                "Met",
                "149.20784 g/mol",
                "C<sub>5</sub>H<sub>11</sub>NO<sub>2</sub>S",
                "284 <sup>o</sup>C ",
                "53.7 g/L (20 <sup>o</sup>C)"));
        data.add(new AminoAcidProperties("2 Amino 3 phenyl propanoic acid ",
                "Phe ",
                "165.19184 g/mol ",
                "C<sub>9</sub>H<sub>11</sub>NO<sub>2</sub> ",
                "270-275 <sup>o</sup>C ",
                "27 g/L (20 <sup>o</sup>C)"));
        data.add(new AminoAcidProperties("Pyrrolidine 2 carboxylic acid ",
                "Pro",
                "115.13194 g/mol ",
                "C<sub>5</sub>H<sub>9</sub>NO<sub>2</sub> ",
                "228 <sup>o</sup>C ",
                "1.54 g/L (25 <sup>o</sup>C)"));


        data.add(new AminoAcidProperties("2 Amino 3 hydroxy propanoic acid ",
                "Ser ",
                "105.09258",
                "C<sub>3</sub>H<sub>7</sub>NO<sub>3</sub> ",
                "222 <sup>o</sup>C",
                "9.15 g/L (25 <sup>o</sup>C)"));
        data.add(new AminoAcidProperties("2 Amino 3 hydroxy butanoic acid",
                "Thr ",
                "119.12034 ",
                "C<sub>4</sub>H<sub>9</sub>NO<sub>3</sub> ",
                "256 <sup>o</sup>C",
                "90 g/L (20 <sup>o</sup>C)"));


        data.add(new AminoAcidProperties("2 Amino 3 propanoic acid ",
                "Trp ",
                "204.22844 ",
                "C<sub>11</sub>H<sub>12</sub>N<sub>2</sub>O<sub>2</sub> ",
                "280-285 <sup>o</sup>C ",
                "11,4 g/L (20 <sup>o</sup>C)"));

        data.add(new AminoAcidProperties("2 Amino 3 propanoic acid ",
                "Tyr ",
                "181.19124",
                "C<sub>9</sub>H<sub>11</sub>NO<sub>3</sub> ",
                "290 <sup>o</sup>C ",
                "0.45 g/L (25 <sup>o</sup>C) "));
        data.add(new AminoAcidProperties("2 Amino 3 methyl butanoic acid ",
                "Val ",
                "117.14784 ",
                "C<sub>5</sub>H<sub>11</sub>NO<sub>2</sub> ",
                "315 <sup>o</sup>C ",
                "85 g/L (20 <sup>o</sup>C)"));

        // Holds 20 records, giving valid "mKey" values 0 through 19.
        return data;

    }



}
