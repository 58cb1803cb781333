/*
 * Nests a callback adding one handler that receives a StudyDetailsResponse to the shared view
 * methods.
 */
package cn.zenronex.callback.study;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.StudyDetailsResponse;

public interface StudyDetailContract {

    interface StudyDetailCallback extends ViewCallback {

        void onStudyDetailsResponse(StudyDetailsResponse studyDetails);
    }
}
