package f.t.c;

import java.util.Set;

public class y {
    @SuppressWarnings("unchecked")
    public static Set a(Object obj) {
        // z.a objects that are not z.e are rejected even if they implement Set.
        if (obj instanceof f.t.c.z.a && !(obj instanceof f.t.c.z.e)) {
            b(obj, "kotlin.collections.MutableSet");
        }

        // A failed cast is passed to i.i, then rethrown.
        try {
            return (Set)obj;
        } catch (ClassCastException ex) {
            i.i(ex, y.class.getName());
            throw ex;
        }
    }

    /**
     * Always throws.
     */
    public static void b(Object obj, String to) {
        String from = obj == null ? "null" : obj.getClass().getName();
        ClassCastException ex = new ClassCastException(from + " cannot be cast to " + to);
        i.i(ex, y.class.getName());
        throw ex;
    }

}
