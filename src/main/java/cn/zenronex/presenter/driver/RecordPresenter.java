/*
 * Loads history records by serializing the request to encrypted JSON and sending it through the
 * driving school API's getRecords call via the inherited execute. The callback dispatches on the
 * reply code: 200 passes the records to the view, 2001 calls view.onStart(), and 110 shows the
 * detail text as a toast.
 */
package cn.zenronex.presenter.driver;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.driver.DriverRecordContract;
import cn.zenronex.entity.RecordRequest;
import cn.zenronex.entity.RecordResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

/**
 * 历史记录。
 */
public class RecordPresenter extends BasePresenter {
    /**
     * This holds the constructor argument under its contract type, so onRecordResponse can be
     * called.
     */
    private DriverRecordContract.DriverRecordCallback view;

    public RecordPresenter(DriverRecordContract.DriverRecordCallback view) {
        super(view);
        this.view = view;
    }

    public void loadRecords(RecordRequest request){

        String encrypted = GsonHelper.getInstance().toEncryptedJson(request);
        execute(ApiClient.getDrivingSchoolApi().getRecords(encrypted),RecordResponse.class,
                new ResponseCallback<RecordResponse>() {
                    @Override
                    public void onSuccess(RecordResponse response) {

                        // Unmatched codes fall out of the switch silently, so neither a record
                        // update nor a message reaches the view.
                        switch (response.getCode()) {

                            case 200:
                                view.onRecordResponse(response);
                                break;
                            case 2001:
                                view.onStart();
                                break;
                            case 110:
                                view.showToast(response.getDetail());
                                break;
                        }
                    }
                });
    }
}
