/*
 * Runs on the main looper and ties together the camera, a background decode thread and the
 * viewfinder. A found code, or a failed frame, travels as a message from the decode thread back
 * here; handleMessage reports the first success once and answers each failure by asking the camera
 * for another frame. The camera opens only when the activity is resumed and the surface exists,
 * whichever happens second, and a timer finishes the activity if scanning stays idle too long. The
 * activity must call onResume and onPause in step with its own lifecycle.
 */
package com.calrovel.camerascanner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.calrovel.camerascanner.view.ViewfinderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * 扫码: shows the back camera in the surface view, decodes QR codes inside the viewfinder square
 * on a background thread and reports the first one found through {@link OnCodeResult}, on the
 * main thread. The scanner follows the activity: {@link #onResume()} opens the camera,
 * {@link #onPause()} releases it. Without a camera, {@link #decode(Bitmap)} feeds a picture to
 * the same decoding.
 */
public class MessageHandler extends Handler {

    /**
     * 扫描结果回调
     */
    public interface OnCodeResult {
        void getCodeResult(Result result);
    }

    /**
     * Message codes sent from the decode thread to this handler.
     */
    private static final int DECODE_SUCCEEDED = 1;
    private static final int DECODE_FAILED = 2;
    // 5分钟没有扫到结果就关闭扫码页面
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;
    /**
     * Limit for choosePreviewSize: 1920 x 1080 = 2,073,600 pixels; larger preview sizes are
     * skipped.
     */
    private static final int MAX_PREVIEW_PIXELS = 1920 * 1080;

    private final Activity activity;
    private final ViewfinderView viewfinderView;
    private final SurfaceView surfaceView;
    /**
     * A single reader shared by camera frames and decode(Bitmap); the synchronized decode method
     * keeps them from using it at the same time.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * One Runnable instance, so removeCallbacks can find and cancel the one that was posted.
     */
    private final Runnable inactivityFinish;
    private OnCodeResult onCodeResult;

    /**
     * Camera opening needs both flags: the surface callback and onResume each check the other one.
     */
    private boolean resumed;
    private boolean hasSurface;
    /**
     * Set by the first success; after that requestFrame stops asking for frames and later
     * successes are dropped.
     */
    private boolean found;
    private Camera camera;
    private int previewWidth;
    private int previewHeight;
    /**
     * Degrees the preview is turned for the screen; cropRect uses it to map the viewfinder onto
     * the frame.
     */
    private int displayOrientation;
    private HandlerThread decodeThread;
    /**
     * Null while paused; the preview callback checks it, so a frame that arrives after onPause is
     * ignored.
     */
    private Handler decodeHandler;

    public MessageHandler(Activity activity, ViewfinderView viewfinderView, SurfaceView surfaceView) {
        // The main looper makes handleMessage, and so the OnCodeResult callback, run on the UI
        // thread.
        super(Looper.getMainLooper());
        this.activity = activity;
        this.viewfinderView = viewfinderView;
        this.surfaceView = surfaceView;
        this.inactivityFinish = activity::finish;

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Only QR codes are searched for, which makes each attempt cheaper, and their text is read
        // as UTF-8.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                hasSurface = true;
                if (resumed) {
                    // The surface became ready after onResume, so the camera opens now.
                    openCamera(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                hasSurface = false;
                // The preview display is gone, so the camera has to be released.
                closeCamera();
            }
        });
    }

    public void setOnCodeResult(OnCodeResult onCodeResult) {
        this.onCodeResult = onCodeResult;
    }

    public void onResume() {
        resumed = true;
        // A fresh thread on each resume, because onPause quits the previous one and a quit
        // HandlerThread cannot be started again.
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        if (hasSurface) {
            openCamera(surfaceView.getHolder());
        }
        // Removed before posting so a second resume restarts the timer instead of queueing two.
        removeCallbacks(inactivityFinish);
        postDelayed(inactivityFinish, INACTIVITY_DELAY_MS);
    }

    public void onPause() {
        resumed = false;
        removeCallbacks(inactivityFinish);
        closeCamera();
        // Quitting drops decode tasks still in the queue; a task already running can still post
        // its result afterwards.
        decodeThread.quit();
        decodeThread = null;
        decodeHandler = null;
        // Drops a queued retry so no frame request is left over from before the pause.
        removeMessages(DECODE_FAILED);
    }

    public void shutdownInactivityTimer() {
        // Stops only the auto-finish timer; scanning itself carries on.
        removeCallbacks(inactivityFinish);
    }

    /**
     * Decodes a picture (a stand-in for the camera, e.g. where there is none) and reports a
     * found code like a camera frame would.
     */
    public void decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, so a 1000 x 1000 picture needs 1,000,000 ints, about 4 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Decodes on the caller's thread; if the camera loop is decoding at the same moment, the
        // call waits for the lock.
        Result result = decode(new RGBLuminanceSource(width, height, pixels));
        if (result != null) {
            // The result goes through the same message as a camera result, so the first-code-only
            // rule applies; no code found sends nothing.
            obtainMessage(DECODE_SUCCEEDED, result).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case DECODE_SUCCEEDED:
                // Only the first code is reported.
                if (found) {
                    return;
                }
                found = true;
                // A code was found, so the idle timer no longer applies.
                removeCallbacks(inactivityFinish);
                if (onCodeResult != null) {
                    onCodeResult.getCodeResult((Result) msg.obj);
                }
                break;
            case DECODE_FAILED:
                // Closes the loop: each failed frame leads to exactly one new frame request.
                requestFrame();
                break;
        }
    }

    private synchronized Result decode(LuminanceSource source) {
        try {
            // ReaderException covers frames with no code as well as unreadable ones; both give
            // null.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            // Runs on success and on failure alike, clearing the reader's state before the next
            // frame.
            reader.reset();
        }
    }

    private void openCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        // Picks the first back-facing camera; after the break, info still holds that camera's
        // data, which displayOrientation then reads.
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        if (cameraId < 0) {
            Toast.makeText(activity, "未检测到相机", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            camera = Camera.open(cameraId);
            displayOrientation = displayOrientation(info);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = choosePreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            // Continuous focus is set only where the camera lists it, because setting an
            // unsupported mode can make setParameters fail.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            // Reads the size back from the camera rather than trusting the requested one, because
            // decoding must use the actual frame size.
            Camera.Size preview = camera.getParameters().getPreviewSize();
            previewWidth = preview.width;
            previewHeight = preview.height;
            camera.setDisplayOrientation(displayOrientation);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            closeCamera();
            Toast.makeText(activity, "无法打开相机，请检查相机权限", Toast.LENGTH_SHORT).show();
            return;
        }
        // Starts the decode loop once the preview is running.
        requestFrame();
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is cleared before stopping so no frame is delivered for a camera that
            // is being released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Asks the camera for one preview frame and decodes it on the decode thread; a frame
     * without a code asks for the next one.
     */
    private void requestFrame() {
        // Returns when paused, when there is no camera or when a code has already been found,
        // which is what ends the loop.
        if (camera == null || decodeHandler == null || found) {
            return;
        }
        // A one-shot callback yields one frame per request, so frames never pile up faster than
        // they can be decoded.
        camera.setOneShotPreviewCallback((data, cam) -> {
            // Copied into a local because onPause can set the field to null on the main thread at
            // any time.
            Handler handler = decodeHandler;
            if (handler == null || data == null) {
                return;
            }
            // The size and the crop are captured now so the decode task works with values that
            // match this frame.
            int width = previewWidth;
            int height = previewHeight;
            Rect crop = cropRect(width, height);
            handler.post(() -> {
                Result result = decode(new PlanarYUVLuminanceSource(data, width, height,
                        crop.left, crop.top, crop.width(), crop.height(), false));
                if (result != null) {
                    obtainMessage(DECODE_SUCCEEDED, result).sendToTarget();
                } else {
                    // The failure goes back to the main thread, where handleMessage asks for the
                    // next frame.
                    sendEmptyMessage(DECODE_FAILED);
                }
            });
        });
    }

    /**
     * The part of a preview frame that lies under the viewfinder square. The frame is in the
     * camera's own orientation, turned against the screen by the display orientation; the square
     * is centered, so the part is centered too.
     */
    private Rect cropRect(int width, int height) {
        Rect frame = viewfinderView.getFramingRect();
        if (frame == null) {
            // Before the viewfinder has been laid out, the whole frame is decoded.
            return new Rect(0, 0, width, height);
        }
        // The square's share of the view's width and height, e.g. a 720 px square in a 1080 x 1920
        // view gives fx = 0.667 and fy = 0.375.
        float fx = (float) frame.width() / viewfinderView.getWidth();
        float fy = (float) frame.height() / viewfinderView.getHeight();
        // At 90 or 270 degrees the frame's width runs along the screen's height, so the two shares
        // swap.
        boolean turned = displayOrientation % 180 != 0;
        // Worked example: 1920 x 1080 frame turned 90 degrees gives w = 1920 x 0.375 = 720 and h =
        // 1080 x 0.667 = 720; min keeps the crop inside the frame.
        int w = Math.min(width, (int) (width * (turned ? fy : fx)));
        int h = Math.min(height, (int) (height * (turned ? fx : fy)));
        // Centering the crop matches the viewfinder square, which is centered in its view: left =
        // (1920 - 720) / 2 = 600 and top = 180.
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    private int displayOrientation(Camera.CameraInfo info) {
        int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }
        // Adding 360 keeps the result non-negative: a camera mounted at 90 degrees gives 90 with
        // the screen at ROTATION_0 and (90 - 90 + 360) % 360 = 0 at ROTATION_90.
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * The preview size closest in shape to the surface view (the larger one on a tie), at most
     * full HD; null keeps the camera's default.
     */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        int viewLong = Math.max(surfaceView.getWidth(), surfaceView.getHeight());
        int viewShort = Math.min(surfaceView.getWidth(), surfaceView.getHeight());
        // Long side over short side, so portrait and landscape compare alike; a view that is not
        // laid out yet falls back to 16 / 9.
        float ratio = viewShort > 0 ? (float) viewLong / viewShort : 16f / 9f;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int pixels = size.width * size.height;
            if (pixels > MAX_PREVIEW_PIXELS) {
                continue;
            }
            // Each size's shape is measured the same way, long over short, and compared with the
            // view's shape.
            float diff = Math.abs((float) Math.max(size.width, size.height) / Math.min(size.width, size.height) - ratio);
            // A size wins if its shape is closer by more than 0.01, or within 0.01 and larger;
            // with ratio 1.778, 1920x1080 and 1280x720 both differ by 0, so 1920x1080 wins on
            // pixels.
            if (best == null || diff < bestDiff - 0.01f
                    || diff <= bestDiff + 0.01f && pixels > best.width * best.height) {
                best = size;
                bestDiff = diff;
            }
        }
        // Null when the list is empty or every size is over the pixel limit.
        return best;
    }
}
