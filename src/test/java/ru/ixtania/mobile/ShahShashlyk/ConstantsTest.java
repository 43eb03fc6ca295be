/*
 * Tests check the generated build constants and resource ids: the version code must follow from
 * the dotted version name, the build must be a non-debug release, and each resource id must carry
 * the expected top byte, a type byte unique to its kind, and no duplicate.
 */
package ru.ixtania.mobile.ShahShashlyk;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ConstantsTest {
    @Test
    public void buildConfigIdentity() {
        String[] v = BuildConfig.VERSION_NAME.split("\\.");
        // Version "1.2.3" gives 1*10000 + 2*100 + 3 = 10203.
        int code = Integer.parseInt(v[0]) * 10000 + Integer.parseInt(v[1]) * 100 + Integer.parseInt(v[2]);
        assertEquals(code, BuildConfig.VERSION_CODE);
        assertEquals(R.class.getPackageName(), BuildConfig.APPLICATION_ID);
        assertEquals("release", BuildConfig.BUILD_TYPE);
        assertFalse(BuildConfig.DEBUG);
    }

    @Test
    public void resourceIdsByKind() throws IllegalAccessException {
        Map<Integer, Class<?>> kindOfType = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // The first kind seen claims its type byte (bits 16–23), so another kind reusing
                // that byte fails.
                assertEquals(field.getName(), kind, kindOfType.computeIfAbsent((id >> 16) & 0xff, t -> kind));
                assertTrue(field.getName(), ids.add(id));
            }
        }
        // Exactly six distinct type bytes must appear.
        assertEquals(6, kindOfType.size());
    }
}
