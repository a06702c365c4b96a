// Stand-in for EasyPhotos (com.huantansheng.easyphotos): one picture file the album hands back.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;
import java.util.Objects;

public class Photo {
    public String name;
    public Uri uri;
    /** Absolute file path. */
    public String path;
    /** Last modified, in milliseconds. */
    public long time;
    public long size;
    /** MIME type, e.g. image/jpeg. */
    public String type;

    public Photo(String name, Uri uri, String path, long time, long size, String type) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.time = time;
        this.size = size;
        this.type = type;
    }

    /** Photos are the same when their paths are. */
    @Override
    public boolean equals(Object o) {
        return o instanceof Photo && Objects.equals(path, ((Photo) o).path);
    }

    @Override
    public int hashCode() { return Objects.hashCode(path); }

    @Override
    public String toString() { return "Photo{" + path + "}"; }
}
