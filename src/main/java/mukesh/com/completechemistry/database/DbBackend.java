/*
 * Runs select queries against the tutorial, elements, dictionary and amino tables over the
 * connection inherited from DbObject, and turns the rows into display objects or an HTML string.
 * Each method reads its cursor from moveToFirst through moveToNext, builds its result, then closes
 * the cursor. The shared connection stays open, so the caller must still call closeDbConnection.
 * No other state is kept between calls.
 */
package mukesh.com.completechemistry.database;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mukesh.com.completechemistry.R;
import mukesh.com.completechemistry.adapters.AminoEntityObject;
import mukesh.com.completechemistry.adapters.EntityObject;
import mukesh.com.completechemistry.adapters.ItemObject;

public class DbBackend extends DbObject {

    public DbBackend(Context context) {
        super(context);
    }


    /**
     * Returns one ItemObject per tutorial row, all with the same tutsicon drawable; an empty table
     * yields an empty list because moveToFirst returns false and the loop is skipped.
     */
    public List<ItemObject> getAllTutorialList(){
        String sql = "Select * from tutorial";
        Cursor cursor = getDbConnection().rawQuery(sql,null);
        List<ItemObject> lstItem = new ArrayList<>();
        if(cursor.moveToFirst()){
            do{
                String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                ItemObject itemObject = new ItemObject(name, R.drawable.tutsicon);
                lstItem.add(itemObject);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return lstItem;
    }


    /**
     * Builds an HTML fragment describing one element, or returns an empty string when no row
     * matches.
     */
    public String getElementInfo(String symbol){
        // Only the stored symbol is upper-cased and trimmed, so the argument must already be upper
        // case: "NA" matches a row stored as " Na", but "Na" matches nothing.
        String sql = "select * from elements " +
                "where upper(trim(symbol)) = ? limit 1";
        // String.valueOf turns a null symbol into the lowercase text "null", which can never equal
        // an upper-cased value, so null finds no row.
        Cursor cursor = getDbConnection().rawQuery(sql, new String[]{String.valueOf(symbol)});
        String result = "";
        if(cursor.moveToFirst()){
            String atomicNumber = cursor.getString(cursor.getColumnIndexOrThrow("number"));
            String atomicMass = cursor.getString(cursor.getColumnIndexOrThrow("mass"));
            String elementName = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            String elementSym = cursor.getString(cursor.getColumnIndexOrThrow("symbol"));
            String boilingP = cursor.getString(cursor.getColumnIndexOrThrow("boiling"));
            String meltingP = cursor.getString(cursor.getColumnIndexOrThrow("melting"));
            String groups = cursor.getString(cursor.getColumnIndexOrThrow("groups"));

            // Fields are separated by double <br /> tags, and <sup>o</sup>C draws a degree mark
            // after both temperatures, so the text needs HTML rendering to display as intended.
            result = "Atomic Number: "+atomicNumber + "<br /><br />" +
                    "Atomic Mass: "+atomicMass + "<br /><br />" +
                    "Name: "+elementName+"<br /><br />" +
                    "Symbol: "+elementSym+"<br /><br />" +
                    "Boiling Point: "+boilingP+"<sup>o</sup>C <br /><br />" +
                    "Melting Point: "+meltingP+"<sup>o</sup>C <br /><br />" +
                    "Group: "+groups+"";


        }
        cursor.close();

        return result;
    }


    /**
     * Loads every dictionary row into a map keyed by its read position rather than by its id.
     */
    public Map<String, EntityObject> getDictionary() {
            String sql = "select * from dictionary";
        Cursor cursor = getDbConnection().rawQuery(sql, null);
        Map<String, EntityObject> mapData = new HashMap<>();
        int counter = 0;
        if(cursor.moveToFirst()){
            do{
                // The first column is read by position as the id, so the result depends on the
                // table's column order.
                int id = cursor.getInt(0);
                String word = cursor.getString(cursor.getColumnIndex("word"));
                String meaning = cursor.getString(cursor.getColumnIndex("meaning"));
                EntityObject obj = new EntityObject(id,word,meaning);
                // The counter gives keys "0", "1", "2", and so on; for example, the third row read
                // is stored under "2" whatever its id is. A HashMap keeps no order, so callers
                // must look entries up by these keys.
                mapData.put(String.valueOf(counter),obj);
                counter++;
            }while(cursor.moveToNext());
        }
        cursor.close();
        return mapData;
    }


    /**
     * Returns one AminoEntityObject per amino row, in cursor order, or an empty list for an empty
     * table.
     */
    public List<AminoEntityObject> getAminoAcids(){
        String sql = "select * from amino";
        Cursor cursor = getDbConnection().rawQuery(sql,null);
        List<AminoEntityObject> lstAminoAcids = new ArrayList<>();
        if(cursor.moveToFirst()){
            do{
                int id = cursor.getInt(0);

                String name = cursor.getString(cursor.getColumnIndex("name"));
                String description = cursor.getString(cursor.getColumnIndex("description"));
                // The antigen value is read by position as the fourth column (index 3), not by
                // name, so reordering the table's columns changes what is read.
                int antigen = cursor.getInt(3);
                String iupacName = cursor.getString(cursor.getColumnIndex("iupac"));
                String symbol = cursor.getString(cursor.getColumnIndex("symbol"));
                String molecularWeight = cursor.getString(cursor.getColumnIndex("weight"));
                String molecularFormula = cursor.getString(cursor.getColumnIndex("formula"));
                String meltingPoint = cursor.getString(cursor.getColumnIndex("melting"));
                String solubility = cursor.getString(cursor.getColumnIndex("solubility"));

                // The arguments are positional and must stay in the constructor's parameter order.
                AminoEntityObject obj = new AminoEntityObject(
                        id,name,description,antigen,iupacName,symbol,molecularWeight,molecularFormula,meltingPoint,solubility);

                lstAminoAcids.add(obj);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return lstAminoAcids;
    }
}
