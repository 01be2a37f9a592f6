// Stand-in for the obfuscated image loader (com.a.a.b.g_2): hands on to Universal Image Loader 1.9.5.
package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class g_2 {

    private static final g_2 instance = new g_2();

    private g_2() {
    }

    public static g_2 a() {
        return instance;
    }

    // displays the image at uri (file://, drawable:// ...) in view; set up on first use
    public void a(String uri, ImageView view, d_2 options) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(
                    view.getContext().getApplicationContext()));
        }
        loader.displayImage(uri, view, options == null ? null : options.options);
    }

    // clears the memory cache
    public void b() {
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().clearMemoryCache();
        }
    }

    // clears the disk cache
    public void c() {
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().clearDiskCache();
        }
    }

    // stops all work and releases the loader; the next a(...) sets it up again
    public void d() {
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }
}
