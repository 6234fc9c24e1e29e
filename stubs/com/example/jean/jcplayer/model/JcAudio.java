/*
 * Stand-in for the JcPlayer library, which no registry here serves: a small working replacement
 * written from the app's calls. One playlist entry: a title and a URL or a file path.
 */
package com.example.jean.jcplayer.model;

public class JcAudio {

    private final String title;
    private final String path;
    private final boolean filePath;

    private JcAudio(String title, String path, boolean filePath) {
        this.title = title;
        this.path = path;
        this.filePath = filePath;
    }

    public static JcAudio createFromURL(String title, String url) {
        return new JcAudio(title, url, false);
    }

    public static JcAudio createFromFilePath(String title, String filePath) {
        return new JcAudio(title, filePath, true);
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public boolean isFilePath() {
        return filePath;
    }
}
