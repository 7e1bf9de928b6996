// Stand-in for Airship's AirshipChannel, its own tag editor.
package com.urbanairship.channel;

import java.util.*;

public class AirshipChannel {
    final List<AirshipChannelListener> listeners = new ArrayList<>();
    public final Set<String> tags = new HashSet<>();
    String id;

    public void addChannelListener(AirshipChannelListener listener) { listeners.add(listener); }
    /**
     * Returns the channel itself; Airship returns a separate tag editor whose changes reach its
     * server later.
     */
    public AirshipChannel editTags() { return this; }
    public AirshipChannel addTag(String tag) { tags.add(tag); return this; }
    public AirshipChannel removeTag(String tag) { tags.remove(tag); return this; }
    public void apply() { updateRegistration(); }
    public String getId() { return id; }

    public void updateRegistration() {
        boolean created = id == null;
        if (created) id = UUID.randomUUID().toString();
        for (AirshipChannelListener listener : listeners) {
            if (created) listener.onChannelCreated(id);
            else listener.onChannelUpdated(id);
        }
    }
}
