/*
 * Nests a callback with handlers for a StudySignupinfoResponse and a StudycancelResponse, the same
 * pairing DriverCancelContract uses for its own types.
 */
package cn.zenronex.callback.study;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.StudySignupinfoResponse;
import cn.zenronex.entity.StudycancelResponse;

public interface StudyCancelContract {

    interface StudyCancelCallback extends ViewCallback {

        void onStudySignupinfoResponse(StudySignupinfoResponse studySignupinfo);

        void onStudycancelResponse(StudycancelResponse studycancel);
    }
}
