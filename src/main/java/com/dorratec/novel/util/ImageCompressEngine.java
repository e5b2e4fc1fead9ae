package com.dorratec.novel.util;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

/**
 * No compression library is used: every picked image is handed back with its original path.
 */
public class ImageCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            // The selector keys each image by this path: the content uri, or the file path.
            String path = PictureMimeType.isContent(uri.toString()) ? uri.toString() : uri.getPath();
            if (call != null) {
                call.onCallback(path, path);
            }
        }
    }
}
