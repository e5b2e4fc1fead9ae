/* Stand-in for OkGo's BodyRequest (com.lzy.okgo.request.base): a request that carries a body,
   either a raw JSON string, a form, or a multipart form when files were added. */
package com.lzy.okgo.request.base;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    private static final MediaType JSON = MediaType.get("application/json;charset=utf-8");

    private String json;

    protected BodyRequest(String url) {
        super(url);
    }

    /** Sends {@code jsonString} as the body; any params then go to the query string. */
    public R upJson(String jsonString) {
        json = jsonString;
        return (R) this;
    }

    private RequestBody body() {
        if (json != null) {
            return RequestBody.create(json, JSON);
        }
        if (params.getFileParams().isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.getUrlParams().entrySet()) {
                for (String value : entry.getValue()) {
                    form.add(entry.getKey(), value);
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> entry : params.getUrlParams().entrySet()) {
            for (String value : entry.getValue()) {
                multipart.addFormDataPart(entry.getKey(), value);
            }
        }
        for (Map.Entry<String, List<File>> entry : params.getFileParams().entrySet()) {
            for (File file : entry.getValue()) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(file, mediaType));
            }
        }
        return multipart.build();
    }

    @Override
    protected okhttp3.Request.Builder newRequest() {
        // OkGo splices params into the URL only after isSpliceUrl(true) and otherwise leaves them
        // out of a JSON request, but this stub always puts them in the query string once upJson
        // was called.
        HttpUrl httpUrl = json != null ? urlWithQuery() : HttpUrl.get(url);
        return new okhttp3.Request.Builder().url(httpUrl).post(body());
    }
}
