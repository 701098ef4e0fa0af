package com.ixvarex.mp3downloadomega;

import android.content.Intent;
import android.net.Uri;

/**
 * The app's links and display switches: the store page (primary) and the publisher's page
 * (secondary), each with a web address used when no store app handles the first.
 */
public final class AppConfig
{
  /**
   * Both store links below are built from this name, so it must match the name the store lists, or
   * the primary link and its fallback open another app's page.
   */
  public static final String packageName = "com.ixvarex.mp3downloadomega";

  public static final Intent primaryLink = new Intent (Intent.ACTION_VIEW, Uri.parse ("market://details?id=" + packageName));
  public static final Intent primaryFallback = new Intent (Intent.ACTION_VIEW, Uri.parse ("https://play.google.com/store/apps/details?id=" + packageName));
  public static final Intent secondaryLink = new Intent (Intent.ACTION_VIEW, Uri.parse ("market://search?q=pub:Ixvarex"));
  public static final Intent secondaryFallback = new Intent (Intent.ACTION_VIEW, Uri.parse ("https://play.google.com/store/apps/developer?id=Ixvarex"));

  // The song rows show the artist; true shows the source label instead.
  public static boolean showLabel = false;
}
