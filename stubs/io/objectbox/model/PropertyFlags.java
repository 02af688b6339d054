// Stand-in for ObjectBox (objectbox-java): its host library is served for x86_64 only, so the store is kept here in plain Java, one file under files/objectbox/.
package io.objectbox.model;

public final class PropertyFlags {
    public static final int ID = 1;
}
