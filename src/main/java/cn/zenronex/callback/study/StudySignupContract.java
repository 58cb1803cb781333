/*
 * Nests a callback adding one handler that receives a StudySignupResponse.
 */
package cn.zenronex.callback.study;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.StudySignupResponse;

public interface StudySignupContract {

    interface StudySignupCallback extends ViewCallback {

        void onStudySignupResponse(StudySignupResponse studySignup);
    }

}
