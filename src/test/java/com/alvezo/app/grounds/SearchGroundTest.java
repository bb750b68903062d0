/*
 * Checks the ground search page. It lists saved keywords newest first, four at most, and searches
 * grounds by name. A new or repeated keyword moves to the top, and a no-data view shows when
 * nothing matches. Earlier keywords are written straight into the search history content provider
 * before the app opens, so the page reads them as real history. Result rows are read through
 * rows() because the result list can carry header views.
 */
package com.alvezo.app.grounds;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.SearchGroundFragment;
import com.alvezo.app.base.QiuApplication;
import com.alvezo.app.model.response.ground.ShopListResponse;

import org.junit.Test;

import unnamed.SearchHistoryContract;

public class SearchGroundTest extends GroundsTestBase {

    @Test
    public void searchFindsGroundsAndKeepsTheFourNewestKeywords() throws Exception {
        // Keywords searched on earlier days, oldest first.
        String[] earlier = {"zzz", "hall", "north", "central"};
        // Each keyword gets a later date than the one before, so the last one, central, is the
        // newest.
        for (int i = 0; i < earlier.length; i++) {
            ContentValues values = new ContentValues();
            values.put("searchText", earlier[i]);
            values.put("search_source", "1");
            values.put("date", "2020-01-0" + (i + 1) + " 10:00:00");
            QiuApplication.getInstance().getContentResolver().insert(SearchHistoryContract.SEARCH_URI, values);
        }
        groundsTab();
        tap(R.id.billiardsLayout);
        tap(R.id.searchGroundBtn);
        waitForPage(SearchGroundFragment.class);
        ListView history = (ListView) view(R.id.searchHistoryListView);
        waitFor(() -> rowCount(history) == 4);
        assertEquals(View.VISIBLE, view(R.id.localLayout).getVisibility());
        // Newest first: central, north, hall, zzz.
        assertEquals("central", keyword(history, 0));

        type(R.id.searchEt, "River");
        tap(R.id.searchBtn);
        ListView results = (ListView) view(R.id.groundList);
        waitFor(() -> rowCount(results) == 1);
        assertEquals("Riverside Billiards Club", ((ShopListResponse) rows(results).getItem(0)).getName());

        // The new keyword comes first; the oldest of five drops out.
        tap(R.id.clearInputBtn);
        // Clearing the input brings the history back. After River there are five saved keywords
        // and four shown: River, central, north, hall. zzz, the oldest, drops out and hall is
        // last.
        waitFor(() -> "River".equals(keyword(history, 0)));
        assertEquals(4, rowCount(history));
        assertEquals("hall", keyword(history, 3));

        // A recent keyword searches again, and is kept once.
        history.performItemClick(null, 1, 1);
        waitFor(() -> rowCount(results) == 1
                && "Central Billiards Hall".equals(((ShopListResponse) rows(results).getItem(0)).getName()));
        Cursor all = QiuApplication.getInstance().getContentResolver()
                .query(SearchHistoryContract.SEARCH_URI, null, null, null, null);
        // Five rows: the four seeded keywords plus River. Searching central again adds no sixth
        // row.
        assertEquals(5, all.getCount());
        all.close();

        // A keyword nothing matches shows the no-data view.
        type(R.id.searchEt, "tennis");
        tap(R.id.searchBtn);
        // rowCount is -1 until an adapter exists, so this wait needs an answer with no rows, not
        // just an empty page.
        waitFor(() -> rowCount(results) == 0);
        assertEquals(View.VISIBLE, view(R.id.noDataView).getVisibility());
    }

    private static String keyword(ListView history, int position) {
        // History rows are cursor rows, and the keyword is read from the searchText column by
        // name.
        Cursor row = (Cursor) history.getAdapter().getItem(position);
        return row.getString(row.getColumnIndex("searchText"));
    }
}
