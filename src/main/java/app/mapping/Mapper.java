/*
 * Converts one input object into an output; implementers cast the input themselves.
 */
package app.mapping;

public interface Mapper {
    Object map(Object input);
}
