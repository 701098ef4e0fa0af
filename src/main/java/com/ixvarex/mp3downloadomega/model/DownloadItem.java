package com.ixvarex.mp3downloadomega.model;

/**
 * One search result. The id carries its source as a prefix ("jamendo-123", "masMp3-..."); that
 * prefix is the label. A title of the form "Artist - Song" gives the artist, otherwise it is
 * empty, never null. Jamendo songs are free to download and carry a badge.
 */
public class DownloadItem {

    private final String id;
    private final String duration;
    private final String link;
    public final String title;
    public final String label;
    public final String artist;
    public final boolean badge;

    public DownloadItem(String id, String title, String duration, String link) {
        this.id = id;
        this.title = title;
        this.duration = duration;
        this.link = link;
        // A label needs at least one character before the first '-'. An id with no '-', or one
        // starting with '-', becomes its own label, so "masMp3-107" gives "masMp3".
        int labelEnd = id.indexOf('-');
        this.label = labelEnd > 0 ? id.substring(0, labelEnd) : id;
        // Only the first " - " splits, so "A - B - C" gives artist "A". The id and title must not
        // be null, or indexOf throws.
        int artistEnd = title.indexOf(" - ");
        this.artist = artistEnd > 0 ? title.substring(0, artistEnd).trim() : "";
        this.badge = id.startsWith("jamendo-");
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }

    public String getLink() {
        return link;
    }
}
