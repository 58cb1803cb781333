/*
 * Nests a callback adding one handler for a StudyRecordResponse, on top of ViewCallback.
 */
package cn.zenronex.callback.study;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.StudyRecordResponse;

public interface StudyRecordContract {

    interface StudyRecordCallback extends ViewCallback {

        void onStudyRecordResponse(StudyRecordResponse studyRecord);
    }
}
