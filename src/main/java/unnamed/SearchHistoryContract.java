/*
 * Declares the search history table: its name, its list and item URI codes, text columns for the
 * search text, source and date, a newest-first sort by date, and its content URI under the app
 * authority.
 */
package unnamed;

import android.net.Uri;

import com.tjeannin.provigen.annotation.Column;
import com.tjeannin.provigen.annotation.ContentUri;

public interface SearchHistoryContract extends AppContract {
    String TABLE_NAME = "search_ground_history";

    int URI_CODE_LIST = 1;
    int URI_CODE_ITEM = 2;

    // default sort order
    String SORT_ORDER = "date" + " DESC";

    @Column("TEXT")
    String COLUMN_SEARCH_TEXT = "searchText";

    @Column("TEXT")
    String COLUMN_SOURCE = "search_source";

    @Column("TEXT")
    String COLUMN_DATE = "date";

    @ContentUri
    Uri SEARCH_URI = CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
}
