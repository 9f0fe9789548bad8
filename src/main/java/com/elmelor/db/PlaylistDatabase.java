package com.elmelor.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elmelor.Model.Track;

import java.io.File;
import java.util.List;

/** The app's SQLite database: playlists, the tracks of each playlist, and the scanned videos. */
public class PlaylistDatabase extends SQLiteOpenHelper {
  static final String PLAYLISTS = "playlists";
  static final String TRACKS = "playlist_tracks";
  static final String VIDEOS = "videos";
  private static PlaylistDatabase instance;
  private final Context application;

  private PlaylistDatabase(Context context) {
    super(context, "elmelor.db", null, 1);
    application = context;
  }

  /** The instance bound to the application context: one per process. */
  public static synchronized PlaylistDatabase get(Context context) {
    if (instance == null || instance.application != context.getApplicationContext()) {
      instance = new PlaylistDatabase(context.getApplicationContext());
    }
    return instance;
  }

  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE " + PLAYLISTS + " (_id INTEGER PRIMARY KEY, playlist_name TEXT NOT NULL UNIQUE)");
    // The empty playlist_name is the default list, which has no row in playlists.
    db.execSQL("CREATE TABLE " + TRACKS + " (_id INTEGER PRIMARY KEY, playlist_name TEXT NOT NULL,"
        + " title TEXT, data TEXT NOT NULL, UNIQUE (playlist_name, data))");
    db.execSQL("CREATE TABLE " + VIDEOS + " (_id INTEGER PRIMARY KEY, title TEXT, data TEXT, folder TEXT)");
  }

  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Version 1 is the only schema so far.
  }

  /** Adds track to the playlist ("" is the default list); false when it is already there. */
  public static boolean addTrack(Context context, Track track, String playlistName) {
    ContentValues values = new ContentValues();
    values.put("playlist_name", playlistName);
    values.put("title", track.title);
    values.put("data", track.data);
    return insertOnce(context, TRACKS, values);
  }

  /** Makes a playlist; false when the name is already taken. */
  public static boolean createPlaylist(Context context, String name) {
    ContentValues values = new ContentValues();
    values.put("playlist_name", name);
    return insertOnce(context, PLAYLISTS, values);
  }

  /** Inserts the row unless it breaks a UNIQUE constraint; tells the playlist readers of a change. */
  private static boolean insertOnce(Context context, String table, ContentValues values) {
    if (get(context).getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE) == -1) {
      return false;
    }
    context.getContentResolver().notifyChange(MyProvider.PLAYLIST_URI, null);
    return true;
  }

  /** Replaces the previous scan's videos with these, in one transaction. */
  public static void saveVideos(Context context, List<Track> videos) {
    SQLiteDatabase db = get(context).getWritableDatabase();
    db.beginTransaction();
    try {
      db.delete(VIDEOS, null, null);
      ContentValues values = new ContentValues();
      for (Track video : videos) {
        values.put("title", video.title);
        values.put("data", video.data);
        values.put("folder", new File(video.data).getParent());
        db.insert(VIDEOS, null, values);
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    context.getContentResolver().notifyChange(MyProvider.VIDEO_URI, null);
    context.getContentResolver().notifyChange(MyProvider.FOLDER_URI, null);
  }
}
