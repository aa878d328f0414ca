package se;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;


/** Stands for kotlin.collections.EmptySet: INSTANCE is the empty set. */
public final class EmptySet extends AbstractSet {
    public static final EmptySet INSTANCE = new EmptySet();
    private EmptySet() {}
    @Override public Iterator iterator() { return Collections.emptyIterator(); }
    @Override public int size() { return 0; }
}
