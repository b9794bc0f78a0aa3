/*
 * Keeps shared lists in static fields, so any screen reads what another screen set without passing
 * it through an intent. The setters replace the list reference and do not copy the list.
 */
package com.dordelin.image.main;

import com.dordelin.image.model.Album;
import com.dordelin.image.model.MediaItemObj;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.HiltAndroidApp;

/**
 * Holds the lists that one screen hands to the next: the items the pager and an album's page
 * show, and the albums the stories show.
 */
@HiltAndroidApp
public class App extends Hilt_App {
  /**
   * Both lists start empty, so a reader that runs before any setter gets an empty list.
   */
  public static List<MediaItemObj> mediaItems = new ArrayList<>();
  private static List<Album> stories = new ArrayList<>();

  public static void setMediaItems(List<MediaItemObj> items) {
    mediaItems = items;
  }

  public static List<Album> getStories() {
    return stories;
  }

  public static void setStories(List<Album> albums) {
    stories = albums;
  }
}
