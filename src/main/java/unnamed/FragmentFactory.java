/*
 * Static helpers that resolve a class to its generated subclass by name and create instances of it
 * by reflection.
 */
package unnamed;

/**
 * Pages (and activities) are used through their generated subclass, Name_, which wires views and
 * arguments. This finds that class and makes instances of it.
 */
public class FragmentFactory {

    /**
     * The generated subclass Name_ of the class, or the class itself when it has none.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<? extends T> getPageClass(Class<T> clazz) {
        try {
            // The class is loaded and initialized with the original class's loader, e.g. Foo
            // resolves to Foo_ in the same package. The unchecked cast relies on Foo_ extending
            // Foo.
            return (Class<? extends T>) Class.forName(clazz.getName() + "_", true,
                    clazz.getClassLoader());
        } catch (ClassNotFoundException e) {
            return clazz;
        }
    }

    /** A new instance of the generated subclass. */
    public static <T> T create(Class<T> clazz) {
        try {
            // newInstance needs an accessible no-argument constructor; both reflective failures
            // are rethrown as RuntimeException.
            return getPageClass(clazz).newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
