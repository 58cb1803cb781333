/*
 * Nests a callback adding a single handler for a StudyListResponse.
 */
package cn.zenronex.callback.study;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.StudyListResponse;

public interface StudyListContract {

    interface StudyListCallback extends ViewCallback {

        void onStudyListResponse(StudyListResponse studyList);
    }
}
