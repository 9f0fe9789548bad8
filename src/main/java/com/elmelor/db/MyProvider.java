/*
 * Serves three read-only row sets from PlaylistDatabase through content URIs, which a static
 * UriMatcher maps to a table or a grouped subquery. query picks the table and a default order and
 * runs SQLiteQueryBuilder on the readable database. It then registers the cursor on the requested
 * URI, so loaders reload when PlaylistDatabase calls notifyChange for it. Inserts, updates and
 * deletes throw UnsupportedOperationException.
 */
package com.elmelor.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

/** Read-only access to PlaylistDatabase: playlists, videos and the folders holding videos. */
public class MyProvider extends ContentProvider {
  private static final String AUTHORITY = "com.elmelor.provider";
  /** Rows: _id, playlist_name. */
  public static final Uri PLAYLIST_URI = Uri.parse("content://" + AUTHORITY + "/playlists");
  /** Rows: _id, title, data, folder; ordered by title unless sortOrder says otherwise. */
  public static final Uri VIDEO_URI = Uri.parse("content://" + AUTHORITY + "/videos");
  /** One row per folder holding videos: _id, folder; ordered by folder by default. */
  public static final Uri FOLDER_URI = Uri.parse("content://" + AUTHORITY + "/folders");
  /**
   * Codes returned by MATCHER; an unknown URI gives UriMatcher.NO_MATCH (-1) and reaches the
   * default branch of query.
   */
  private static final int PLAYLISTS = 1;
  private static final int VIDEOS = 2;
  private static final int FOLDERS = 3;
  private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

  static {
    MATCHER.addURI(AUTHORITY, "playlists", PLAYLISTS);
    MATCHER.addURI(AUTHORITY, "videos", VIDEOS);
    MATCHER.addURI(AUTHORITY, "folders", FOLDERS);
  }

  /**
   * Returning true reports a successful start; the database is only opened when query first asks
   * for it.
   */
  public boolean onCreate() {
    return true;
  }

  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
    String defaultOrder;
    switch (MATCHER.match(uri)) {
      case PLAYLISTS:
        builder.setTables(PlaylistDatabase.PLAYLISTS);
        defaultOrder = "_id";
        break;
      case VIDEOS:
        builder.setTables(PlaylistDatabase.VIDEOS);
        defaultOrder = "title";
        break;
      case FOLDERS:
        // Keeps the smallest _id of each folder so every folder row has an _id for cursor
        // adapters; e.g. videos 3 and 7 in /v/trips give one row (3, /v/trips), and videos with no
        // parent share one row whose folder is null.
        builder.setTables("(SELECT MIN(_id) AS _id, folder FROM " + PlaylistDatabase.VIDEOS + " GROUP BY folder)");
        defaultOrder = "folder";
        break;
      default:
        throw new IllegalArgumentException("Unknown URI " + uri);
    }
    // A null sortOrder falls back to the per-URI default; groupBy and having stay null because the
    // folder subquery already groups.
    Cursor cursor = builder.query(PlaylistDatabase.get(getContext()).getReadableDatabase(), projection,
        selection, selectionArgs, null, null, sortOrder == null ? defaultOrder : sortOrder);
    // A CursorLoader watching this cursor reloads when notifyChange is called for the same URI.
    cursor.setNotificationUri(getContext().getContentResolver(), uri);
    return cursor;
  }

  /**
   * No MIME type is given for any URI.
   */
  public String getType(Uri uri) {
    return null;
  }

  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException();
  }

  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }

  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }
}
