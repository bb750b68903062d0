/*
 * Serves the search history table of a SQLite database through the content provider interface.
 * onCreate builds the SearchDatabaseHelper. Every call then runs match to turn the uri into a list
 * or item code, throwing for any other uri. For an item uri, withId and withIdArg narrow the
 * caller's selection before the query, update or delete runs. Writes announce the change on the
 * caller's uri, and query ties its cursor to that uri, so observers of the uri learn of changes.
 */
package com.alvezo.app.content_provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import unnamed.AppContract;
import unnamed.SearchDatabaseHelper;
import unnamed.SearchHistoryContract;

/**
 * The app's local tables under AppContract.AUTHORITY: for now the ground search history.
 * A table uri addresses all rows, the table uri plus an id one row. Changes are announced on the
 * uri, so loaders watching it reload.
 */
public class QiuProvider extends ContentProvider {

    static final String DATABASE_NAME = "qiu.db";
    static final int DATABASE_VERSION = 1;

    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // The table uri maps to the list code, and the table uri plus a numeric segment maps to
        // the item code. Because '#' matches only a number, an item uri always ends in an id that
        // parseId can read.
        URI_MATCHER.addURI(AppContract.AUTHORITY, SearchHistoryContract.TABLE_NAME,
                SearchHistoryContract.URI_CODE_LIST);
        URI_MATCHER.addURI(AppContract.AUTHORITY, SearchHistoryContract.TABLE_NAME + "/#",
                SearchHistoryContract.URI_CODE_ITEM);
    }

    private SearchDatabaseHelper databaseHelper;

    /**
     * Every table this provider keeps; an upgrade drops them all.
     */
    public static String[] getTableNames() {
        return new String[]{SearchHistoryContract.TABLE_NAME};
    }

    @Override
    public boolean onCreate() {
        databaseHelper = new SearchDatabaseHelper(this, getContext(), DATABASE_NAME, null, DATABASE_VERSION);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int code = match(uri);
        if (code == SearchHistoryContract.URI_CODE_ITEM) {
            selection = withId(selection);
            selectionArgs = withIdArg(selectionArgs, uri);
        }
        // An empty or null sort order falls back to SearchHistoryContract.SORT_ORDER, so callers
        // get one order by default.
        if (TextUtils.isEmpty(sortOrder))
            sortOrder = SearchHistoryContract.SORT_ORDER;
        Cursor cursor = databaseHelper.getReadableDatabase().query(SearchHistoryContract.TABLE_NAME,
                projection, selection, selectionArgs, null, null, sortOrder);
        // Registers the cursor on the requested uri, so a notifyChange on that uri from insert,
        // update or delete tells the cursor's users to reload.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Only the item code gets the item type; the list code gets the dir type, and an unknown
        // uri has already thrown in match.
        if (match(uri) == SearchHistoryContract.URI_CODE_ITEM)
            return "vnd.android.cursor.item/vnd." + AppContract.AUTHORITY + "." + SearchHistoryContract.TABLE_NAME;
        return "vnd.android.cursor.dir/vnd." + AppContract.AUTHORITY + "." + SearchHistoryContract.TABLE_NAME;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Called only so an unknown uri throws; the returned code is ignored, so an item uri
        // inserts a new row just as the list uri does.
        match(uri);
        long id = databaseHelper.getWritableDatabase().insert(SearchHistoryContract.TABLE_NAME, null, values);
        // A failed insert returns early: no change is announced and the caller gets null instead
        // of a row uri.
        if (id == AppContract.INVALID_ID)
            return null;
        // The new row's uri is built from SEARCH_URI and the new id, not from the uri passed in.
        Uri itemUri = ContentUris.withAppendedId(SearchHistoryContract.SEARCH_URI, id);
        getContext().getContentResolver().notifyChange(uri, null);
        return itemUri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (match(uri) == SearchHistoryContract.URI_CODE_ITEM) {
            selection = withId(selection);
            selectionArgs = withIdArg(selectionArgs, uri);
        }
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // With a list uri and no selection, every row of the table is deleted, and the returned
        // count says how many.
        int count = db.delete(SearchHistoryContract.TABLE_NAME, selection, selectionArgs);
        // The change is announced even when count is 0.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (match(uri) == SearchHistoryContract.URI_CODE_ITEM) {
            selection = withId(selection);
            selectionArgs = withIdArg(selectionArgs, uri);
        }
        int count = databaseHelper.getWritableDatabase().update(SearchHistoryContract.TABLE_NAME, values,
                selection, selectionArgs);
        // As in delete, the change is announced whatever the count.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * The uri's code; a uri of no known table throws.
     */
    private int match(Uri uri) {
        int code = URI_MATCHER.match(uri);
        if (code == UriMatcher.NO_MATCH)
            throw new IllegalArgumentException("Unknown uri: " + uri);
        return code;
    }

    /**
     * Limits the caller's selection to the row whose id the uri ends with; the id goes as a parameter.
     */
    private static String withId(String selection) {
        String byId = AppContract._ID + " = ?";
        // The parentheses keep an OR in the caller's selection inside the limit. For example, 'a =
        // 1 OR b = 2' becomes '(a = 1 OR b = 2) AND ' plus the id test, not a looser condition.
        return TextUtils.isEmpty(selection) ? byId : "(" + selection + ") AND " + byId;
    }

    private static String[] withIdArg(String[] selectionArgs, Uri uri) {
        // The id's placeholder is the last '?' that withId adds, so the id goes at the end of the
        // arguments. With args {"x"} and a uri ending in /7 the result is {"x", "7"}; with null
        // args it is {"7"}.
        String id = String.valueOf(ContentUris.parseId(uri));
        if (selectionArgs == null)
            return new String[]{id};
        String[] args = new String[selectionArgs.length + 1];
        System.arraycopy(selectionArgs, 0, args, 0, selectionArgs.length);
        args[selectionArgs.length] = id;
        return args;
    }
}
