// Stand-in for the Easemob chat SDK: a chat group.
package com.easemob.chat;

/**
 * Easemob's group also carries an owner and members.
 */
public class EMGroup {
    private final String groupId;
    private final String groupName;

    public EMGroup(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
