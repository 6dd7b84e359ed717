/*
 * Reflects over the nested classes of R to check that every id has 0x7f as its top byte, that each
 * class uses one type byte no other class uses, and that no id repeats.
 */
package com.ralnerex.science16407;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHaveAppPackageOneTypePerClassAndNoRepeats() throws Exception {
        Set<Integer> seen = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        Class<?>[] classes = R.class.getDeclaredClasses();
        for (Class<?> c : classes) {
            Set<Integer> type = new HashSet<>();
            for (Field f : c.getDeclaredFields()) {
                // A null instance reads a static field, and an instance field would make this call
                // throw.
                int id = f.getInt(null);
                assertEquals(f.toString(), 0x7f, id >>> 24);
                type.add((id >>> 16) & 0xff);
                assertTrue("repeated: " + f, seen.add(id));
            }
            assertEquals(c.getName(), 1, type.size());
            // addAll returns false when this class's single type byte was already added by an
            // earlier class.
            assertTrue("shared type: " + c.getName(), types.addAll(type));
        }
        assertEquals(8, classes.length);
        assertEquals(2131427356, R.layout.activity_main);
    }
}
