package com.ahmadrosid.svgloader;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.util.Log;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Replacement for SvgLoader (a JitPack library, not served): downloads the SVG on a background
 * thread with HttpURLConnection, has androidsvg parse and render it into a PictureDrawable, and
 * puts that on the ImageView on the activity's UI thread. The placeholder shows until then, the
 * error placeholder when the download or the parsing fails. A view given another image since the
 * load started (its placeholder replaced) keeps that image. close() drops pending loads.
 */
public class SvgLoader {
    private static SvgLoader instance;

    private Activity activity;
    private int placeHolder;
    private int errorPlaceHolder;
    private ExecutorService executor;

    public static synchronized SvgLoader pluck() {
        if (instance == null) instance = new SvgLoader();
        return instance;
    }

    public SvgLoader with(Activity activity) {
        this.activity = activity;
        return this;
    }

    public SvgLoader setPlaceHolder(int placeHolder, int errorPlaceHolder) {
        this.placeHolder = placeHolder;
        this.errorPlaceHolder = errorPlaceHolder;
        return this;
    }

    public synchronized void load(String url, ImageView imageView) {
        imageView.setImageResource(placeHolder);
        final Drawable placeholder = imageView.getDrawable();
        final Activity owner = activity;
        final int error = errorPlaceHolder;
        if (executor == null) {
            executor = Executors.newFixedThreadPool(2, r -> {
                Thread thread = new Thread(r, "SvgLoader");
                thread.setDaemon(true);
                return thread;
            });
        }
        executor.execute(() -> {
            Drawable drawable = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(10_000);
                try (InputStream in = connection.getInputStream()) {
                    drawable = new PictureDrawable(SVG.getFromInputStream(in).renderToPicture());
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.d("SvgLoader", "failed to load " + url + ": " + e);
            }
            final Drawable result = drawable;
            Runnable show = () -> {
                if (imageView.getDrawable() != placeholder) return;
                if (result != null) imageView.setImageDrawable(result);
                else imageView.setImageResource(error);
            };
            if (owner != null) owner.runOnUiThread(show);
            else imageView.post(show);
        });
    }

    public synchronized void close() {
        if (executor != null) executor.shutdownNow();
        executor = null;
        activity = null;
    }
}
