/*
 * Holds the filter values for a collection list query: customer number, name, address, a date
 * range, a collection status and the operator number. The constructor fills the operator number
 * from locally stored user data, the status starts as "01", and the other filters stay null until
 * their setters run. Equality, hashing and the text form all cover the same six fields, read
 * through their getters.
 */
package com.lorderen.lib.charge.bean.urge.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

import base.ConsDao;

/**
 * equals and hashCode below do not call the ConsDao versions, so only the six fields declared here
 * decide equality and the hash.
 */
public class CollectionListRequest extends ConsDao {

    private String consNo;

    private String consName;

    private String addr;

    /**
     * The setter stores the caller's list by reference without copying it, so later changes to
     * that list show up in this request.
     */
    private List<String> collectionDaterange;

    /**
     * This status code is what the request carries unless setCollectionStatus is called.
     */
    private String collectionStatus = "01";

    private String operatorNo;

    /**
     * A stored user object that parses but has no userId leaves operatorNo null rather than empty,
     * since fastjson's getString returns null for a missing key without throwing.
     */
    public CollectionListRequest() {
        // The operator number is the userId of the stored "user" JSON; empty when it cannot be read
        try {
            JSONObject user = JSON.parseObject(SPUtils.getInstance().getString("user"));
            operatorNo = user.getString("userId");
        } catch (Exception e) {
            e.printStackTrace();
            operatorNo = "";
        }
    }

    @Override
    public boolean canEqual(Object other) {
        // Accepting only instances of this type lets equals reject a subclass that overrides
        // canEqual to narrow it.
        return other instanceof CollectionListRequest;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CollectionListRequest)) return false;
        CollectionListRequest other = (CollectionListRequest) o;
        // The other object is asked as well, so equality stays symmetric when it is a subclass
        // with its own canEqual.
        if (!other.canEqual(this)) return false;
        // Fields are compared in declaration order; two nulls count as equal, while a null against
        // a value ends the check with false.
        Object this$consNo = this.getConsNo(), other$consNo = other.getConsNo();
        if (this$consNo == null ? other$consNo != null : !this$consNo.equals(other$consNo)) return false;
        Object this$consName = this.getConsName(), other$consName = other.getConsName();
        if (this$consName == null ? other$consName != null : !this$consName.equals(other$consName)) return false;
        Object this$addr = this.getAddr(), other$addr = other.getAddr();
        if (this$addr == null ? other$addr != null : !this$addr.equals(other$addr)) return false;
        Object this$collectionDaterange = this.getCollectionDaterange(), other$collectionDaterange = other.getCollectionDaterange();
        if (this$collectionDaterange == null ? other$collectionDaterange != null : !this$collectionDaterange.equals(other$collectionDaterange))
            return false;
        Object this$collectionStatus = this.getCollectionStatus(), other$collectionStatus = other.getCollectionStatus();
        if (this$collectionStatus == null ? other$collectionStatus != null : !this$collectionStatus.equals(other$collectionStatus))
            return false;
        Object this$operatorNo = this.getOperatorNo(), other$operatorNo = other.getOperatorNo();
        if (this$operatorNo == null ? other$operatorNo != null : !this$operatorNo.equals(other$operatorNo))
            return false;
        return true;
    }

    public String getAddr() {
        return this.addr;
    }

    public List<String> getCollectionDaterange() {
        return this.collectionDaterange;
    }

    public String getCollectionStatus() {
        return this.collectionStatus;
    }

    public String getConsName() {
        return this.consName;
    }

    public String getConsNo() {
        return this.consNo;
    }

    public String getOperatorNo() {
        return this.operatorNo;
    }

    public int hashCode() {
        // This must hash exactly the fields equals compares, so equal requests give equal hashes.
        // Each null field adds 43: with all fields null the result runs 1, then 102 (1*59+43),
        // then 6061 (102*59+43), and so on for the remaining fields.
        final int PRIME = 59;
        int result = 1;
        Object consNo = this.getConsNo();
        result = result * PRIME + (consNo == null ? 43 : consNo.hashCode());
        Object consName = this.getConsName();
        result = result * PRIME + (consName == null ? 43 : consName.hashCode());
        Object addr = this.getAddr();
        result = result * PRIME + (addr == null ? 43 : addr.hashCode());
        Object collectionDaterange = this.getCollectionDaterange();
        result = result * PRIME + (collectionDaterange == null ? 43 : collectionDaterange.hashCode());
        Object collectionStatus = this.getCollectionStatus();
        result = result * PRIME + (collectionStatus == null ? 43 : collectionStatus.hashCode());
        Object operatorNo = this.getOperatorNo();
        result = result * PRIME + (operatorNo == null ? 43 : operatorNo.hashCode());
        return result;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setCollectionDaterange(List<String> collectionDaterange) {
        this.collectionDaterange = collectionDaterange;
    }

    /**
     * Overwrites the default "01"; passing null makes equals and hashCode treat the status as
     * null.
     */
    public void setCollectionStatus(String collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public void setConsName(String consName) {
        this.consName = consName;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setOperatorNo(String operatorNo) {
        this.operatorNo = operatorNo;
    }

    public String toString() {
        // A null field prints as "null", and the date range prints through the list's own
        // toString.
        return "CollectionListRequest(consNo=" + this.getConsNo() + ", consName=" + this.getConsName() + ", addr=" + this.getAddr() + ", collectionDaterange=" + this.getCollectionDaterange() + ", collectionStatus=" + this.getCollectionStatus() + ", operatorNo=" + this.getOperatorNo() + ")";
    }
}
