/*
 * Holds the parameters of a paged message query, filling the organization number from the
 * session's current user when the object is built.
 */
package com.lorderen.app.watermeter2.bean.msg.request;

import com.lorderen.app.watermeter2.bean.login.response.UserInfoBean;
import com.lorderen.app.watermeter2.utils.UserSession;

import lombok.Data;

@Data
public class MsgRequestBean {
    private String userId;
    private String id;
    private String msgType;
    private String orgNo;
    /**
     * Ten results per page unless changed; pageNum stays zero until set.
     */
    private int pageSize = 10;
    private int pageNum;

    public MsgRequestBean(){
        UserInfoBean currentUser = UserSession.getCurrentUser();
        if(currentUser != null){
            orgNo = currentUser.getOrgNo();
        }else{
            // With no current user in the session, the organization number is empty rather than
            // null.
            orgNo = "";
        }
    }

}
