/*
 * Opens the app's SQLite database and creates the search history table from the columns declared
 * in SearchHistoryContract. On an upgrade from any old version other than 0, it drops every table
 * named by QiuProvider and then calls onCreate again.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alvezo.app.content_provider.QiuProvider;
import com.elvitor.framework.content_provider.PeonyTableBuilder;

public class SearchDatabaseHelper extends SQLiteOpenHelper {

    final QiuProvider provider;

    public SearchDatabaseHelper(QiuProvider provider, Context context, String name,
            SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.provider = provider;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Any exception from table creation is caught here and dropped, so it does not reach
            // the caller.
            new PeonyTableBuilder(SearchHistoryContract.class).createTable(db);
        }
        catch (Exception e) {
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // For example, an upgrade from 0 to 1 keeps all data. An upgrade from 2 to 3 drops every
        // listed table along with its rows, and onCreate then recreates only the search history
        // table.
        if (newVersion > oldVersion) {
            switch (oldVersion) {
                case 0:
                    break;
                default:
                    System.out.println("database update start ! case: default");
                    // 删掉数据，重新创表
                    for (String table : QiuProvider.getTableNames()) {
                        db.execSQL("drop table if exists " + table);
                    }
                    System.out.println("Database tables is deleted!");
                    onCreate(db);
                    System.out.println("Database tables is recreated!");
                    break;
            }
        }

    }
}
