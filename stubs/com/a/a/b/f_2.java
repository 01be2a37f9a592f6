// Stand-in for the obfuscated image loader's options builder (com.a.a.b.f_2): hands on to Universal Image Loader.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2 {

    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    // image shown while loading
    public f_2 b(int resId) {
        builder.showImageOnLoading(resId);
        return this;
    }

    // image shown when loading fails
    public f_2 c(int resId) {
        builder.showImageOnFail(resId);
        return this;
    }

    // image shown for an empty uri
    public f_2 d(int resId) {
        builder.showImageForEmptyUri(resId);
        return this;
    }

    public d_2 a() {
        return new d_2(builder.build());
    }
}
