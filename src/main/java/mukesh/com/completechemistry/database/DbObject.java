/*
 * Each instance opens a readable connection when it is built and hands it to subclasses through
 * getDbConnection until closeDbConnection closes it.
 */
package mukesh.com.completechemistry.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DbObject {
    /**
     * This field is static, so every new instance replaces the shared helper.
     */
    private static Database dbHelper;
    private SQLiteDatabase db;

    public DbObject(Context context){
        dbHelper = new Database(context);
        db = dbHelper.getReadableDatabase();
    }

    public SQLiteDatabase getDbConnection() {
        return db;
    }

    public void closeDbConnection() {
        if(db != null){
            db.close();
        }
    }
}
