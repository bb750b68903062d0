// Stand-in for the Easemob chat SDK: the groups known on this device (kept in memory; the app creates none).
package com.easemob.chat;

import java.util.HashMap;
import java.util.Map;

public class EMGroupManager {
    private static final EMGroupManager instance = new EMGroupManager();
    private final Map<String, EMGroup> groups = new HashMap<String, EMGroup>();

    public static EMGroupManager getInstance() {
        return instance;
    }

    /** The group with this id, or null when the id is not a known group. */
    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    public synchronized void addGroup(EMGroup group) {
        groups.put(group.getGroupId(), group);
    }
}
