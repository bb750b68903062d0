/*
 * Factory for page holders: create returns a new Object that callers cast.
 */
package unnamed;

/**
 * Gives a banner the holder that builds and fills its pages; called once per page.
 */
public interface AdapterProvider {

    Object create();
}
