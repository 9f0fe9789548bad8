/*
 * Carries a video's title and file path as a Parcelable, so it can travel in an Intent extra as
 * VideoListFragment sends it.
 */
package com.elmelor.Model;

import android.os.Parcel;
import android.os.Parcelable;

/** A video: its title and the path of its file. */
public class Track implements Parcelable {
  public String title;
  public String data;

  public Track(String title, String data) {
    this.title = title;
    this.data = data;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(title);
    parcel.writeString(data);
  }

  public static final Creator<Track> CREATOR = new Creator<Track>() {
    public Track createFromParcel(Parcel parcel) {
      // The two reads must follow the write order; Java evaluates arguments left to right, so the
      // first string read becomes title.
      return new Track(parcel.readString(), parcel.readString());
    }

    public Track[] newArray(int size) {
      return new Track[size];
    }
  };
}
