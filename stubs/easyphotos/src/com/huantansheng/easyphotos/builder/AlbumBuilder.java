// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the album's options; start() hands back the pictures in the app's pictures folder.
package com.huantansheng.easyphotos.builder;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import androidx.fragment.app.Fragment;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Choosing in a device's gallery is the device's part: here the "album" is the app's external pictures folder
 * (getExternalFilesDir(DIRECTORY_PICTURES)), and the choice is the photos already selected that still exist,
 * then the folder's other pictures by name, up to the count.
 */
public class AlbumBuilder {
    private static final String[] IMAGES = {"jpg", "jpeg", "png", "gif", "webp", "bmp", "heic"};
    private static final String[] VIDEOS = {"mp4", "3gp", "webm", "mkv"};

    private final Fragment mFragment;
    private final boolean mShowCamera;
    private final boolean mUseWidth;
    private final ImageEngine mImageEngine;
    private String mFileProviderAuthority;
    private int mCameraLocation;
    private boolean mPuzzleMenu = true;
    private boolean mVideo;
    private int mCount = 1;
    private final ArrayList<Photo> mSelected = new ArrayList<>();

    public AlbumBuilder(Fragment fragment, boolean showCamera, boolean useWidth, ImageEngine imageEngine) {
        mFragment = fragment;
        mShowCamera = showCamera;
        mUseWidth = useWidth;
        mImageEngine = imageEngine;
    }

    /** For the camera's FileProvider (kept only: the stand-in has no camera). */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        mFileProviderAuthority = authority;
        return this;
    }

    /** Where the camera cell sits (kept only). */
    public AlbumBuilder setCameraLocation(int location) {
        mCameraLocation = location;
        return this;
    }

    /** Whether the puzzle menu is offered (kept only). */
    public AlbumBuilder setPuzzleMenu(boolean show) {
        mPuzzleMenu = show;
        return this;
    }

    /** Whether videos may be chosen too. */
    public AlbumBuilder setVideo(boolean video) {
        mVideo = video;
        return this;
    }

    /** The most photos to choose. */
    public AlbumBuilder setCount(int count) {
        mCount = count;
        return this;
    }

    /** Photos already chosen, which stay chosen while their files exist. */
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
        mSelected.clear();
        if (selectedPhotos != null) mSelected.addAll(selectedPhotos);
        return this;
    }

    /** Calls back at once with onResult, or onCancel when there is nothing to choose. */
    public void start(SelectCallback callback) {
        ArrayList<Photo> result = new ArrayList<>();
        for (Photo photo : mSelected) {
            if (result.size() < mCount && photo.path != null && new File(photo.path).isFile() && !result.contains(photo)) {
                result.add(photo);
            }
        }
        Context context = mFragment.requireContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
            for (File file : files) {
                if (result.size() >= mCount) break;
                String type = typeOf(file);
                Photo photo = new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath(),
                        file.lastModified(), file.length(), type);
                if (type != null && !result.contains(photo)) result.add(photo);
            }
        }
        if (result.isEmpty()) callback.onCancel();
        else callback.onResult(result, false);
    }

    /** The MIME type of a picture (or, when videos are allowed, a video) file; null for anything else. */
    private String typeOf(File file) {
        if (!file.isFile()) return null;
        String name = file.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (Arrays.asList(IMAGES).contains(ext)) return "image/" + (ext.equals("jpg") ? "jpeg" : ext);
        if (mVideo && Arrays.asList(VIDEOS).contains(ext)) return "video/" + (ext.equals("3gp") ? "3gpp" : ext);
        return null;
    }
}
