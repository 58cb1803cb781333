/*
 * Uploads a crash file to the home API as a multipart body. The describing CrashFileRequest is
 * serialized by GsonHelper into an encrypted JSON string and sent with it. Success is reported to
 * the callback with no details.
 */
package cn.zenronex.api.misc;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.misc.CrashFileContract;
import cn.zenronex.entity.CrashFileRequest;
import cn.zenronex.entity.CrashResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

import okhttp3.MultipartBody;

public class CrashFileCall extends BasePresenter {

    /**
     * Kept with its contract type so onCrashFileUploaded can be called; the same object is given
     * to super.
     */
    private CrashFileContract.CrashFileCallback listener;

    public CrashFileCall(CrashFileContract.CrashFileCallback callback) {
        super(callback);
        listener = callback;
    }

    public void uploadCrashFile(MultipartBody requestBody, CrashFileRequest request) {
        // The metadata travels as a string separate from the multipart part, which the caller
        // builds and passes in as requestBody.
        String body = GsonHelper.getInstance().toEncryptedJson(request);

        execute(ApiClient.getHomeApi().uploadCrashFile(requestBody, body), CrashResponse.class, new ResponseCallback<CrashResponse>() {
            @Override
            public void onSuccess(CrashResponse response) {
                // onCrashFileUploaded fires for every decoded reply, whatever its code. The response
                // itself is not handed on.
                listener.onCrashFileUploaded();
            }
        });

    }
}
