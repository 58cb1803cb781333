/*
 * Request body with an association_id, a status, a token and a uid. Gson writes each private field
 * under the key named in its @SerializedName.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class AssnExamineRequest extends BaseRequest {

    @SerializedName("association_id")
    private int association_id;
    /**
     * status and uid are ints, so a field that is never set is still sent as 0 rather than left
     * out.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("token")
    private String token;
    @SerializedName("uid")
    private int uid;

    public void setAssociation_id(int association_id) {
        this.association_id = association_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
