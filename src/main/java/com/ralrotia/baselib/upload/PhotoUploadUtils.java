/*
 * Runs a batch upload: uploadFilesIm clears the two result lists, turns each path into bytes, PUTs
 * them one after another and records each outcome, then an observer picks the callbacks once the
 * batch ends. The lists are shared by every call on an instance and emptied at its start, so read
 * them from a callback before starting the next batch.
 */
package com.ralrotia.baselib.upload;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.Gson;
import com.ralrotia.baselib.constant.MMkvKey;
import com.ralrotia.baselib.constant.RequestUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.FileUploadObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Uploads local files to the file store: each file is PUT (with RequestUtil's headers) to MMkvKey.getOssUrl() + key,
 * where key is dir + "/" + the file's name; the answer's code 0 means stored, and the file is then served back at
 * that URL. getSuccessPath() lists the stored keys,
 * getFailurePathList() the local paths that failed. The callbacks run on the main thread.
 */
public class PhotoUploadUtils {

    interface OssService {
        @PUT
        Observable<String> put(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);
    }

    /**
     * Receives "upload failed: " plus the failed paths list, e.g. "upload failed:
     * [/sdcard/a.jpg]".
     */
    public interface UpLoadFailMsgCallBack {
        void onFailMsgCallBack(String msg);
    }

    /**
     * successPath holds keys (dir/name) of stored files, while failurePathList holds the caller's
     * local paths.
     */
    private final List<String> successPath = new ArrayList<>();
    private final List<String> failurePathList = new ArrayList<>();
    private UpLoadSuccessCallBack successCallBack;
    private UpLoadFailCallBack failCallBack;
    private UpLoadFailMsgCallBack failMsgCallBack;

    public void setSuccessCallBack(UpLoadSuccessCallBack successCallBack) {
        this.successCallBack = successCallBack;
    }

    public void setFailCallBack(UpLoadFailCallBack failCallBack) {
        this.failCallBack = failCallBack;
    }

    public void setFailMsgCallBack(UpLoadFailMsgCallBack failMsgCallBack) {
        this.failMsgCallBack = failMsgCallBack;
    }

    public List<String> getSuccessPath() {
        return successPath;
    }

    public List<String> getFailurePathList() {
        return failurePathList;
    }

    /**
     * Sends the files' bytes unchanged, without recompressing.
     */
    public void uploadFiles(String dir, List<String> paths) {
        uploadFilesIm(dir, paths, false);
    }

    /**
     * Goes the same way as uploadFiles, with isCompress false.
     */
    public void uploadFilesVideo(String dir, List<String> paths) {
        uploadFilesIm(dir, paths, false);
    }

    /**
     * isCompress: pictures are sent as JPEG at quality 80.
     */
    public void uploadFilesIm(String dir, List<String> paths, boolean isCompress) {
        // Emptied first so results of an earlier batch don't count toward this one.
        successPath.clear();
        failurePathList.clear();
        OssService service = HttpManager.get().getApiService(OssService.class);
        // concatMap starts the next file only after the previous one finishes, so successPath
        // keeps the order of paths.
        Observable<String> uploads = Observable.fromIterable(paths).concatMap(path -> {
            File file = new File(path);
            // dir "avatar" with path "/sdcard/DCIM/a.jpg" gives key "avatar/a.jpg"; two paths with
            // the same file name give the same key.
            String key = dir + "/" + file.getName();
            Bitmap bitmap = isCompress && file.isFile() ? ImageUtils.getBitmap(file) : null;
            // If decoding yields no bitmap the raw file bytes are sent instead, and a path that is
            // no regular file leaves bytes null.
            byte[] bytes = bitmap != null ? ImageUtils.compressByQuality(bitmap, 80)
                    : file.isFile() ? FileIOUtils.readFile2BytesByStream(file) : null;
            if (bytes == null) {
                failurePathList.add(path);
                // An empty stream lets the batch go on to the next path after recording this one
                // as failed.
                return Observable.<String>empty();
            }
            RequestBody body = RequestBody.create(bytes, MediaType.parse("application/octet-stream"));
            // Headers are fetched per file, so each PUT carries the token and ids current at that
            // moment.
            return service.put(MMkvKey.getOssUrl() + key, RequestUtil.getHeaders(), body)
                    .map(answer -> {
                        // The emitted key is not used; onNext ignores every value.
                        if (new Gson().fromJson(answer, BaseBean.class).isSucceed()) successPath.add(key);
                        else failurePathList.add(path);
                        return key;
                    })
                    .onErrorReturn(e -> {
                        failurePathList.add(path);
                        return path;
                    });
        });
        HttpManager.get().uploadFile(uploads, new FileUploadObserver<String>() {
            @Override
            public void onNext(String s) {
            }

            @Override
            public void onError(Throwable e) {
                // An error in the stream ends the batch in the same way as a normal finish.
                onComplete();
            }

            @Override
            public void onComplete() {
                // Any stored file counts as success: with 3 files, 1 stored and 2 failed, only the
                // success callback runs, so callers check getFailurePathList themselves.
                if (!successPath.isEmpty()) {
                    if (successCallBack != null) successCallBack.onSuccessCallBack();
                    return;
                }
                // Reached when nothing was stored, including an empty paths list, which reports
                // "upload failed: []".
                if (failCallBack != null) failCallBack.onFailCallBack();
                if (failMsgCallBack != null) failMsgCallBack.onFailMsgCallBack("upload failed: " + failurePathList);
            }
        });
    }
}
