// Stand-in for the PictureSelector library's picker screen. It lists the pictures in the app's
// external Pictures folder (getExternalFilesDir(Environment.DIRECTORY_PICTURES)), newest first,
// and returns the chosen ones as LocalMedia in the result Intent: in single mode a tap chooses one;
// in multiple mode taps tick up to the maximum and the button at the bottom returns them. Started
// for the camera, it returns the newest picture at once (there is no camera here). With no picture
// it says so and is cancelled.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_CAMERA = "picture_camera";
    static final String EXTRA_MAX = "picture_max_select_num";
    static final String EXTRA_MODE = "picture_selection_mode";
    static final String EXTRA_CROP = "picture_enable_crop";
    static final String EXTRA_COMPRESS = "picture_compress";
    static final String EXTRA_SELECTED = "picture_selected";
    static final String EXTRA_RESULT = "picture_result_media";

    private static final List<String> IMAGE_EXTENSIONS =
            Arrays.asList(".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp");

    private final List<File> pictures = new ArrayList<>();
    private final List<String> ticked = new ArrayList<>();
    private int maxSelectNum;
    private boolean enableCrop;
    private boolean compress;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxSelectNum = intent.getIntExtra(EXTRA_MAX, 9);
        enableCrop = intent.getBooleanExtra(EXTRA_CROP, false);
        compress = intent.getBooleanExtra(EXTRA_COMPRESS, false);
        loadPictures();
        if (pictures.isEmpty()) {
            Toast.makeText(this, "没有可选的图片", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // No camera is opened and the newest listed picture is returned at once, whereas
        // PictureSelector's openCamera launches the device camera and returns the photo it takes.
        if (intent.getBooleanExtra(EXTRA_CAMERA, false)) {
            finishWith(Collections.singletonList(pictures.get(0).getAbsolutePath()));
            return;
        }
        boolean single = intent.getIntExtra(EXTRA_MODE, PictureConfig.MULTIPLE) == PictureConfig.SINGLE;
        if (!single) {
            List<String> selected = intent.getStringArrayListExtra(EXTRA_SELECTED);
            if (selected != null) {
                ticked.addAll(selected);
            }
        }
        showList(single);
    }

    private void loadPictures() {
        // Only the app's own external Pictures folder is listed here, whereas PictureSelector's
        // picker queries the device's media store for images in any album.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            for (String extension : IMAGE_EXTENSIONS) {
                if (file.isFile() && name.endsWith(extension)) {
                    pictures.add(file);
                    break;
                }
            }
        }
        Collections.sort(pictures, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
    }

    private void showList(final boolean single) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView listView = new ListView(this);
        final PictureAdapter adapter = new PictureAdapter(single);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = pictures.get(position).getAbsolutePath();
                if (single) {
                    finishWith(Collections.singletonList(path));
                } else if (ticked.contains(path)) {
                    ticked.remove(path);
                } else if (ticked.size() >= maxSelectNum) {
                    Toast.makeText(PictureSelectorActivity.this,
                            "最多选择" + maxSelectNum + "张图片", Toast.LENGTH_SHORT).show();
                } else {
                    ticked.add(path);
                }
                adapter.notifyDataSetChanged();
                updateDoneButton();
            }
        });
        if (!single) {
            doneButton = new Button(this);
            doneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWith(ticked);
                }
            });
            root.addView(doneButton);
            updateDoneButton();
        }
        setContentView(root);
    }

    private void updateDoneButton() {
        if (doneButton != null) {
            doneButton.setText("完成(" + ticked.size() + "/" + maxSelectNum + ")");
            doneButton.setEnabled(!ticked.isEmpty());
        }
    }

    private void finishWith(List<String> paths) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String path : paths) {
            // Nothing is compressed or cropped, so compressPath and cutPath just repeat the source
            // path, while PictureSelector writes new compressed or cropped files and returns their
            // paths.
            result.add(new LocalMedia(path, compress ? path : null, enableCrop ? path : null));
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }

    /** A row per picture: its thumbnail, its name and, in multiple mode, whether it is ticked. */
    private class PictureAdapter extends BaseAdapter {
        private final boolean single;
        private final int thumbSize;

        PictureAdapter(boolean single) {
            this.single = single;
            this.thumbSize = (int) (64 * getResources().getDisplayMetrics().density);
        }

        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public Object getItem(int position) {
            return pictures.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(context);
                row.setGravity(Gravity.CENTER_VERTICAL);
                int pad = thumbSize / 8;
                row.setPadding(pad, pad, pad, pad);
                ImageView thumb = new ImageView(context);
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(thumb, new LinearLayout.LayoutParams(thumbSize, thumbSize));
                TextView name = new TextView(context);
                name.setPadding(pad, 0, pad, 0);
                row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                CheckBox check = new CheckBox(context);
                check.setClickable(false);
                check.setFocusable(false);
                check.setVisibility(single ? View.GONE : View.VISIBLE);
                row.addView(check);
            }
            File file = pictures.get(position);
            ((ImageView) row.getChildAt(0)).setImageBitmap(decodeThumbnail(file.getAbsolutePath()));
            ((TextView) row.getChildAt(1)).setText(file.getName());
            ((CheckBox) row.getChildAt(2)).setChecked(ticked.contains(file.getAbsolutePath()));
            return row;
        }

        private Bitmap decodeThumbnail(String path) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= thumbSize && options.outHeight / (sample * 2) >= thumbSize) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            return BitmapFactory.decodeFile(path, options);
        }
    }
}
