/*
 * Wraps SQLiteAssetHelper so the prepackaged database "complete", shipped in the app's assets,
 * opens at schema version 3.
 */
package mukesh.com.completechemistry.database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class Database extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "complete";
    private static final int DATABASE_VERSION = 3;

    public Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

}
