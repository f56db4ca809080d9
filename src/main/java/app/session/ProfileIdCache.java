/*
 * Contract for a cache of profile ids, read as a list or ordered set, fed single offline ids or
 * batches of online ids, and started and stopped.
 */
package app.session;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public interface ProfileIdCache {

    List<Long> getIds();

    LinkedHashSet getSet();

    void add(long offlineId);

    void replaceAll(ArrayList onlineIds);

    void putAll(Set<Long> onlineIds);

    void clear();

    void start();

    void stop();

}
