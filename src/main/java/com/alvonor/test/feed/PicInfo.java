package com.alvonor.test.feed;

/**
 * A picture to upload: name is its object key in the bucket, path the local file.
 */
public class PicInfo {
    private String name;
    private String path;

    public PicInfo(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
