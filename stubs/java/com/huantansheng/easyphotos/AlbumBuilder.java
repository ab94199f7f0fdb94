// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos), written from the app's
// callers: opens the system image picker (ACTION_GET_CONTENT) from a headless fragment, copies the
// chosen images into the app's cache and passes their files to the SelectCallback.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AlbumBuilder {

    private static final String TAG = "EasyPhotos";
    private static final String FRAGMENT_TAG = "com.huantansheng.easyphotos.picker";
    private static final int REQUEST_PICK = 0x2E5;

    private final Activity mActivity;
    private int mCount = 1;

    AlbumBuilder(Activity activity) {
        mActivity = activity;
    }

    /** Used by the camera entry, which this stand-in does not offer. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    /** Most images to hand back. */
    public AlbumBuilder setCount(int count) {
        mCount = count;
        return this;
    }

    public void start(SelectCallback callback) {
        if (EasyPhotos.sTestPaths != null) {
            deliver(EasyPhotos.sTestPaths, mCount, callback);
            return;
        }
        // EasyPhotos shows its own album screen; this stub opens the system chooser instead,
        // through a headless fragment that is added once under FRAGMENT_TAG and reused by later
        // calls.
        FragmentManager manager = mActivity.getFragmentManager();
        PickerFragment fragment = (PickerFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PickerFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        fragment.pick(mCount, callback);
    }

    static void deliver(List<String> paths, int count, SelectCallback callback) {
        ArrayList<Photo> photos = new ArrayList<>();
        ArrayList<String> result = new ArrayList<>();
        for (String path : paths) {
            if (result.size() >= count) {
                break;
            }
            photos.add(new Photo(path));
            result.add(path);
        }
        if (!result.isEmpty()) {
            callback.onResult(photos, result, false);
        }
    }

    /** Headless fragment that receives the picker's result. */
    public static class PickerFragment extends Fragment {
        private SelectCallback mCallback;
        private int mCount;

        void pick(int count, SelectCallback callback) {
            mCount = count;
            mCallback = callback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
            startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null
                    || mCallback == null) {
                return;
            }
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            List<String> paths = new ArrayList<>();
            File dir = new File(getActivity().getCacheDir(), "easyphotos");
            dir.mkdirs();
            for (int i = 0; i < uris.size() && paths.size() < mCount; i++) {
                // EasyPhotos hands back the paths of the images' own files; this stub copies each
                // picked image into cache/easyphotos and returns the copy, always named with .jpg
                // whatever the real format is.
                File file = new File(dir, System.currentTimeMillis() + "_" + i + ".jpg");
                try (InputStream in = getActivity().getContentResolver().openInputStream(uris.get(i))) {
                    if (in == null) {
                        continue;
                    }
                    try (OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    paths.add(file.getAbsolutePath());
                } catch (IOException e) {
                    Log.w(TAG, "cannot read picked image " + uris.get(i), e);
                }
            }
            deliver(paths, mCount, mCallback);
        }
    }
}
