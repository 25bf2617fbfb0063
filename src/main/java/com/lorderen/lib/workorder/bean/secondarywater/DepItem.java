/*
 * Models a department and its users as nodes of a two-level tree for a selection list. Each
 * DepItem gives its wfDeptUserList as its children and its deptName as its label, while each
 * nested UserItem names its department through wfDeptId as its parent id and is identified by
 * userId. Both classes read the logged-in user from UserSession on every call, so a user's label
 * and whether it can be picked follow the current login. Each class carries an annotation naming a
 * binder class, and equality and hashing cover every field, including the nested user list.
 */
package com.lorderen.lib.workorder.bean.secondarywater;

import android.text.TextUtils;

import app.workorder.UserSession;

import app.tree.TreeNode;

import annotations.ItemBinding;

import binder.DepItemBinder;

import binder.UserItemBinder;

import java.util.List;

/**
 * The annotation ties department rows to DepItemBinder and names "type" as the bind field; no
 * field with that name is declared in this class.
 */
@ItemBinding(bindField = "type", iClass = DepItemBinder.class)
public class DepItem extends TreeNode {

    private String createTime;
    private String deleteFlag;
    private String deptName;
    private String id;
    private String phoneNumber;
    private String tenantId;
    private String updateTime;
    private String userId;
    private String userName;
    /**
     * Holds the department's users and is handed out unchanged by getChildList, so it stays null
     * until setWfDeptUserList is called.
     */
    private List<UserItem> wfDeptUserList;

