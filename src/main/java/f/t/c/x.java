package f.t.c;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class x {
    public final ArrayList<Object> a_4;

    public x(int capacity) {
        this.a_4 = new ArrayList<>(capacity);
    }

    /**
     * Adds the elements of an array, Collection, Iterable or Iterator. Null adds nothing, and any
     * other type throws.
     */
    public void a(Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof Object[]) {
            Object[] values = (Object[]) value;
            if (values.length > 0) {
                // Grows once up front, so a large array causes at most one resize.
                a_4.ensureCapacity(a_4.size() + values.length);
                Collections.addAll(this.a_4, values);
            }
        } else if (value instanceof Collection) {
            // Must stay before the Iterable branch, since every Collection is also Iterable.
            a_4.addAll((Collection<?>) value);
        } else if (value instanceof Iterable) {
            for (Object element : (Iterable<?>) value) {
                a_4.add(element);
            }
        } else if (value instanceof Iterator) {
            // The iterator is used up, so passing it again adds nothing.
            for (Iterator<?> iterator = (Iterator<?>) value; iterator.hasNext(); ) {
                Object next = iterator.next();
                a_4.add(next);
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + value.getClass());
        }
    }

    public int b() {
        return a_4.size();
    }

}
