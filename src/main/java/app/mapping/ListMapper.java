/*
 * Base for the list mappers: it holds one element Mapper and builds a new ArrayList holding that
 * mapper's result for each input element, in iteration order. Subclasses only choose the element
 * mapper through the constructor.
 */
package app.mapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import gd.c_2;

public abstract class ListMapper implements Mapper {
    public final Mapper mapper;

    public ListMapper(Mapper mapper) {
        c_2.k(mapper, "mapper");
        this.mapper = mapper;
    }

    @Override
    public final Object map(Object o) {
        return mapList((List) o);
    }

    public final ArrayList mapList(List input) {
        c_2.k(input, "input");
        // The result is pre-sized to the input's size when it is a Collection, and to 10
        // otherwise.
        ArrayList result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(input, 10));
        Iterator iterator = input.iterator();
        while (iterator.hasNext()) {
            result.add(this.mapper.map(iterator.next()));
        }
        return result;
    }
}