    /**
     * Used by equals on the other object, so a subclass that overrides this to reject plain
     * DepItem makes equality fail in both directions and stays symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof DepItem;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DepItem)) {
            return false;
        }
        DepItem that = (DepItem) obj;
        // The check runs on the other object, not on this one, so a subclass on either side can
        // refuse the match.
        if (!that.canEqual(this)) {
            return false;
        }
        // Each field is compared null-safely: two nulls match, while a null and a non-null differ.
        // The first mismatch returns false, so the order of the checks only changes which field
        // ends the comparison.
        String createTime = getCreateTime();
        String otherCreateTime = that.getCreateTime();
        if (createTime != null) {
            if (!createTime.equals(otherCreateTime)) {
                return false;
            }
        } else if (otherCreateTime != null) {
            return false;
        }
        String deleteFlag = getDeleteFlag();
        String otherDeleteFlag = that.getDeleteFlag();
        if (deleteFlag != null) {
            if (!deleteFlag.equals(otherDeleteFlag)) {
                return false;
            }
        } else if (otherDeleteFlag != null) {
            return false;
        }
        String deptName = getDeptName();
        String otherDeptName = that.getDeptName();
        if (deptName != null) {
            if (!deptName.equals(otherDeptName)) {
                return false;
            }
        } else if (otherDeptName != null) {
            return false;
        }
        String id = getId();
        String otherId = that.getId();
        if (id != null) {
            if (!id.equals(otherId)) {
                return false;
            }
        } else if (otherId != null) {
            return false;
        }
        String phoneNumber = getPhoneNumber();
        String otherPhoneNumber = that.getPhoneNumber();
        if (phoneNumber != null) {
            if (!phoneNumber.equals(otherPhoneNumber)) {
                return false;
            }
        } else if (otherPhoneNumber != null) {
            return false;
        }
        String tenantId = getTenantId();
        String otherTenantId = that.getTenantId();
        if (tenantId != null) {
            if (!tenantId.equals(otherTenantId)) {
                return false;
            }
        } else if (otherTenantId != null) {
            return false;
        }
        String updateTime = getUpdateTime();
        String otherUpdateTime = that.getUpdateTime();
        if (updateTime != null) {
            if (!updateTime.equals(otherUpdateTime)) {
                return false;
            }
        } else if (otherUpdateTime != null) {
            return false;
        }
        String userId = getUserId();
        String otherUserId = that.getUserId();
        if (userId != null) {
            if (!userId.equals(otherUserId)) {
                return false;
            }
        } else if (otherUserId != null) {
            return false;
        }
        String userName = getUserName();
        String otherUserName = that.getUserName();
        if (userName != null) {
            if (!userName.equals(otherUserName)) {
                return false;
            }
        } else if (otherUserName != null) {
            return false;
        }
        // List.equals compares element by element in order using UserItem.equals, so the same
        // users in a different order make two departments unequal.
        List<UserItem> wfDeptUserList = getWfDeptUserList();
        List<UserItem> otherWfDeptUserList = that.getWfDeptUserList();
        if (wfDeptUserList != null) {
            if (!wfDeptUserList.equals(otherWfDeptUserList)) {
                return false;
            }
        } else if (otherWfDeptUserList != null) {
            return false;
        }
        return true;
    }

    /**
     * Returns the field itself, so changes made through the returned list change this department's
     * users, and a null list means the node reports no children.
     */
    @Override
    public List<? extends TreeNode> getChildList() {
        return wfDeptUserList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * A department reports neither a parent id nor a tree id and exposes its users only through
     * getChildList.
     */
    @Override
    public String getParentId() {
        return null;
    }

    public String getTenantId() {
        return tenantId;
    }

    @Override
    public String getTreeId() {
        return null;
    }

    /**
     * The department name is the node label and is returned as stored, null included.
     */
    @Override
    public String getTreeName() {
        return deptName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public List<UserItem> getWfDeptUserList() {
        return wfDeptUserList;
    }

    /**
     * Starts at 59 and, for each field in the same order as equals, multiplies by 59 and adds the
     * field's hash, or 43 for null. Every field used by equals feeds in, so equal objects hash
     * alike, and int overflow just wraps.
     */
    @Override
    public int hashCode() {
        String createTime = getCreateTime();
        int i = 1 * 59;
        int hash = createTime == null ? 43 : createTime.hashCode();
        String deleteFlag = getDeleteFlag();
        int result2 = ((i + hash) * 59) + (deleteFlag == null ? 43 : deleteFlag.hashCode());
        String deptName = getDeptName();
        int result3 = (result2 * 59) + (deptName == null ? 43 : deptName.hashCode());
        String id = getId();
        int result4 = (result3 * 59) + (id == null ? 43 : id.hashCode());
        String phoneNumber = getPhoneNumber();
        int result5 = (result4 * 59) + (phoneNumber == null ? 43 : phoneNumber.hashCode());
        String tenantId = getTenantId();
        int result6 = (result5 * 59) + (tenantId == null ? 43 : tenantId.hashCode());
        String updateTime = getUpdateTime();
        int result7 = (result6 * 59) + (updateTime == null ? 43 : updateTime.hashCode());
        String userId = getUserId();
        int result8 = (result7 * 59) + (userId == null ? 43 : userId.hashCode());
        String userName = getUserName();
        int result9 = (result8 * 59) + (userName == null ? 43 : userName.hashCode());
        List<UserItem> wfDeptUserList = getWfDeptUserList();
        // List.hashCode combines the element hashes in order, so this rests on UserItem.hashCode
        // and agrees with the order-sensitive list comparison in equals.
        return (result9 * 59) + (wfDeptUserList != null ? wfDeptUserList.hashCode() : 43);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Keeps the given list object itself, and it becomes the child list returned by getChildList.
     */
    public void setWfDeptUserList(List<UserItem> wfDeptUserList) {
        this.wfDeptUserList = wfDeptUserList;
    }

    public String toString() {
        // Prints the nested list as well, which calls UserItem.toString on each user.
        return "DepItem(createTime=" + getCreateTime() + ", deleteFlag=" + getDeleteFlag() + ", deptName=" + getDeptName() + ", id=" + getId() + ", phoneNumber=" + getPhoneNumber() + ", tenantId=" + getTenantId() + ", updateTime=" + getUpdateTime() + ", userId=" + getUserId() + ", userName=" + getUserName() + ", wfDeptUserList=" + getWfDeptUserList() + ")";
    }

    /**
     * Users bind through UserItemBinder and, unlike departments, name no bind field.
     */
    @ItemBinding(iClass = UserItemBinder.class)
    public static class UserItem extends TreeNode {
        private String deptName;
        private String id;
        /**
         * The display label in the tree, which may get the logged-in marker appended.
         */
        private String nickName;
        private String tenantId;
        private String userId;
        /**
         * The owning department's id, returned as this node's parent id.
         */
        private String wfDeptId;
        private String wfDeptPhone;

        /**
         * Same symmetry rule as DepItem.canEqual, applied to users.
         */
        public boolean canEqual(Object obj) {
            return obj instanceof UserItem;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserItem)) {
                return false;
            }
            UserItem that = (UserItem) obj;
            if (!that.canEqual(this)) {
                return false;
            }
            // The seven fields are compared null-safely in declaration order, and the first
            // mismatch returns false.
            String deptName = getDeptName();
            String otherDeptName = that.getDeptName();
            if (deptName != null) {
                if (!deptName.equals(otherDeptName)) {
                    return false;
                }
            } else if (otherDeptName != null) {
                return false;
            }
            String id = getId();
            String otherId = that.getId();
            if (id != null) {
                if (!id.equals(otherId)) {
                    return false;
                }
            } else if (otherId != null) {
                return false;
            }
            String nickName = getNickName();
            String otherNickName = that.getNickName();
            if (nickName != null) {
                if (!nickName.equals(otherNickName)) {
                    return false;
                }
            } else if (otherNickName != null) {
                return false;
            }
            String tenantId = getTenantId();
            String otherTenantId = that.getTenantId();
            if (tenantId != null) {
                if (!tenantId.equals(otherTenantId)) {
                    return false;
                }
            } else if (otherTenantId != null) {
                return false;
            }
            String userId = getUserId();
            String otherUserId = that.getUserId();
            if (userId != null) {
                if (!userId.equals(otherUserId)) {
                    return false;
                }
            } else if (otherUserId != null) {
                return false;
            }
            String wfDeptId = getWfDeptId();
            String otherWfDeptId = that.getWfDeptId();
            if (wfDeptId != null) {
                if (!wfDeptId.equals(otherWfDeptId)) {
                    return false;
                }
            } else if (otherWfDeptId != null) {
                return false;
            }
            String wfDeptPhone = getWfDeptPhone();
            String otherWfDeptPhone = that.getWfDeptPhone();
            if (wfDeptPhone != null) {
                if (!wfDeptPhone.equals(otherWfDeptPhone)) {
                    return false;
                }
            } else if (otherWfDeptPhone != null) {
                return false;
            }
            return true;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        /**
         * Users are leaves: they never report children.
         */
        @Override
        public List<? extends TreeNode> getChildList() {
            return null;
        }

        /**
         * A user reaches its department by id through wfDeptId and not through an object
         * reference.
         */
        @Override
        public String getParentId() {
            return wfDeptId;
        }

        public String getTenantId() {
            return tenantId;
        }

        /**
         * The tree identity is userId, not the id field, so two records with the same userId share
         * a tree id even when their id values differ.
         */
        @Override
        public String getTreeId() {
            return userId;
        }

        /**
         * The session id is text ("" with no stored user), so a user with no userId is never taken
         * for the logged-in one. The session is read on every call, so the label follows the login
         * at call time, not at construction.
         */
        @Override
        public String getTreeName() {
            // The logged-in user is marked in the tree
            return TextUtils.equals(userId, UserSession.getUserId()) ? nickName + "(我)" : nickName;
        }

        public String getUserId() {
            return userId;
        }

        public String getWfDeptId() {
            return wfDeptId;
        }

        public String getWfDeptPhone() {
            return wfDeptPhone;
        }

        /**
         * Uses the same 59-multiplier and 43-for-null scheme as DepItem.hashCode over the seven
         * fields that equals compares.
         */
        @Override
        public int hashCode() {
            String deptName = getDeptName();
            int i = 1 * 59;
            int hash = deptName == null ? 43 : deptName.hashCode();
            String id = getId();
            int result2 = ((i + hash) * 59) + (id == null ? 43 : id.hashCode());
            String nickName = getNickName();
            int result3 = (result2 * 59) + (nickName == null ? 43 : nickName.hashCode());
            String tenantId = getTenantId();
            int result4 = (result3 * 59) + (tenantId == null ? 43 : tenantId.hashCode());
            String userId = getUserId();
            int result5 = (result4 * 59) + (userId == null ? 43 : userId.hashCode());
            String wfDeptId = getWfDeptId();
            int result6 = (result5 * 59) + (wfDeptId == null ? 43 : wfDeptId.hashCode());
            String wfDeptPhone = getWfDeptPhone();
            return (result6 * 59) + (wfDeptPhone != null ? wfDeptPhone.hashCode() : 43);
        }

        /**
         * Uses the same TextUtils.equals test as getTreeName, so the row carrying the logged-in
         * marker is exactly the one disabled. TextUtils.equals also treats two nulls as equal. The
         * session is read on each call, so the result can change after a login switch without
         * touching this object.
         */
        @Override
        public boolean isEnabled() {
            // The logged-in user cannot be selected
            return !TextUtils.equals(userId, UserSession.getUserId());
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        /**
         * Changing userId changes the tree id, the label marker and whether the row can be
         * selected.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Changing wfDeptId moves the user under another parent id.
         */
        public void setWfDeptId(String wfDeptId) {
            this.wfDeptId = wfDeptId;
        }

        public void setWfDeptPhone(String wfDeptPhone) {
            this.wfDeptPhone = wfDeptPhone;
        }

        public String toString() {
            return "DepItem.UserItem(deptName=" + getDeptName() + ", id=" + getId() + ", nickName=" + getNickName() + ", tenantId=" + getTenantId() + ", userId=" + getUserId() + ", wfDeptId=" + getWfDeptId() + ", wfDeptPhone=" + getWfDeptPhone() + ")";
        }
    }
}
